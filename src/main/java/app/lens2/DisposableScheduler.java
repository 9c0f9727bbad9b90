package app.lens2;

import com.belrorix.camerakit.internal.EmptyDisposable;

import java.util.concurrent.TimeUnit;

/**
 * A worker that sends tasks to its ThreadFactoryScheduler and tracks each one in a composite, so
 * that one dispose call cancels them all. The constructor puts both tracking composites inside
 * compositeTasks. After dispose, new schedule calls return EmptyDisposable.INSTANCE and nothing is
 * scheduled.
 */
public final class DisposableScheduler extends SchedulerWorker {
    /**
     * Volatile so a dispose on one thread stops schedule calls made on other threads.
     */
    public volatile boolean disposed;
    public final ThreadFactoryScheduler scheduler;
    public final CompositeDisposable2 timedTasks = new CompositeDisposable2();
    public final CompositeDisposable queuedTasks = new CompositeDisposable();
    public final CompositeDisposable2 compositeTasks = new CompositeDisposable2();

    public DisposableScheduler(ThreadFactoryScheduler threadFactoryScheduler) {
        this.scheduler = threadFactoryScheduler;
        // Both child composites are added here, which is what lets compositeTasks.dispose reach
        // every tracked task.
        this.compositeTasks.canRetry(this.timedTasks);
        this.compositeTasks.canRetry(this.queuedTasks);
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public Disposable schedule(Runnable runnable) {
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        // Undelayed tasks run with a zero millisecond delay and are tracked in timedTasks.
        return this.scheduler.scheduleActual(runnable, 0L, TimeUnit.MILLISECONDS, this.timedTasks);
    }

    @Override
    public void dispose() {
        if (this.disposed) {
            return;
        }
        // The flag is set before disposing, so schedule calls that come in meanwhile already
        // return the empty disposable.
        this.disposed = true;
        this.compositeTasks.dispose();
    }

    @Override
    public Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        // Delayed tasks are tracked in queuedTasks.
        return this.scheduler.scheduleActual(runnable, j, timeUnit, this.queuedTasks);
    }
}
