/*
 * Worker that runs tasks on a ScheduledExecutorService and tracks each one in a
 * CompositeDisposable, so dispose cancels them together. Once disposed, schedule returns
 * EmptyDisposable without running anything. An executor rejection disposes the whole worker and
 * reports the error as undeliverable.
 */
package app.lens2;

import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.EmptyDisposable;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ScheduledWorker extends SchedulerWorker {

    public final CompositeDisposable tasks;
    public final ScheduledExecutorService executor;
    /**
     * Volatile so schedule calls on other threads see a dispose promptly.
     */
    public volatile boolean disposed;

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        Disposable result;
        if (this.disposed) {
            result = EmptyDisposable.INSTANCE;
        } else {
            Objects.requireNonNull(run, "run is null");
            WorkerTask task = new WorkerTask(run, this.tasks);
            // Tracked before submission, so dispose also covers a task that starts at once.
            this.tasks.add(task);

            try {
                Future future;
                // A zero or negative delay submits immediately instead of scheduling.
                if (delay <= 0L) {
                    future = this.executor.submit((Callable) task);
                } else {
                    future = this.executor.schedule((Callable) task, delay, unit);
                }

                task.setFuture(future);
                result = task;
            } catch (RejectedExecutionException e) {
                this.dispose();
                RxUtilsKt.reportUndeliverable(e);
                result = EmptyDisposable.INSTANCE;
            }
        }

        return result;
    }

    public ScheduledWorker(ScheduledExecutorService executor) {
        super();
        this.executor = executor;
        this.tasks = new CompositeDisposable();
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public void dispose() {
        // Calls after the first return early, so the task set is disposed only once.
        if (this.disposed) {
            return;
        }

        this.disposed = true;
        this.tasks.dispose();
    }
}
