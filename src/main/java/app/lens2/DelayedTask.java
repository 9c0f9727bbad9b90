package app.lens2;

// Missing from the first commit; LensSubscription.schedule(Runnable, long, TimeUnit) needs it: the
// delayed counterpart of RunnableObservable, scheduling its task on the worker after the delay.
import java.util.concurrent.TimeUnit;

public class DelayedTask extends AtomicDisposable3 {
    public final Runnable task;
    public final long delay;
    public final TimeUnit unit;

    public DelayedTask(Runnable task, long delay, TimeUnit unit) {
        this.task = task;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public Disposable subscribeActual(SchedulerWorker worker, CompletionObserver observer) {
        return worker.schedule(new ReleasingRunnable(this.task, observer), this.delay, this.unit);
    }
}
