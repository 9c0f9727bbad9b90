package app.lens3;

import app.lens2.SchedulerWorker;
import java.util.concurrent.TimeUnit;

/**
 * A delayed task of a worker that runs its tasks on the calling thread: when its turn comes it
 * waits until its execution time (milliseconds of worker.now), then runs the task unless the
 * worker was disposed meanwhile.
 */
public final class ScheduledRunnable implements Runnable {
    public final Runnable task;
    public final SchedulerWorker worker;
    public final long execTime;

    public ScheduledRunnable(Runnable task, SchedulerWorker worker, long execTime) {
        this.task = task;
        this.worker = worker;
        this.execTime = execTime;
    }

    @Override
    public void run() {
        if (worker.isDisposed()) {
            return;
        }
        long now = worker.now(TimeUnit.MILLISECONDS);
        if (execTime > now) {
            try {
                Thread.sleep(execTime - now);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        if (!worker.isDisposed()) {
            task.run();
        }
    }
}
