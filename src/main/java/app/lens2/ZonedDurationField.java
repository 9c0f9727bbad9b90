package app.lens2;

import com.belrorix.camerakit.internal.y1_2;

// Missing from the first commit; ZonedChronologyWrapper wraps the units of its base in it: a unit
// added in a time zone (Joda's ZonedChronology.ZonedDurationField). Units shorter than half a day
// are added to the UTC instant and keep its offset; longer ones are added to the local time, so
// adding a day across a daylight saving change keeps the wall-clock time.
public final class ZonedDurationField extends DurationFieldType {
    public final TimeField field;
    /** Whether the unit is shorter than 12 hours (time arithmetic rather than date arithmetic). */
    public final boolean timeField;
    public final y1_2 zone;

    public ZonedDurationField(TimeField field, y1_2 zone) {
        super(field.getUnitType());
        if (!field.isSupported()) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        this.timeField = field.getUnitDuration() < 43200000L;
        this.zone = zone;
    }

    @Override
    public boolean isPrecise() {
        return timeField ? field.isPrecise() : field.isPrecise() && zone.s();
    }

    @Override
    public long getUnitDuration() {
        return field.getUnitDuration();
    }

    @Override
    public long addUnits(long instant, int value) {
        int offset = getOffsetToAdd(instant);
        instant = field.addUnits(instant + offset, value);
        return instant - (timeField ? offset : getOffsetFromLocalToSubtract(instant));
    }

    @Override
    public long difference(long minuendInstant, long subtrahendInstant) {
        int offset = getOffsetToAdd(subtrahendInstant);
        return field.difference(minuendInstant + (timeField ? offset : getOffsetToAdd(minuendInstant)),
                subtrahendInstant + offset);
    }

    private int getOffsetToAdd(long instant) {
        int offset = zone.l(instant);
        long sum = instant + offset;
        if ((instant ^ sum) < 0 && (instant ^ offset) >= 0) {
            throw new ArithmeticException("Adding time zone offset caused overflow");
        }
        return offset;
    }

    private int getOffsetFromLocalToSubtract(long instant) {
        int offset = zone.n(instant);
        long diff = instant - offset;
        if ((instant ^ diff) < 0 && (instant ^ offset) < 0) {
            throw new ArithmeticException("Subtracting time zone offset caused overflow");
        }
        return offset;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ZonedDurationField) {
            ZonedDurationField other = (ZonedDurationField) obj;
            return field.equals(other.field) && zone.equals(other.zone);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return field.hashCode() ^ zone.hashCode();
    }
}
