/*
 * Mutable holder for a count and a scheduled future, together with a lock object that the caller
 * supplies at construction.
 */
package app.lens2;

import java.util.concurrent.ScheduledFuture;

public class ScheduledTaskHolder {
    public int count;
    public ScheduledFuture<?> scheduledFuture;
    public final Object lock;

    public ScheduledTaskHolder(Object obj) {
        this.lock = obj;
    }
}
