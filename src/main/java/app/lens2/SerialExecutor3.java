/*
 * Runs submitted tasks one at a time, in queue order, on whichever calling thread claims the
 * runningThread slot. execute queues a task and drains the queue, while enqueue only queues. A
 * task that calls execute on the draining thread is queued and runs after the current task instead
 * of nesting.
 */
package app.lens2;

import app.lens3.TaskRunnable;
import dispatch.SharedUtils;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SerialExecutor3 implements Executor {
  public final Queue<Runnable> taskQueue = new ConcurrentLinkedQueue<>();
  public final AtomicReference<Thread> runningThread = new AtomicReference<>();
  public final Thread.UncaughtExceptionHandler uncaughtHandler;

  public SerialExecutor3(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
    this.uncaughtHandler = uncaughtExceptionHandler;
  }

  public final ScheduledHandle schedule(Runnable runnable, long delay, TimeUnit unit, ScheduledExecutorService service) {
    RunOnce task = new RunOnce(runnable);
    ScheduledFuture future = service.schedule(new TaskRunnable(this, task, runnable), delay, unit);
    return new ScheduledHandle<>(task, future);
  }

  public void assertOnSerialThread() {
    SharedUtils.checkState(Thread.currentThread() == this.runningThread.get(), "Not called from the SynchronizationContext");
  }

  /**
   * The task waits for whatever drain comes next; if no later drain happens, it never runs.
   */
  public final void enqueue(Runnable runnable) {
    Queue<Runnable> queue = this.taskQueue;
    SharedUtils.requireNonNull(runnable, "runnable is null");
    queue.add(runnable);
  }

  @Override
  public final void execute(Runnable runnable) {
    Queue<Runnable> queue = this.taskQueue;
    SharedUtils.requireNonNull(runnable, "runnable is null");
    queue.add(runnable);
    drainQueue();
  }

  // Runs queued tasks on the calling thread unless another thread is already draining.
  public final void drainQueue() {
    do {
      // A failed compare-and-set means another thread, or this one further up the stack, is
      // draining and will reach the new task.
      if (this.runningThread.compareAndSet(null, Thread.currentThread())) {
        try {
          Runnable poll = this.taskQueue.poll();
          while (poll != null) {
            try {
              poll.run();
            } catch (Throwable th) {
              // A failing task goes to the handler, and the loop continues with the next task.
              this.uncaughtHandler.uncaughtException(Thread.currentThread(), th);
            }
            poll = this.taskQueue.poll();
          }
        } finally {
          // After the slot is freed the queue is checked again. This catches a task added after
          // the last poll whose own compare-and-set failed.
          this.runningThread.set(null);
        }
      } else {
        return;
      }
    } while (!this.taskQueue.isEmpty());
  }
}
