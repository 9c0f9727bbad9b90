/*
 * Scheduler worker that does not run tasks itself. It wraps each one as a RunnableObservable, or
 * as a DelayedTask when delayed, pushes it into a serialized sink, and returns it as the task's
 * Disposable. Teardown happens once: the first dispose completes the sink, then disposes the
 * holder's worker, then the wrapped scheduler.
 */
package app.lens2;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LensSubscription extends SchedulerWorker {
    public final SerializedSource<AtomicDisposable3> sink;
    public final SchedulerWorker scheduler;
    public final WorkerHolder disposer;
    public final AtomicBoolean disposed;

    public LensSubscription(SerializedSource<AtomicDisposable3> sink, SchedulerWorker scheduler, WorkerHolder disposer) {
        this.sink = sink;
        this.scheduler = scheduler;
        this.disposer = disposer;
        disposed = new AtomicBoolean();
    }

    @Override
    public boolean isDisposed() {
        return disposed.get();
    }

    @Override
    public void dispose() {
        // compareAndSet lets only the first of repeated or concurrent dispose calls perform the
        // teardown.
        if (disposed.compareAndSet(false, true)) {
            sink.onComplete();
            disposer.worker.dispose();
            scheduler.dispose();
        }
    }

    @Override
    public Disposable schedule(Runnable command) {
        RunnableObservable runnableObservable = new RunnableObservable(command);
        sink.onNext(runnableObservable);
        return runnableObservable;
    }

    @Override
    public Disposable schedule(Runnable runnable, long timeout, TimeUnit timeUnit) {
        // The delay and its unit travel inside the DelayedTask; this method does not wait.
        DelayedTask delayedTask = new DelayedTask(runnable, timeout, timeUnit);
        sink.onNext(delayedTask);
        return delayedTask;
    }
}
