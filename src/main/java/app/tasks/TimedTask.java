package app.tasks;

/**
 * A task waiting in a PriorityTaskScheduler's queue: tasks run by execution time, and tasks with
 * the same time in the order they were added (count). A disposed task is skipped when polled.
 */
public final class TimedTask implements Comparable<TimedTask> {
    public final Runnable runnable;
    public final long execTime;
    public final int count;
    public volatile boolean disposed;

    public TimedTask(Runnable runnable, long execTime, int count) {
        this.runnable = runnable;
        this.execTime = execTime;
        this.count = count;
    }

    @Override
    public int compareTo(TimedTask that) {
        int result = Long.compare(execTime, that.execTime);
        if (result == 0) {
            return Integer.compare(count, that.count);
        }
        return result;
    }
}
