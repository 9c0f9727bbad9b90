/*
 * Worker that runs tasks on its own one-thread scheduled executor and, when purging is on,
 * registers that executor with SchedulerPurger. Both schedule overloads return EmptyDisposable
 * once the worker is disposed. Otherwise they go through scheduleActual, which wraps the runnable
 * in a WorkerTask, lets an optional parent veto it, and then submits it or delays it. Disposing
 * shuts the executor down for good.
 */
package app.lens2;

import app.support.RxUtilsKt;

import app.support.DnMessages;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledWorker2 extends SchedulerWorker {
    /**
     * Volatile so that a dispose on one thread is seen by schedule calls on other threads.
     */
    public volatile boolean disposed;

    public final ScheduledExecutorService executor;

    public ScheduledWorker2(ThreadFactory threadFactory) {
        boolean purgeEnabled = SchedulerPurger.purgeEnabled;
        ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1, threadFactory);
        // Register the executor so it can be purged periodically.
        if (SchedulerPurger.purgeEnabled && (scheduledExecutorService instanceof ScheduledThreadPoolExecutor)) {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) scheduledExecutorService;
            ((ConcurrentHashMap) SchedulerPurger.executors).put(scheduledThreadPoolExecutor, scheduledExecutorService);
        }
        this.executor = scheduledExecutorService;
    }

    @Override
    public Disposable schedule(Runnable runnable) {
        return this.disposed ? com.belrorix.camerakit.internal.EmptyDisposable.INSTANCE : scheduleActual(runnable, 0L, null, null);
    }

    public WorkerTask scheduleActual(Runnable runnable, long delay, TimeUnit timeUnit, RequestFilter disposable) {
        Objects.requireNonNull(runnable, "run is null");
        WorkerTask scheduledRunnable = new WorkerTask(runnable, disposable);
        // When a parent is given and canRetry returns false, the task is returned without ever
        // reaching the executor.
        if (disposable != null && !disposable.canRetry(scheduledRunnable)) {
            return scheduledRunnable;
        }
        try {
            // A delay of zero or less submits at once, so the null timeUnit passed by
            // schedule(Runnable) is never read; a positive delay, such as 50 with MILLISECONDS, is
            // scheduled instead.
            scheduledRunnable.setFuture(delay <= 0 ? this.executor.submit((Callable) scheduledRunnable) : this.executor.schedule((Callable) scheduledRunnable, delay, timeUnit));
        } catch (RejectedExecutionException e) {
            // On rejection, the task is handed to the parent through canFetch, and the exception
            // goes to the undeliverable-error handler rather than being thrown.
            if (disposable != null) {
                disposable.canFetch(scheduledRunnable);
            }
            RxUtilsKt.reportUndeliverable(e);
        }
        return scheduledRunnable;
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public void dispose() {
        if (this.disposed) {
            return;
        }
        // The flag is set before shutdownNow, which interrupts running tasks and drops queued
        // ones.
        this.disposed = true;
        this.executor.shutdownNow();
    }

    @Override
    public Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        return this.disposed ? com.belrorix.camerakit.internal.EmptyDisposable.INSTANCE : scheduleActual(runnable, delay, timeUnit, null);
    }
}
