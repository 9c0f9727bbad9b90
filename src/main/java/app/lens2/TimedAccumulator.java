/*
 * Maps an accumulator Supplier to a periodic stream. Each variant starts Observable.interval with
 * initial delay and period both equal to the stored period, runs it on the stored Logger2's
 * scheduler, and passes each tick through r0 with a LongToValueMapper built around the
 * accumulator. Variants differ only in the integer handed to that mapper: 29 for variant 1, 0 for
 * variant 2, and 1 for every other variant, including 3. The constructor used fixes the variant.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import unnamed.VariantThreeTag;
import unnamed.VariantTwoTag;

public final class TimedAccumulator<T, R> implements IoFunction {
    /**
     * Declared as Object, but every shown constructor stores a Logger2 and apply2 casts it back,
     * so any other type fails with ClassCastException.
     */
    public final Object source;
    public final int variant;
    public final long period;
    public final TimeUnit unit;

    // The (ScheduledComponent) constructor of variant 0 was moved to TimedAccumulatorCases.java with its apply case.

    @Override // app.lens2.IoFunction
    public final Object apply2(Object obj) {
        switch (this.variant) {
            case 1:
                Supplier accumulator2 = (Supplier) obj;
                Intrinsics.checkNotNullParameter(accumulator2, "accumulator");
                long j2 = this.period;
                TimeUnit timeUnit2 = this.unit;
                return Observable.interval(j2, j2, timeUnit2, ((Logger2) this.source).scheduler.scheduler()).r0(new LongToValueMapper<>(accumulator2, 29));
            case 2:
                Supplier accumulator3 = (Supplier) obj;
                Intrinsics.checkNotNullParameter(accumulator3, "accumulator");
                long j3 = this.period;
                TimeUnit timeUnit3 = this.unit;
                return Observable.interval(j3, j3, timeUnit3, ((Logger2) this.source).scheduler.scheduler()).r0(new LongToValueMapper<>(accumulator3, 0));
            default:
                Supplier accumulator4 = (Supplier) obj;
                Intrinsics.checkNotNullParameter(accumulator4, "accumulator");
                long j4 = this.period;
                TimeUnit timeUnit4 = this.unit;
                return Observable.interval(j4, j4, timeUnit4, ((Logger2) this.source).scheduler.scheduler()).r0(new LongToValueMapper<>(accumulator4, 1));
        }
    }

    /**
     * Variant 1; period is measured in timeUnit and serves as both the delay and the interval.
     */
    public TimedAccumulator(long j, TimeUnit timeUnit, Logger2 logger2) {
        this.variant = 1;
        this.period = j;
        this.unit = timeUnit;
        this.source = logger2;
    }

    // The tag parameter only selects this variant.
    public TimedAccumulator(long j, TimeUnit timeUnit, Logger2 logger2, VariantTwoTag tag) {
        this.variant = 2;
        this.period = j;
        this.unit = timeUnit;
        this.source = logger2;
    }

    // The tag parameter only selects this variant.
    public TimedAccumulator(long j, TimeUnit timeUnit, Logger2 logger2, VariantThreeTag tag) {
        this.variant = 3;
        this.period = j;
        this.unit = timeUnit;
        this.source = logger2;
    }
}
