package app.lens2;

/**
 * Runs each task at once on the thread that schedules it; a stream observed on it needs no queue.
 */
public final class InlineScheduler extends Scheduler {
    public static final InlineScheduler INSTANCE = new InlineScheduler();

    @Override
    public SchedulerWorker createWorker() {
        return new ImmediateScheduler();
    }
}
