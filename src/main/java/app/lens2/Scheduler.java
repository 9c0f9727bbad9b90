package app.lens2;

import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on some thread or pool; each worker it creates runs its own tasks in order.
 */
public abstract class Scheduler {

    /** How far the clock may jump before PeriodicTask restarts its schedule from now: RxJava's
     * clock drift tolerance, 15 minutes (PeriodicTask reads it). */
    public static final long v = TimeUnit.MINUTES.toNanos(15L);

    public abstract SchedulerWorker createWorker();

    public long now(TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public void start() {
    }

    public void shutdown() {
    }

    public Disposable scheduleDirect(Runnable run) {
        return scheduleDirect(run, 0L, TimeUnit.NANOSECONDS);
    }

    /** Runs the task once on a worker of its own, which is disposed when the task ends. */
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        SchedulerWorker worker = createWorker();
        DirectTask task = new DirectTask(run, worker, true);
        worker.schedule(task, delay, unit);
        return task;
    }

    public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        SchedulerWorker worker = createWorker();
        DirectTask task = new DirectTask(run, worker, false);
        Disposable periodic = worker.schedulePeriodically(task, initialDelay, period, unit);
        return periodic.isDisposed() ? periodic : task;
    }

    static final class DirectTask implements Runnable, Disposable {
        final Runnable run;
        final SchedulerWorker worker;
        final boolean once;

        DirectTask(Runnable run, SchedulerWorker worker, boolean once) {
            this.run = run;
            this.worker = worker;
            this.once = once;
        }

        @Override
        public void run() {
            if (worker.isDisposed()) {
                return;
            }
            try {
                run.run();
            } finally {
                if (once) {
                    worker.dispose();
                }
            }
        }

        @Override
        public void dispose() {
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return worker.isDisposed();
        }
    }
}
