package app.lens2;

// Missing from the first commit; FractionPrinterParser (the parsed fraction of a second) and
// TextDateTimeField (the half of the day) need it: a field whose unit and range both have a fixed
// length, so the value is the count of whole units within the current range (Joda's
// PreciseDateTimeField). Values run from 0 to range / unit - 1; texts are the plain numbers.
public class PreciseDateField extends DateFieldBase {
    /** The length of one unit in milliseconds. */
    public final long unitMillis;
    public final TimeField unitField;
    public final TimeField rangeField;
    /** How many units one range holds. */
    public final int range;

    public PreciseDateField(ChronologyProvider type, TimeField unit, TimeField range) {
        super(type);
        if (!unit.isPrecise()) {
            throw new IllegalArgumentException("Unit duration field must be precise");
        }
        this.unitMillis = unit.getUnitDuration();
        if (this.unitMillis < 1) {
            throw new IllegalArgumentException("The unit milliseconds must be at least 1");
        }
        this.unitField = unit;
        if (!range.isPrecise()) {
            throw new IllegalArgumentException("Range duration field must be precise");
        }
        this.range = (int) (range.getUnitDuration() / this.unitMillis);
        if (this.range < 2) {
            throw new IllegalArgumentException("The effective range must be at least 2");
        }
        this.rangeField = range;
    }

    @Override
    public int getValue(long instant) {
        if (instant >= 0) {
            return (int) ((instant / unitMillis) % range);
        }
        return range - 1 + (int) (((instant + 1) / unitMillis) % range);
    }

    @Override
    public long add(long instant, int value) {
        return unitField.addUnits(instant, value);
    }

    @Override
    public long set(long instant, int value) {
        DateField.checkIndexInRange(this, value, getMinimumValue(), getMaximumValue());
        return instant + (value - getValue(instant)) * unitMillis;
    }

    @Override
    public long roundFloor(long instant) {
        if (instant >= 0) {
            return instant - instant % unitMillis;
        }
        instant += 1;
        return instant - instant % unitMillis - unitMillis;
    }

    @Override
    public long roundCeiling(long instant) {
        if (instant > 0) {
            instant -= 1;
            return instant - instant % unitMillis + unitMillis;
        }
        return instant - instant % unitMillis;
    }

    @Override
    public TimeField getDurationField() {
        return unitField;
    }

    @Override
    public TimeField getRangeDurationField() {
        return rangeField;
    }

    @Override
    public TimeField getLeapDurationField() {
        return null;
    }

    @Override
    public boolean isLeap(long instant) {
        return false;
    }

    @Override
    public int getMinimumValue() {
        return 0;
    }

    @Override
    public int getMaximumValue() {
        return range - 1;
    }
}
