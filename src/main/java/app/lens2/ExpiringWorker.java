// Missing from the first commit; written for ExpiringTaskScheduler, whose queue holds these
// workers, whose sweep reads expirationTime and disposes them, and for ChannelScheduler.
package app.lens2;

import java.util.concurrent.ThreadFactory;

/** A one-thread worker that waits in ExpiringTaskScheduler's queue until expirationTime (System.nanoTime). */
public final class ExpiringWorker extends ScheduledWorker2 {
    public long expirationTime;

    public ExpiringWorker(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
