package listeners;

import java.util.ArrayDeque;
import java.util.Queue;

import tasks.Task;
import tasks.TaskCallback;

/**
 * The listeners of one task. Each listener is dispatched once, in the order added; a dispatch
 * already under way takes the listeners added meanwhile.
 */
public final class ListenerQueue<ResultT> {
  public final int kind;
  private final Object lock = new Object();
  private Queue<TaskCallback<ResultT>> queue;
  private boolean flushing;

  public ListenerQueue(int kind) {
    this.kind = kind;
  }

  public void add(TaskCallback<ResultT> listener) {
    synchronized (lock) {
      if (queue == null) {
        queue = new ArrayDeque<>();
      }
      queue.add(listener);
    }
  }

  public void dispatch(Task task) {
    synchronized (lock) {
      if (queue == null || flushing) {
        return;
      }
      flushing = true;
    }
    while (true) {
      TaskCallback<ResultT> next;
      synchronized (lock) {
        next = queue.poll();
        if (next == null) {
          flushing = false;
          return;
        }
      }
      next.dispatch(task);
    }
  }
}
