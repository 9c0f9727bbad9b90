/*
 * Runs a task at most once and lets another thread cancel it, using the inherited integer as a
 * state: 0 not started, 1 running, 2 finished, 3 interrupting, 4 cancelled. Whichever wins,
 * completion or cancellation, is the only path that reports to the parent filter through
 * notifyParent.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicInteger;

public final class CancellableRunnable extends AtomicInteger implements Runnable, Disposable {

  public final Runnable task;
  public final RequestFilter parent;
  public volatile Thread runner;

  public CancellableRunnable(
      Runnable task, RequestFilter parent) {
    this.task = task;
    this.parent = parent;
  }

  @Override
  public void dispose() {
    for (; ; ) {
      int state = get();
      // States 2 and above are terminal, so a repeated dispose, or one after the task finished,
      // returns without notifying.
      if (state >= 2) {
        return;
      }
      if (state == 0) {
        if (compareAndSet(0, 4)) {
          break;
        }
      } else {
        // State 3 keeps run's finally block spinning until the interrupt has been sent, so the
        // flag it then clears is this interrupt and not a later one.
        if (compareAndSet(1, 3)) {
          Thread t = runner;
          if (t != null) {
            t.interrupt();
            runner = null;
          }
          set(4);
          break;
        }
      }
    }
    notifyParent();
  }

  @Override
  public boolean isDisposed() {
    return get() >= 2;
  }

  @Override
  public void run() {
    if (get() != 0) {
      return;
    }

    // runner is set before the 0 to 1 switch so that a dispose seeing state 1 can find the thread
    // to interrupt; if disposal got in first, the else branch clears it again.
    runner = Thread.currentThread();
    if (compareAndSet(0, 1)) {
      try {
        task.run();
      } finally {
        runner = null;
        if (compareAndSet(1, 2)) {
          notifyParent();
        } else {
          while (get() == 3) {
            Thread.yield();
          }
          Thread.interrupted();
        }
      }
    } else {
      runner = null;
    }
  }

  public void notifyParent() {
    RequestFilter parent = this.parent;
    if (parent != null) {
      parent.canCancel(this);
    }
  }
}
