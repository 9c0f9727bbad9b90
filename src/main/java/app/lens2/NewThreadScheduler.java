/*
 * Scheduler whose createWorker returns a new ScheduledWorker2 on each call, built on the thread
 * factory passed to the constructor.
 */
package app.lens2;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends Scheduler {
    public static final NamedThreadFactory3 DEFAULT_THREAD_FACTORY;
    public final ThreadFactory threadFactory;

    static {
        // Thread priority from the system property, clamped to 1..10.
        int maxpriority = Math.max(1, Math.min(10, Integer.getInteger("rx2.newthread-priority", 5).intValue()));
        // With the property unset the priority is 5; a value of 15 is clamped to 10, and 0 is
        // raised to 1.
        DEFAULT_THREAD_FACTORY = new NamedThreadFactory3("RxNewThreadScheduler", maxpriority, false);
    }

    public NewThreadScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public SchedulerWorker createWorker() {
        return new ScheduledWorker2(this.threadFactory);
    }
}
