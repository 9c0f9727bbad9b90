/*
 * Scheduler that runs all work on one single-threaded scheduled executor held in an
 * AtomicReference. Direct, delayed, periodic and worker tasks all go to whatever executor the
 * reference currently holds. shutdown swaps in a pool that was shut down at class load, so later
 * submissions are rejected. Each rejection is reported as undeliverable and answered with the
 * empty disposable rather than thrown.
 */
package app.lens2;

import app.support.RxUtilsKt;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleScheduler extends Scheduler {
  /**
   * Zero-core pool that the static block shuts down at once, so it rejects every task; shutdown
   * installs it as the terminal executor.
   */
  public static final ScheduledExecutorService IDLE_EXECUTOR = Executors.newScheduledThreadPool(0);
  public static final NamedThreadFactory3 SINGLE_PRIORITY_SCHEDULER;
  public final AtomicReference<ScheduledExecutorService> executorRef = new AtomicReference<>();

  static {
    IDLE_EXECUTOR.shutdown();
    // The rx2.single-priority system property defaults to 5 and is clamped to 1..10: 12 gives 10,
    // 0 gives 1.
    int maxThreads = Math.max(1, Math.min(10, Integer.getInteger("rx2.single-priority", 5).intValue()));
    SINGLE_PRIORITY_SCHEDULER = new NamedThreadFactory3("RxSingleScheduler", maxThreads, true);
  }

  public SingleScheduler(ThreadFactory threadFactory) {
    // When purging is enabled, a ScheduledThreadPoolExecutor is registered with SchedulerPurger so
    // its executors map tracks it.
    boolean needsDiscard = SchedulerPurger.purgeEnabled;
    ScheduledExecutorService service = Executors.newScheduledThreadPool(1, threadFactory);
    if (needsDiscard && service instanceof ScheduledThreadPoolExecutor) {
      ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) service;
      ((ConcurrentHashMap) SchedulerPurger.executors).put(executor, service);
    }

    this.executorRef.lazySet(service);
  }

  @Override
  public Disposable schedulePeriodicallyDirect(Runnable runnable, long delay, long period, TimeUnit timeUnit) {
    com.belrorix.camerakit.internal.EmptyDisposable emptyDisposable = com.belrorix.camerakit.internal.EmptyDisposable.INSTANCE;
    // A non-positive period means a single run: period 0 with delay 100 runs once after 100 units,
    // and delay 0 submits immediately.
    if (period <= 0L) {
      ScheduledExecutorService executor = this.executorRef.get();
      RunnableFutureTask task = new RunnableFutureTask(runnable, executor);

      try {
        task.setFuture(delay <= 0L ? executor.submit(task) : executor.schedule(task, delay, timeUnit));
        return task;
      } catch (RejectedExecutionException e) {
        RxUtilsKt.reportUndeliverable(e);
        return emptyDisposable;
      }
    }
    // Positive periods repeat at a fixed rate through PeriodicRunnable, which holds the returned
    // future for disposal.
    PeriodicRunnable periodicTask = new PeriodicRunnable(runnable);

    try {
      periodicTask.setFuture(this.executorRef.get().scheduleAtFixedRate(periodicTask, delay, period, timeUnit));
      return periodicTask;
    } catch (RejectedExecutionException e) {
      RxUtilsKt.reportUndeliverable(e);
      return emptyDisposable;
    }
  }

  @Override
  public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
    // A null runnable fails with NullPointerException before anything is scheduled.
    Objects.requireNonNull(run, "run is null");
    ScheduledRunnable2 task = new ScheduledRunnable2(run);

    try {
      task.setFuture(delay <= 0L ? this.executorRef.get().submit(task) : this.executorRef.get().schedule(task, delay, unit));
      return task;
    } catch (RejectedExecutionException e) {
      RxUtilsKt.reportUndeliverable(e);
      return com.belrorix.camerakit.internal.EmptyDisposable.INSTANCE;
    }
  }

  @Override
  public SchedulerWorker createWorker() {
    // The worker is bound to the executor current at creation, so a worker made after shutdown
    // gets the rejecting pool.
    return new ScheduledWorker(this.executorRef.get());
  }

  @Override
  public void shutdown() {
    ScheduledExecutorService current = this.executorRef.get();
    ScheduledExecutorService idle = IDLE_EXECUTOR;
    // The first check skips work when already shut down; getAndSet then makes sure only one racing
    // caller receives the live executor.
    if (current != idle) {
      ScheduledExecutorService oldExecutor = this.executorRef.getAndSet(idle);
      // Only the caller that swapped out a live executor shuts it down, discarding its queued
      // tasks.
      if (oldExecutor != idle) {
        oldExecutor.shutdownNow();
      }

    }
  }
}
