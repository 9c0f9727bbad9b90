package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;
import common.ReactiveUtilsKt;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A sequential worker of a Scheduler: the tasks it is given run one after another; disposing it
 * drops the tasks not yet run.
 */
public abstract class SchedulerWorker implements Disposable {

    public Disposable schedule(Runnable run) {
        return schedule(run, 0L, TimeUnit.NANOSECONDS);
    }

    public abstract Disposable schedule(Runnable run, long delay, TimeUnit unit);

    public long now(TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    /** now(unit) under the name PeriodicTask calls. */
    public long a(TimeUnit unit) {
        return now(unit);
    }

    /** schedule(run, delay, unit) under the name PeriodicTask calls. */
    public Disposable d(Runnable run, long delay, TimeUnit unit) {
        return schedule(run, delay, unit);
    }

    /** Runs the task after initialDelay and then every period, each run timed from the first. */
    public Disposable schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
        PeriodicWork work = new PeriodicWork(run, now(TimeUnit.NANOSECONDS) + unit.toNanos(initialDelay), unit.toNanos(period));
        DisposableHelper.replace(work, schedule(work, initialDelay, unit));
        return work;
    }

    final class PeriodicWork extends AtomicReference<Disposable> implements Runnable, Disposable {
        final Runnable task;
        final long periodNanos;
        long nextStart;

        PeriodicWork(Runnable task, long firstStart, long periodNanos) {
            this.task = task;
            this.nextStart = firstStart;
            this.periodNanos = periodNanos;
        }

        @Override
        public void run() {
            if (isDisposed()) {
                return;
            }
            try {
                task.run();
            } catch (Throwable e) {
                ReactiveUtilsKt.rethrowIfFatal(e);
                dispose();
                throw e;
            }
            if (!isDisposed()) {
                nextStart += periodNanos;
                long delay = Math.max(0L, nextStart - now(TimeUnit.NANOSECONDS));
                DisposableHelper.replace(this, schedule(this, delay, TimeUnit.NANOSECONDS));
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
