package app.lens2;

import android.os.Looper;

import app.tasks.TaskRunnable;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MainThreadTask implements Disposable {
    public final AtomicBoolean started = new AtomicBoolean();

    public abstract void onRun();

    @Override // app.lens2.Disposable
    public final boolean isDisposed() {
        return this.started.get();
    }

    @Override // app.lens2.Disposable
    public final void dispose() {
        if (this.started.compareAndSet(false, true)) {
            // Runs directly on the main thread, otherwise posts to the main scheduler.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                onRun();
                return;
            }
            Scheduler scheduler = SchedulerHolder2.SCHEDULER;
            Objects.requireNonNull(scheduler, "scheduler == null");
            scheduler.a(new TaskRunnable(this));
        }
    }
}
