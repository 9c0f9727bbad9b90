package app.lens2;

import java.util.Objects;

import app.lens2.k42;

/**
 * The duration given to the superclass is always null, and toString always reports it as null.
 */
public final class CountdownDuration extends SchedulerBase {

    public CountdownDuration() {
        super(null);
        k42.j(null, "duration");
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
        return k42.g(null, null);
    }

    @Override
    public int hashCode() {
        throw null;
    }

    @Override
    public String toString() {
        return "Countdown(duration=null)";
    }
}
