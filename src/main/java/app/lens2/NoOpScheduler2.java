/*
 * Timeout that never expires: throwIfReached does nothing, and both setters return this without
 * storing the value; timeout still rejects a null unit.
 */
package app.lens2;


import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.TimeUnit;

public final class NoOpScheduler2 extends Timeout {
    @Override
    public void throwIfReached() {
    }

    @Override
    public Timeout deadlineNanoTime(long j) {
        return this;
    }

    @Override
    public Timeout timeout(long j, TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        return this;
    }
}
