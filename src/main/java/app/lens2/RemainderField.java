package app.lens2;

// Missing from the first commit; BasicChronology needs it for the year of the century and the
// weekyear of the century: the remainder of a wrapped field's value divided by a divisor, 0 to
// divisor - 1 (Joda's RemainderDateTimeField). With a DividedField it is that field's remainder
// part: the same wrapped field and divisor, the divided unit as its range.
public class RemainderField extends DelegatedDateTimeField {
    public final int divisor;
    public final TimeField durationField;
    public final TimeField rangeField;

    /** The remainder part of the divided field; its unit is the given one. */
    public RemainderField(DividedField dividedField, TimeField durationField, ChronologyProvider type) {
        super(dividedField.dateField, type);
        this.divisor = dividedField.m_divisor;
        this.durationField = durationField;
        this.rangeField = dividedField.getDurationField();
    }

    /** The remainder of the field's value by the divisor, over the given range unit. */
    public RemainderField(DateField field, TimeField rangeField, ChronologyProvider type, int divisor) {
        super(field, type);
        if (divisor < 2) {
            throw new IllegalArgumentException("The divisor must be at least 2");
        }
        this.rangeField = rangeField;
        this.durationField = field.getDurationField();
        this.divisor = divisor;
    }

    @Override
    public int get(long instant) {
        int value = b.get(instant);
        if (value >= 0) {
            return value % divisor;
        }
        return (divisor - 1) + ((value + 1) % divisor);
    }

    @Override
    public long add(long instant, int value) {
        return durationField.addUnits(instant, value);
    }

    @Override
    public long set(long instant, int value) {
        DateField.checkIndexInRange(this, value, 0, divisor - 1);
        int wrapped = b.get(instant);
        int quotient = wrapped >= 0 ? wrapped / divisor : ((wrapped + 1) / divisor) - 1;
        return b.set(instant, quotient * divisor + value);
    }

    @Override
    public TimeField getDurationField() {
        return durationField;
    }

    @Override
    public TimeField getRangeDurationField() {
        return rangeField;
    }

    @Override
    public int getMinimumValue() {
        return 0;
    }

    @Override
    public int getMaximumValue() {
        return divisor - 1;
    }

    @Override
    public long roundFloor(long instant) {
        return b.roundFloor(instant);
    }

    @Override
    public long roundCeiling(long instant) {
        return b.roundCeiling(instant);
    }

    @Override
    public long getRemainder(long instant) {
        return b.getRemainder(instant);
    }
}
