/*
 * Value-like object with no state. Any two CountdownDuration instances are equal, the hash code is
 * always 0 to agree with that, and toString always returns the same fixed text.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;


public final class CountdownDuration extends SchedulerBase {

    public CountdownDuration() {
        super(null);
    }

    @Override
    public boolean equals(final Object b) {
        if (this == b) {
            return true;
        }
        if (!(b instanceof CountdownDuration)) {
            return false;
        }
        Objects.requireNonNull((CountdownDuration) b);
        return Intrinsics.areEqual((Object) null, null);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "Countdown(duration=null)";
    }
}
