/*
 * RxJava-style scheduler that runs work on an Android Handler. Direct tasks are wrapped with a
 * callsite hook, wrapped again as a disposable HandlerRunnable, and posted with a delay. Workers
 * get the same handler, async flag and hook.
 */
package app.lens2;

import android.os.Handler;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class HandlerScheduler extends Scheduler
{
    public static final ValueProvider<Boolean> FEATURE_FLAG;
    /**
     * Whether messages are asynchronous; only passed on to workers, not used by scheduleDirect.
     */
    public final boolean async;
    public final Handler handler;
    public final FeaturePath scheduleHook;

    public HandlerScheduler(final Handler handler, final boolean async, final FeaturePath scheduleHook) {
        this.handler = handler;
        this.async = async;
        this.scheduleHook = scheduleHook;
    }

    /** A scheduler on the handler; whether its messages are async is the feature flag's value. */
    public static HandlerScheduler from(Handler handler, FeaturePath scheduleHook) {
        // The flag is read on every call, so schedulers created at different times can differ.
        return new HandlerScheduler(handler, FEATURE_FLAG.get(), scheduleHook);
    }

    @Override
    public Disposable scheduleDirect(Runnable runnable, long n, final TimeUnit timeUnit) {
        Objects.requireNonNull(runnable, "run == null");
        Objects.requireNonNull(timeUnit, "unit == null");
        // The callsite wrap is applied before the HandlerRunnable wrap, so the hook runs inside
        // the disposable task.
        runnable = CallsiteRunnable.SHARED_LOCK.wrapWithCallsite(runnable, this.scheduleHook);
        final HandlerRunnable task = new HandlerRunnable(this.handler, runnable);
        // A negative delay is clamped to zero: −5 seconds gives −5000 ms, then max(0, −5000) = 0,
        // so the task is posted at once.
        this.handler.postDelayed(task, Math.max(0L, timeUnit.toMillis(n)));
        // The HandlerRunnable is returned so that the caller can dispose the posted task.
        return task;
    }

    @Override
    public SchedulerWorker createWorker() {
        return new HandlerScheduler3(this.handler, this.async, this.scheduleHook);
    }
    
    static {
        // Built once at class initialisation from LazyProvider5.DEFAULT.
        FEATURE_FLAG = com.belrorix.camerakit.internal.MediaUtils.makeSerializable(LazyProvider5.DEFAULT);
    }
}
