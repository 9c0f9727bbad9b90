package app.tasks;

import app.lens2.PriorityTaskScheduler;

/**
 * Cancels a task queued on a PriorityTaskScheduler: marks it disposed, so the running drain skips
 * it, and takes it out of the queue.
 */
public final class RemoveTask implements Runnable {
    public final PriorityTaskScheduler scheduler;
    public final TimedTask task;

    public RemoveTask(PriorityTaskScheduler scheduler, TimedTask task) {
        this.scheduler = scheduler;
        this.task = task;
    }

    @Override
    public void run() {
        task.disposed = true;
        scheduler.queue.remove(task);
    }
}
