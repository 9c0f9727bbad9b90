/*
 * Duration field whose unit is exactly one millisecond, so adding and differencing work on the raw
 * long values. Comparison looks only at the other field's unit length.
 */
package app.lens2;

import java.io.Serializable;

/**
 * Duration field implemented only in terms of milli-seconds.
 */
public final class MillisField extends TimeField implements Serializable {

    /**
     * Shared instance.
     */
    public static final TimeField INSTANCE = new MillisField();

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public final boolean isPrecise() {
        return true;
    }

    @Override
    public UnitType getUnitType() {
        return UnitType.MILLIS;
    }

    @Override
    public final long getUnitDuration() {
        return 1L;
    }

    @Override
    public long addUnits(long duration, int value) {
        return Combiner.ReactiveUtilsKt.addExact(duration, value);
    }

    @Override
    public long difference(long duration1, long duration2) {
        // Math.subtractExact throws ArithmeticException when the difference overflows a long
        // rather than wrapping.
        return Math.subtractExact(duration1, duration2);
    }

    @Override
    public int compareTo(TimeField durationField) {
        long unitMillis = ((TimeField) durationField).getUnitDuration();
        // Orders fields by unit length. Any field whose unit is 1 compares equal, and a field with
        // a unit of 1000 makes this return -1.
        return (1L == unitMillis) ? 0 : (1L < unitMillis) ? -1 : 1;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MillisField) {
            MillisField other = (MillisField) obj;
            // getUnitDuration is final and returns 1, so any two MillisField instances are equal.
            return (1L == other.getUnitDuration());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Always 1, which is consistent with equals treating every instance alike.
        return (int) getUnitDuration();
    }

    @Override
    public String toString() {
        return "DurationField[millis]";
    }
}
