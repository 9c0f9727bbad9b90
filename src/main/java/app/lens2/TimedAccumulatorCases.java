package app.lens2;

// Moved out of TimedAccumulator.java (stays on build/excluded.txt): its variant 0 (the (ScheduledComponent)
// constructor and apply's case 0). ScheduledComponent, whose schedulers it ticks on, is found nowhere.
// Variants 1-3 (Logger2) stay in TimedAccumulator.java, where Accumulator is read as Supplier and AccumulatorMapper
// as LongToValueMapper (AccumulatorMapper's indices 28 and 29 continue TimedBufferFunction's IndexedMapper 0-27),
// Logger2's schedulers as its scheduler (SchedulerProvider2), Observable.i as Observable.interval and apply as IoFunction's apply2.
// The original imports and class header are kept below as they were.

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;


public final class TimedAccumulator<T, R> implements IoFunction {
    public final Object source;
    public final int variant;
    public final long period;
    public final TimeUnit unit;

    public TimedAccumulator(long j, TimeUnit timeUnit, ScheduledComponent scheduledComponent) {
        this.variant = 0;
        this.period = j;
        this.unit = timeUnit;
        this.source = scheduledComponent;
    }

    @Override // app.lens2.IoFunction
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                Accumulator accumulator = (Accumulator) obj;
                Intrinsics.checkNotNullParameter(accumulator, "accumulator");
                long j = this.period;
                TimeUnit timeUnit = this.unit;
                return Observable.i(j, j, timeUnit, ((ScheduledComponent) this.source).schedulers.scheduler()).r0(new AccumulatorMapper<>(accumulator, 28));
            default:
                throw new IllegalStateException("unknown variant " + this.variant);
        }
    }
}
