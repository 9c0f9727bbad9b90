/*
 * Keeps the state of one ping: its id, a stopwatch, listeners each paired with the executor to
 * notify them on, and completion, failure and deadline fields. runSafely hands a task to an
 * executor and logs anything that execute throws instead of rethrowing it.
 */
package app.lens2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PingCallback {
    public static final Logger log = Logger.getLogger(PingCallback.class.getName());
    public final long pingId;
    public final Stopwatch ticker;
    /**
     * LinkedHashMap keeps insertion order, so iterating it visits listeners in the order they were
     * added.
     */
    public Map<PingListener, Executor> callbacks = new LinkedHashMap<>();
    public boolean completed;
    public Throwable failure;
    public long deadlineNanos;

    public PingCallback(long pingId, Stopwatch ticker) {
        this.pingId = pingId;
        this.ticker = ticker;
    }

    public static void runSafely(Executor executor, Runnable r) {
        try {
            executor.execute(r);
        } catch (Throwable e) {
            log.log(Level.SEVERE, "Failed to execute PingCallback", e);
        }
    }
}
