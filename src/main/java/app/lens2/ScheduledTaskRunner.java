/*
 * Holds a task, an executor and a scheduled executor together with scheduling state, and starts
 * timing when constructed.
 */
package app.lens2;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class ScheduledTaskRunner {
    public final Runnable task;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public final com.google.common.base.Stopwatch lifecycle;

    public ScheduledFuture<?> pendingTask;
    public long nextDelay;
    public boolean scheduled;

    public ScheduledTaskRunner(
            final Runnable task,
            final Executor executor,
            final ScheduledExecutorService scheduler,
            final com.google.common.base.Stopwatch lifecycle) {
        this.task = task;
        this.executor = executor;
        this.scheduler = scheduler;
        this.lifecycle = lifecycle;
        // Starts the Guava Stopwatch here, so the stopwatch passed in must not already be running,
        // or start throws IllegalStateException.
        lifecycle.start();
    }

}
