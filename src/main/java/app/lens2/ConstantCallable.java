/*
 * Callable that returns one of three shared scheduler values chosen by variant. Variant 0 gives
 * Schedulers.scheduler, variant 2 gives SchedulerHolder.defaultScheduler, and any other variant, 1
 * included, gives SchedulerDefaults.DEFAULT_CHANNEL.
 */
package app.lens2;

import java.util.concurrent.Callable;

public final class ConstantCallable implements Callable {
    public final int variant;

    public ConstantCallable(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                return Schedulers.scheduler;
            case 2:
                // The new-thread scheduler ProviderHolder builds (RxJava's NewThreadTask).
                return SchedulerHolder.defaultScheduler;
            default:
                return SchedulerDefaults.DEFAULT_CHANNEL;
        }
    }
}
