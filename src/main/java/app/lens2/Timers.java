package app.lens2;

import java.util.concurrent.TimeUnit;

import app.lens2.k42;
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
            scheduler = ProviderHolder.computationScheduler;
            k42.h(scheduler, "computation()");
        }
        k42.j(timeUnit, "timeUnit");
        k42.j(scheduler, "scheduler");
        return new TimedInputSource(delay, timeUnit, scheduler, ConstantFalseSupplier.INSTANCE);
    }

}
