/*
 * Singleton holding a factory for timed input sources that fills in defaults chosen by a bitmask.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import app.lens2.Scheduler;

public final class Timers {
    public static final Timers INSTANCE = new Timers();

    // Each set bit of defaultsMask replaces the delay, time unit or scheduler with its default.
    public static TimedInputSource timer(Timers timers, long delay, TimeUnit timeUnit, Scheduler scheduler, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            delay = 0;
        }
        if ((defaultsMask & 2) != 0) {
            timeUnit = TimeUnit.MILLISECONDS;
        }
        if ((defaultsMask & 4) != 0) {
            scheduler = ProviderHolder.secondProvider;
            Intrinsics.checkNotNullExpressionValue(scheduler, "computation()");
        }
        // Defaults are applied before the null checks, so a null argument whose bit is set still
        // passes; for example, mask 6 keeps the delay but uses milliseconds and
        // ProviderHolder.secondProvider.
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // The source is always built with ConstantFalseSupplier.INSTANCE as its fourth argument.
        return new TimedInputSource(delay, timeUnit, scheduler, ConstantFalseSupplier.INSTANCE);
    }

}
