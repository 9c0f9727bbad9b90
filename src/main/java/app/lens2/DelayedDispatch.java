package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

/** Hands a delayed task, once its delay is over, to the executor's scheduler. */
public final class DelayedDispatch implements Runnable {
    public final Scheduler scheduler;
    public final DelayedRunnable task;

    public DelayedDispatch(Scheduler scheduler, DelayedRunnable task) {
        this.scheduler = scheduler;
        this.task = task;
    }

    @Override
    public void run() {
        DisposableHelper.replace(task.direct, scheduler.scheduleDirect(task));
    }
}
