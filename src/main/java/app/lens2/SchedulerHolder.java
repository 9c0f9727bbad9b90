/*
 * Holds one statically shared new-thread scheduler built on the default thread factory.
 */
package app.lens2;

public abstract class SchedulerHolder {
    public static final Scheduler defaultScheduler = new NewThreadScheduler(NewThreadScheduler.DEFAULT_THREAD_FACTORY);
}
