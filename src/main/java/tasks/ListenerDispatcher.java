/*
 * Wraps one listener with the executor it must run on and decides, when a task reports completion,
 * whether to schedule it. Completion listeners are scheduled for every call, failure listeners
 * only when the task did not succeed, and success listeners only when it succeeded. Scheduling
 * hands the executor a DispatchRunnable built from this dispatcher and the task.
 */
package tasks;

import dispatch.DispatchRunnable;
import java.util.concurrent.Executor;

/**
 * Implementation of callbacks that can be added with
 * {@link Task#addOnSuccessListener(Executor, OnSuccessListener)} and
 * {@link Task#addOnFailureListener(Executor, LinkClickListener)}.
 *
 * <p>Used to dispatch all callbacks types.
 *
 * @param <ResultT> type of the asynchronous task result.
 */
public final class ListenerDispatcher<ResultT> implements TaskCallback<ResultT> {

  public final Object lock = new Object();
  public final Executor executor;
  public final Object listener;
  /**
   * 0 for OnCompleteListener, 1 for LinkClickListener (failure), 2 for OnSuccessListener; fixed by
   * whichever constructor was used.
   */
  public final int listenerType;

  public ListenerDispatcher(Executor executor, OnCompleteListener listener) {
    listenerType = 0;
    this.executor = executor;
    this.listener = listener;
  }

  public ListenerDispatcher(Executor executor, LinkClickListener listener) {
    listenerType = 1;
    this.executor = executor;
    this.listener = listener;
  }

  public ListenerDispatcher(Executor executor, OnSuccessListener listener) {
    listenerType = 2;
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public final void dispatch(Task task) {
    switch (listenerType) {
      case 0:
        {
          // The null check runs under lock, while the executor call is made outside it, so a slow
          // or synchronous executor never runs while the lock is held.
          synchronized (lock) {
            if (listener == null) {
              return;
            }
          }
          executor.execute(new DispatchRunnable(this, task));
        }
        break;
      case 1:
        {
          // isSuccessful is also false while a task is incomplete, so this branch relies on
          // dispatch being called only after completion, as Task does.
          if (!task.isSuccessful()) {
            synchronized (lock) {
              if (listener == null) {
                return;
              }
            }
            executor.execute(new DispatchRunnable(this, task, (LinkClickListener) null));
          }
        }
        break;
      default:
        {
          if (task.isSuccessful()) {
            synchronized (lock) {
              if (listener == null) {
                return;
              }
            }
            executor.execute(new DispatchRunnable(this, task, (OnSuccessListener) null));
          }
        }
    }
  }
}
