package tasks;

/** Provides a {@code Task} whose result or error can be set once. */
public final class TaskCompletionSource<ResultT> {

  public final Task<ResultT> task = new Task<>();

  /** Sets error to this TaskCompletionSource. */
  public final boolean setException(Exception exception) {
    Task<ResultT> task = this.task;
    synchronized (task.lock) {
      // Only the first setResult or setException takes effect. Later calls return false, where
      // Task's own setters throw.
      if (task.complete) {
        return false;
      }

      task.complete = true;
      task.exception = exception;
    }

    // Dispatch runs after task.lock is released, so this thread does not hold it while listeners
    // are queued.
    task.listeners.dispatch(task);
    return true;
  }

  /** Sets result to this TaskCompletionSource. */
  public final boolean setResult(ResultT result) {
    Task<ResultT> task = this.task;
    synchronized (task.lock) {
      if (task.complete) {
        return false;
      }

      task.complete = true;
      task.result = result;
    }

    task.listeners.dispatch(task);
    return true;
  }
}
