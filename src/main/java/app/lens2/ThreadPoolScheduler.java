/*
 * Keeps the current worker group in an atomic reference that starts at an empty group. start swaps
 * in a group sized by processor count, and shutdown swaps the empty group back and shuts down the
 * one it replaced. createWorker wraps the next thread of whichever group is current.
 */
package app.lens2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The computation scheduler: a fixed pool of one-thread workers, one per processor, handed out in
 * turn; each worker made by createWorker runs its tasks on the pool thread it was given.
 */
public final class ThreadPoolScheduler extends Scheduler {
    public static final NamedThreadFactory3 DEFAULT;
    public static final ThreadFactoryScheduler SHUTDOWN_WORKER;
    public static final int MAX_THREADS = Runtime.getRuntime().availableProcessors();
    public final ThreadFactory threadFactory;
    public final AtomicReference<ThreadPoolGroup> pool;
    private final ThreadPoolGroup none;

    static {
        SHUTDOWN_WORKER = new ThreadFactoryScheduler(new NamedThreadFactory3("RxComputationShutdown", 5, false));
        SHUTDOWN_WORKER.dispose();
        // The system property is clamped to 1..10, so 15 becomes 10 and 0 becomes 1.
        int priority = Math.max(1, Math.min(10, Integer.getInteger("rx2.computation-priority", 5).intValue()));
        DEFAULT = new NamedThreadFactory3("RxComputationThreadPool", priority, true);
    }

    public ThreadPoolScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
        this.none = new ThreadPoolGroup(0, threadFactory);
        this.pool = new AtomicReference<>(this.none);
        start();
    }

    @Override
    public void start() {
        ThreadPoolGroup update = new ThreadPoolGroup(MAX_THREADS, this.threadFactory);
        // The swap succeeds only from the empty group, so starting while a group is active shuts
        // down the new group instead.
        if (!this.pool.compareAndSet(this.none, update)) {
            update.shutdown();
        }
    }

    @Override
    public void shutdown() {
        this.pool.getAndSet(this.none).shutdown();
    }

    @Override
    public SchedulerWorker createWorker() {
        return new DisposableScheduler(this.pool.get().nextThread());
    }
}
