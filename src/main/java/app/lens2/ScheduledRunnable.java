/*
 * Runnable that runs its task once and then disposes its worker. It records the running thread so
 * that dispose can tell a call made from inside the task.
 */
package app.lens2;

public final class ScheduledRunnable implements Disposable, Runnable {
    public Thread runner;
    public final Runnable task;
    public final SchedulerWorker worker;

    @Override
    public boolean isDisposed() {
        return this.worker.isDisposed();
    }

    @Override
    public void dispose() {
        // When called from the task's own thread on a ScheduledWorker2, dispose marks it disposed
        // and shuts its executor down once, instead of calling worker.dispose().
        if (this.runner != Thread.currentThread() || !(this.worker instanceof ScheduledWorker2)) {
            this.worker.dispose();
            return;
        }
        ScheduledWorker2 scheduledWorker = (ScheduledWorker2) this.worker;
        if (!scheduledWorker.disposed) {
            scheduledWorker.disposed = true;
            scheduledWorker.executor.shutdown();
        }
    }

    @Override
    public void run() {
        this.runner = Thread.currentThread();
        try {
            this.task.run();
        } finally {
            dispose();
            this.runner = null;
        }
    }

    public ScheduledRunnable(Runnable runnable, SchedulerWorker worker) {
        this.task = runnable;
        this.worker = worker;
    }
}
