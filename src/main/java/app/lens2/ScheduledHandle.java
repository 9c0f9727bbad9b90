package app.lens2;

import java.util.concurrent.ScheduledFuture;

// Missing from the first commit; SerialExecutor3.schedule needs it: the handle of a task scheduled to
// run later in the serial executor (gRPC's SynchronizationContext.ScheduledHandle). cancel() marks the
// task cancelled and cancels its future; the task is pending while it has neither run nor been cancelled.
public final class ScheduledHandle<V> {
    public final RunOnce task;
    public final ScheduledFuture<V> future;

    public ScheduledHandle(RunOnce task, ScheduledFuture<V> future) {
        com.google.common.base.Preconditions.checkNotNull(task, "runnable");
        com.google.common.base.Preconditions.checkNotNull(future, "future");
        this.task = task;
        this.future = future;
    }

    public void cancel() {
        task.cancelled = true;
        future.cancel(false);
    }

    public boolean isPending() {
        return !(task.ran || task.cancelled);
    }
}
