/*
 * Holds one shared ChannelScheduler built from ChannelScheduler.DEFAULT and created when the class
 * initializes.
 */
package app.lens2;

public abstract class SchedulerDefaults {

    public static final Scheduler DEFAULT_CHANNEL = new ChannelScheduler(ChannelScheduler.DEFAULT);
}
