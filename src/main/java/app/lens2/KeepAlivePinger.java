/*
 * Times keepalive pings on a transport from data activity, using a state number and a stopwatch to
 * decide when pingTask is scheduled on the executor. onDataIdle moves state 1 to 2 and schedules a
 * ping for whatever remains of the delay, or moves state 5 to 4. onDataActivity restarts the
 * stopwatch and moves state 2 to 3. From state 4 or 5 it cancels idleFuture, then returns to 1
 * from state 5, or goes to 2 with a fresh full-delay ping from state 4. Both methods are
 * synchronized on the instance, which guards state and the futures.
 */
package app.lens2;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import dispatch.SharedUtils;
import common.LoggingExecutor.LoggingRunnable;

public class KeepAlivePinger {
    static {
        TimeUnit.SECONDS.toNanos(10L);
        TimeUnit.MILLISECONDS.toNanos(10L);
    }

    /**
     * Cancelled, without interrupting, when activity arrives in state 4 or 5.
     */
    public ScheduledFuture<?> idleFuture;
    public final Stopwatch stopwatch;
    public final long pingTimeoutNanos;
    public final boolean keepAliveWithoutCalls;
    // States are numbered from 1; the switches below work on state - 1.
    public int state = 1;
    public final Runnable idleTask = new LoggingRunnable(new KeepAliveTask(this, 0));
    public final Runnable pingTask = new LoggingRunnable(new KeepAliveTask(this, 1));
    public final Marker29 transport;
    public ScheduledFuture<?> pingFuture;
    public final long pingDelayNanos;
    public final ScheduledExecutorService scheduler;

    public KeepAlivePinger(Marker29 transport, ScheduledExecutorService s, Stopwatch stopwatch, long pingDelayNanos, long pingTimeoutNanos, boolean keepAliveWithoutCalls) {
        this.transport = transport;
        // A null scheduler is rejected before any field depends on it.
        SharedUtils.requireNonNull(s, "scheduler");
        this.scheduler = s;
        this.stopwatch = stopwatch;
        this.pingDelayNanos = pingDelayNanos;
        this.pingTimeoutNanos = pingTimeoutNanos;
        this.keepAliveWithoutCalls = keepAliveWithoutCalls;
        Stopwatch stopwatch2 = this.stopwatch;
        // Restarts the stopwatch so that onDataIdle measures elapsed time from construction until
        // the first activity.
        stopwatch2.running = false;
        stopwatch2.start();
    }

    public synchronized void onDataActivity() {
        this.stopwatch.running = false;
        this.stopwatch.start();
        // States 1 and 3 are left unchanged by activity, apart from the stopwatch restart.
        switch (this.state - 1) {
            case 1:
                this.state = 3;
                break;
            case 3:
            case 4:
                ScheduledFuture<?> scheduledFuture = this.idleFuture;
                if (scheduledFuture != null) {
                    scheduledFuture.cancel(false);
                }
                if (this.state == 5) {
                    this.state = 1;
                    break;
                } else {
                    this.state = 2;
                    // Guards against stacking a second ping on a pingFuture that is still
                    // outstanding.
                    SharedUtils.checkState(this.pingFuture == null, "There should be no outstanding pingFuture");
                    this.pingFuture = this.scheduler.schedule(this.pingTask, this.pingDelayNanos, TimeUnit.NANOSECONDS);
                    break;
                }
        }
    }

    public synchronized void onDataIdle() {
        switch (this.state - 1) {
            case 0:
                this.state = 2;
                if (this.pingFuture == null) {
                    // Only the part of the delay not yet spent is waited. For example, a 10 s
                    // pingDelayNanos with 3 s elapsed schedules the ping in 7 s.
                    this.pingFuture = this.scheduler.schedule(this.pingTask, this.pingDelayNanos - this.stopwatch.elapsed(TimeUnit.NANOSECONDS), TimeUnit.NANOSECONDS);
                    break;
                }
                break;
            case 4:
                this.state = 4;
                break;
        }
    }
}
