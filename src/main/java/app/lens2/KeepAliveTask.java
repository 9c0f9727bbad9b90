/*
 * Runnable with two behaviours chosen by kind, both acting on a shared KeepAlivePinger under that
 * pinger's monitor. Kind 0 moves the pinger's state to 6 and then reports an UNAVAILABLE gRPC
 * status to the transport's delegate. Any other kind clears pingFuture and then acts on state: it
 * either schedules idleTask after the ping timeout and asks the transport delegate to schedule a
 * DelegatingWrapper, or it reschedules pingTask for the rest of the ping delay. Transport calls
 * are made only after the lock is released.
 */
package app.lens2;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class KeepAliveTask implements Runnable {
    public final int kind;
    public final KeepAlivePinger connection;

    public KeepAliveTask(KeepAlivePinger keepAliveManager, int i) {
        this.kind = i;
        // Both branches store the same pinger; kind only selects the branch taken in run.
        if (i != 1) {
            this.connection = keepAliveManager;
        } else {
            this.connection = keepAliveManager;
        }
    }

    @Override
    public void run() {
        int i = this.kind;
        boolean z = false;
        int i2 = 1;
        switch (i) {
            case 0:
                synchronized (this.connection) {
                    KeepAlivePinger keepAliveManager = this.connection;
                    if (keepAliveManager.state != 6) {
                        keepAliveManager.state = 6;
                        z = true;
                    }
                }
                // Only the run that changed the state reports the failure. A run that finds state
                // already at 6 reports nothing.
                if (z) {
                    ((ForwardingDelegate) this.connection.transport).delegate.addObserver(io.grpc.Status.UNAVAILABLE.withDescription("Keepalive failed. The connection is likely gone"));
                    return;
                }
                return;
            default:
                synchronized (this.connection) {
                    KeepAlivePinger keepAliveManager2 = this.connection;
                    keepAliveManager2.pingFuture = null;
                    int i3 = keepAliveManager2.state;
                    if (i3 == 2) {
                        keepAliveManager2.state = 4;
                        keepAliveManager2.idleFuture = keepAliveManager2.scheduler.schedule(keepAliveManager2.idleTask, keepAliveManager2.pingTimeoutNanos, TimeUnit.NANOSECONDS);
                    } else if (i3 == 3) {
                        KeepAlivePinger keepAliveManager3 = this.connection;
                        ScheduledExecutorService scheduledExecutorService = keepAliveManager3.scheduler;
                        Runnable runnable = keepAliveManager3.pingTask;
                        long j = keepAliveManager3.pingDelayNanos;
                        Stopwatch stopwatch = keepAliveManager3.stopwatch;
                        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
                        // The delay is pingDelayNanos minus the stopwatch's elapsed time. With a
                        // 30 s delay and 12 s elapsed, pingTask runs in 18 s.
                        keepAliveManager3.pingFuture = scheduledExecutorService.schedule(runnable, j - stopwatch.elapsed(timeUnit), timeUnit);
                        this.connection.state = 2;
                        i2 = 0;
                    } else {
                        i2 = 0;
                    }
                }
                // i2 stays 1 only in the state-2 branch, so the transport delegate is asked to
                // schedule only after idleTask has been scheduled.
                if (i2 != 0) {
                    KeepAlivePinger keepAliveManager4 = this.connection;
                    ForwardingDelegate forwardingDelegate = (ForwardingDelegate) keepAliveManager4.transport;
                    forwardingDelegate.delegate.schedule(new DelegatingWrapper(forwardingDelegate), com.google.common.util.concurrent.MoreExecutors.directExecutor());
                    return;
                }
                return;
        }
    }
}
