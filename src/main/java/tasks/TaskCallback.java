package tasks;

/**
 * Implemented by ListenerDispatcher, which checks the task outcome before running its listener.
 */
public interface TaskCallback<ResultT> {
  /** Notifies this callback about the given task. */
  void dispatch(Task task);
}
