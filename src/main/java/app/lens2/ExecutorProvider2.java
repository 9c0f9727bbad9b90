/*
 * Supplies an executor chosen by kind. Kind 0 asks SchedulingExecutors for a thread executor named
 * "android-network-manager". Any other kind wraps the shared scheduled executor, tagged with a
 * "single_timer" feature path, in an ExecutorScheduler.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorProvider2 implements ValueProvider {
    public static final ExecutorProvider2 ANDROID_NETWORK = new ExecutorProvider2(0);
    public static final ExecutorProvider2 SINGLE_TIMER = new ExecutorProvider2(1);
    public final int kind;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The factory is called on every get(); this class keeps no reference to what it
                // returns.
                return SchedulingExecutors.INSTANCE.createThreadExecutor("android-network-manager", 4);
            default: {
                FeaturePath featurePath = SchedulingExecutors.appPlatformScheduler.newTagged("single_timer");
                // The shared executor is checked for null before the cast, so a missing executor
                // fails here rather than inside the scheduler.
                Object executor = SchedulingExecutors.scheduledExecutor.get();
                Intrinsics.checkNotNullExpressionValue(executor, "SINGLE_TIMER.get()");
                ScheduledExecutorService service = (ScheduledExecutorService) executor;
                CallsiteExecutor callsiteExecutor = new CallsiteExecutor(service, featurePath);
                return new ExecutorScheduler(callsiteExecutor);
            }
        }
    }

    public ExecutorProvider2(int i) {
        this.kind = i;
    }
}
