// Missing from the first commit; written for SchedulerDefaults.DEFAULT_CHANNEL
// (new ChannelScheduler(ChannelScheduler.DEFAULT)), the scheduler ConstantCallable(1) hands out:
// the I/O scheduler, whose workers come from ExpiringTaskScheduler's pool of cached threads.
package app.lens2;

import com.belrorix.camerakit.internal.EmptyDisposable;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each worker takes an idle ExpiringWorker from the pool's queue or starts a new one (kept in the
 * pool's taskHandler); disposing the worker drops its pending tasks and puts the thread back in the
 * queue for the keep-alive time, after which the pool's sweep disposes it.
 */
public final class ChannelScheduler extends Scheduler {
    /** Daemon threads named RxCachedThreadScheduler-n; priority from rx2.io-priority, clamped to 1..10. */
    public static final NamedThreadFactory3 DEFAULT;
    /** How long an idle thread is kept, in seconds (rx2.io-keep-alive-time, 60 by default). */
    public static final long KEEP_ALIVE_SECONDS;

    static {
        int priority = Math.max(1, Math.min(10, Integer.getInteger("rx2.io-priority", 5).intValue()));
        DEFAULT = new NamedThreadFactory3("RxCachedThreadScheduler", priority, false);
        KEEP_ALIVE_SECONDS = Long.getLong("rx2.io-keep-alive-time", 60L).longValue();
    }

    public final ThreadFactory threadFactory;
    public final ExpiringTaskScheduler pool;

    public ChannelScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
        this.pool = new ExpiringTaskScheduler(KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, threadFactory);
    }

    @Override
    public SchedulerWorker createWorker() {
        return new PooledWorker(this.pool);
    }

    static final class PooledWorker extends SchedulerWorker {
        final ExpiringTaskScheduler pool;
        final CompositeDisposable tasks = new CompositeDisposable();
        final ExpiringWorker threadWorker;
        final AtomicBoolean once = new AtomicBoolean();

        PooledWorker(ExpiringTaskScheduler pool) {
            this.pool = pool;
            ExpiringWorker cached = pool.pendingTasks.poll();
            if (cached == null) {
                cached = new ExpiringWorker(pool.threadFactory);
                pool.taskHandler.add(cached);
            }
            this.threadWorker = cached;
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (this.tasks.isDisposed()) {
                return EmptyDisposable.INSTANCE;
            }
            return this.threadWorker.scheduleActual(run, delay, unit, this.tasks);
        }

        @Override
        public void dispose() {
            if (this.once.compareAndSet(false, true)) {
                this.tasks.dispose();
                this.threadWorker.expirationTime = System.nanoTime() + this.pool.intervalNanos;
                this.pool.pendingTasks.offer(this.threadWorker);
            }
        }

        @Override
        public boolean isDisposed() {
            return this.once.get();
        }
    }
}
