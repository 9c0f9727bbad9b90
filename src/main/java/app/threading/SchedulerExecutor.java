package app.threading;

import app.lens2.Scheduler;

import java.util.concurrent.Executor;

/**
 * An Executor that runs each command on the scheduler (NetworkStatusManager hands it to its phone
 * state listener, so the callbacks arrive on the manager's scheduler).
 */
public final class SchedulerExecutor implements Executor {
    public final Scheduler scheduler;

    public SchedulerExecutor(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void execute(Runnable command) {
        scheduler.scheduleDirect(command);
    }
}
