/*
 * Runs queued tasks on an Executor through one drain at a time. schedule offers each task and,
 * when it lifts wip from zero, submits this worker, whose run keeps polling until the queue is
 * empty and wip is back to zero. Delayed tasks wait on the executor itself if it is a
 * ScheduledExecutorService, else on a shared delay scheduler, and then go through the immediate
 * path.
 */
package app.lens2;

import com.belrorix.camerakit.internal.EmptyDisposable;

import app.support.RxUtilsKt;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A worker that runs tasks on the given {@link Executor}.
 * Tasks submitted are run one at a time, in the order they were queued.
 */
public final class ExecutorWorker extends SchedulerWorker implements Runnable {

  /** The queue of tasks waiting to run. */
  public final ConcurrentLinkedQueue<Runnable> queue;

  /** The Executor that drains the queue. */
  public final Executor executor;

  /**
   * Counts offers not yet settled by a drain; only the caller that raises it from 0 submits a
   * drain.
   */
  public final AtomicInteger wip = new AtomicInteger();

  /**
   * Holds the tasks of this worker so they are disposed together with it;
   * shared with the tasks it creates.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Set by dispose or by a rejected execute; once true, schedule returns the empty disposable and
   * run clears the queue and stops.
   */
  public volatile boolean shutdown;

  /**
   * If true, each task is a CancellableRunnable registered in disposables so that dispose cancels
   * it; if false, it is an untracked OnceRunnable.
   */
  public final boolean ordered;

  public ExecutorWorker(Executor executor, boolean ordered) {
    this.executor = executor;
    this.queue = new ConcurrentLinkedQueue<>();
    this.ordered = ordered;
  }

  @Override
  public boolean isDisposed() {
    return shutdown;
  }

  @Override
  public void dispose() {
    if (!shutdown) {
      shutdown = true;
      disposables.dispose();
      // Raising wip stops later schedules from submitting a drain; the queue is cleared here only
      // if no drain was running, otherwise that drain clears it.
      if (wip.getAndIncrement() == 0) {
        queue.clear();
      }
    }
  }

  @Override
  public Disposable schedule(Runnable task) {
    com.belrorix.camerakit.internal.EmptyDisposable empty = com.belrorix.camerakit.internal.EmptyDisposable.INSTANCE;
    if (shutdown) {
      return empty;
    }
    Objects.requireNonNull(task, "run is null");

    Disposable entry;
    if (ordered) {
      entry = new CancellableRunnable(task, disposables);
      disposables.add(entry);
    } else {
      entry = new OnceRunnable(task);
    }

    queue.offer((Runnable) entry);

    if (wip.getAndIncrement() == 0) {
      try {
        executor.execute(this);
      } catch (RejectedExecutionException ex) {
        // A refused drain shuts the worker down, drops the queued tasks and reports the error
        // instead of throwing it.
        shutdown = true;
        queue.clear();
        RxUtilsKt.reportUndeliverable(ex);
        return empty;
      }
    }
    return entry;
  }

  @Override
  public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
    com.belrorix.camerakit.internal.EmptyDisposable empty = com.belrorix.camerakit.internal.EmptyDisposable.INSTANCE;
    if (delay <= 0L) {
      return schedule(run);
    }
    if (shutdown) {
      return empty;
    }

    // delayed first holds direct, which gets the timer task; once the timer fires, delayed
    // switches to the queued entry, so disposing delayed cancels whichever stage is live.
    SequentialDisposable direct = new SequentialDisposable();
    SequentialDisposable delayed = new SequentialDisposable(direct);

    Objects.requireNonNull(run, "run is null");
    Runnable sr = () -> com.belrorix.camerakit.internal.DisposableHelper.replace(delayed.reference, schedule(run));

    WorkerTask task = new WorkerTask(sr, disposables);

    disposables.add(task);

    Executor executor = this.executor;
    if (executor instanceof ScheduledExecutorService) {
      try {
        Future<?> f = ((ScheduledExecutorService) executor).schedule((Callable) task, delay, unit);
        task.setFuture(f);
      } catch (RejectedExecutionException ex) {
        shutdown = true;
        RxUtilsKt.reportUndeliverable(ex);
        return empty;
      }
    } else {
      Disposable f = ExecutorScheduler2.delayScheduler.scheduleDirect(() -> task.call(), delay, unit);
      task.setFuture(new DisposableFuture(f));
    }
    com.belrorix.camerakit.internal.DisposableHelper.replace(direct.reference, task);

    return delayed;
  }

  /**
   * missing is the part of wip this pass covers, subtracted on an empty poll. Example: wip is 2 at
   * the first empty poll, so it drops to 1 and polling goes on; the next empty poll brings it to 0
   * and run returns.
   */
  public void run() {
    ConcurrentLinkedQueue<Runnable> q = this.queue;
    int missing = 1;
    while (!shutdown) {
      do {
        Runnable run = (Runnable)q.poll();
        if (run == null) {
          if (shutdown) {
            q.clear();
            return;
          }
          missing = this.wip.addAndGet(-missing);
          if (missing != 0) {
            continue;
          } else {
            return;
          }
        }
        run.run();
      } while (!shutdown);
      q.clear();
      return;
    }
    q.clear();
  }
}
