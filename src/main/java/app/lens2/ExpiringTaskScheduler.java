package app.lens2;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Keeps ExpiringWorker entries in a queue. When a time unit is given, it runs itself on a
 * single-thread scheduled executor every interval to evict entries whose expirationTime has
 * passed, disposing each entry it removes from the CompositeDisposable. shutdown disposes the
 * composite, cancels the periodic sweep and stops the executor.
 */
public final class ExpiringTaskScheduler implements Runnable {
    public final long intervalNanos;
    public final ConcurrentLinkedQueue<ExpiringWorker> pendingTasks;
    public final CompositeDisposable taskHandler;
    public final ScheduledExecutorService executor;
    public final Future<?> scheduledTask;
    public final ThreadFactory threadFactory;

    public ExpiringTaskScheduler(long timeout, TimeUnit unit, ThreadFactory threadFactory) {
        // A null unit gives an interval of zero, and no executor or sweep is created.
        this.intervalNanos = unit != null ? unit.toNanos(timeout) : 0L;
        this.pendingTasks = new ConcurrentLinkedQueue<ExpiringWorker>();
        this.taskHandler = new CompositeDisposable();
        this.threadFactory = threadFactory;
        
        ScheduledExecutorService exec = null;
        ScheduledFuture<?> future = null;

        if (unit != null) {
            exec = Executors.newScheduledThreadPool(1, ThreadFactories.CLEANUP_THREAD_FACTORY);
            // The first sweep runs one full interval after construction, and later sweeps run one
            // interval after the previous one ends.
            future = exec.scheduleWithFixedDelay(this, intervalNanos, intervalNanos, TimeUnit.NANOSECONDS);
        }
        
        this.executor = exec;
        this.scheduledTask = future;
    }

    @Override
    public void run() {
        if (!pendingTasks.isEmpty()) {
            long now = System.nanoTime();
            // The sweep stops at the first unexpired entry, so it relies on entries being queued
            // in expiration order.
            for (ExpiringWorker task : pendingTasks) {
                if (task.expirationTime <= now) {
                    // Both removals must succeed, so an entry already taken from the queue or
                    // composite by another thread is not disposed here.
                    if (pendingTasks.remove(task)) {
                        if (taskHandler.delete(task)) {
                            task.dispose();
                        }
                    }
                } else {
                    return;
                }
            }
        }
    }

    
    public void shutdown() {
        taskHandler.dispose();
        
        if (scheduledTask != null) {
        	// Passing true interrupts a sweep that is running at that moment.
        	scheduledTask.cancel(true);
        }
        
        if (executor != null) {
        	executor.shutdownNow();
        }
    }
}
