/*
 * Delivers a task's outcome to the one listener a ListenerDispatcher holds, choosing the callback
 * by its listenerType: 0 gets the whole task, 1 gets its exception, any other value gets its
 * result. The run holds the dispatcher's lock, so it reads the listener and type together, and it
 * does nothing when the listener is null.
 */
package dispatch;

import tasks.LinkClickListener;
import tasks.ListenerDispatcher;
import tasks.OnCompleteListener;
import tasks.OnSuccessListener;
import tasks.Task;

/**
 * Runs one listener of a ListenerDispatcher with the outcome of its task: completion, failure or
 * success, as the dispatcher's listenerType says.
 */
public final class DispatchRunnable implements Runnable {
  public final ListenerDispatcher dispatcher;
  public final Task task;

  public DispatchRunnable(ListenerDispatcher dispatcher, Task task) {
    this.dispatcher = dispatcher;
    this.task = task;
  }

  /**
   * The listener argument is ignored here and in the next overload; only the dispatcher and task
   * are kept.
   */
  public DispatchRunnable(ListenerDispatcher dispatcher, Task task, LinkClickListener unused) {
    this(dispatcher, task);
  }

  public DispatchRunnable(ListenerDispatcher dispatcher, Task task, OnSuccessListener unused) {
    this(dispatcher, task);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void run() {
    synchronized (dispatcher.lock) {
      Object listener = dispatcher.listener;
      if (listener == null) {
        return;
      }
      switch (dispatcher.listenerType) {
        case 0:
          ((OnCompleteListener) listener).onComplete(task);
          break;
        case 1:
          ((LinkClickListener) listener).onFailure(task.getException());
          break;
        default:
          ((OnSuccessListener) listener).onSuccess(task.getResult());
      }
    }
  }
}
