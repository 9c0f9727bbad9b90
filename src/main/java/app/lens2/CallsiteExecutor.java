/*
 * Wraps a ScheduledExecutorService so that tasks passed to its execute and schedule methods carry
 * a FeaturePath callsite. Runnables are wrapped by CallsiteRunnable.SHARED_LOCK.wrapWithCallsite
 * and callables by CallsiteCallable, then handed to the delegate, which does the actual running
 * and timing. The shutdown flag inherited from WrappingExecutorService gates execute, and shutting
 * down this wrapper also shuts down the delegate.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class CallsiteExecutor extends WrappingExecutorService {
    /**
     * Tag attached to every task this executor wraps; fixed for the executor's lifetime.
     */
    public final FeaturePath callsite;
    /**
     * The executor that actually runs the wrapped tasks; the same object is also given to the
     * superclass constructor.
     */
    public final ScheduledExecutorService delegate;

    public CallsiteExecutor(ScheduledExecutorService scheduledExecutorService, FeaturePath featurePath) {
        super(scheduledExecutorService);
        // These checks run after the superclass constructor has already received the delegate, so
        // a null delegate fails here before any field is set.
        Intrinsics.checkNotNullParameter(scheduledExecutorService, "delegate");
        Intrinsics.checkNotNullParameter(featurePath, "callsite");
        this.delegate = scheduledExecutorService;
        this.callsite = featurePath;
    }

    @Override
    public void execute(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "command");
        // Once shutdown has been requested, the command is dropped without running and without an
        // exception, instead of being passed to the delegate.
        if (!shutdownRequested.get()) {
            this.delegate.execute(CallsiteRunnable.SHARED_LOCK.wrapWithCallsite(runnable, this.callsite));
        }
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(runnable, "command");
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        // The returned future comes straight from the delegate, so cancelling it cancels the
        // wrapped task.
        ScheduledFuture<?> schedule = this.delegate.schedule(CallsiteRunnable.SHARED_LOCK.wrapWithCallsite(runnable, this.callsite), delay, timeUnit);
        Intrinsics.checkNotNullExpressionValue(schedule, "delegate.schedule(wrapped, delay, unit)");
        return schedule;
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(runnable, "command");
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        // The same wrapped runnable is reused for every periodic run, so each run carries the same
        // callsite.
        ScheduledFuture<?> scheduleAtFixedRate = this.delegate.scheduleAtFixedRate(CallsiteRunnable.SHARED_LOCK.wrapWithCallsite(runnable, this.callsite), initialDelay, period, timeUnit);
        Intrinsics.checkNotNullExpressionValue(scheduleAtFixedRate, "delegate.scheduleAtFixedRate(wrapped, initialDelay, period, unit)");
        return scheduleAtFixedRate;
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(runnable, "command");
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        ScheduledFuture<?> scheduleWithFixedDelay = this.delegate.scheduleWithFixedDelay(CallsiteRunnable.SHARED_LOCK.wrapWithCallsite(runnable, this.callsite), initialDelay, delay, timeUnit);
        Intrinsics.checkNotNullExpressionValue(scheduleWithFixedDelay, "delegate.scheduleWithFixedDelay(wrapped, initialDelay, delay, unit)");
        return scheduleWithFixedDelay;
    }

    @Override
    public void shutdown() {
        // The superclass shutdown runs first, so execute stops accepting commands before the
        // delegate is shut down.
        super.shutdown();
        // Skipping an already shut down delegate makes repeated shutdown calls harmless.
        if (!this.delegate.isShutdown()) {
            this.delegate.shutdown();
        }
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(callable, "callable");
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        FeaturePath featurePath = this.callsite;
        // The callsite is checked again before wrapping, so a CallsiteCallable is never built with
        // a null tag.
        Intrinsics.checkNotNullParameter(featurePath, "callsite");
        // Wrap only callables that are not already tagged with a callsite.
        if (!(callable instanceof CallsiteCallable)) {
            callable = new CallsiteCallable<>(callable, featurePath);
        }
        ScheduledFuture<V> schedule = this.delegate.schedule(callable, delay, timeUnit);
        Intrinsics.checkNotNullExpressionValue(schedule, "delegate.schedule(wrapped, delay, unit)");
        return schedule;
    }
}
