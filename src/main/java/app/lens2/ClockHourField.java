package app.lens2;

// Missing from the first commit; ChronologyConstants needs it for the clock hours: a field over an
// hour field that reads the hour 0 as its maximum, so hours run 1 to 24 (or 1 to 12) instead of 0
// to 23 (Joda's ZeroIsMaxDateTimeField). Setting the maximum sets the wrapped field to 0.
public final class ClockHourField extends DelegatedDateTimeField {

    public ClockHourField(DateField field, ChronologyProvider type) {
        super(field, type);
        if (field.getMinimumValue() != 0) {
            throw new IllegalArgumentException("Wrapped field's minumum value must be zero");
        }
    }

    @Override
    public int get(long instant) {
        int value = b.get(instant);
        if (value == 0) {
            value = getMaximumValue();
        }
        return value;
    }

    @Override
    public long add(long instant, int value) {
        return b.add(instant, value);
    }

    @Override
    public long set(long instant, int value) {
        int max = getMaximumValue();
        DateField.checkIndexInRange(this, value, 1, max);
        if (value == max) {
            value = 0;
        }
        return b.set(instant, value);
    }

    @Override
    public boolean isLeap(long instant) {
        return b.isLeap(instant);
    }

    @Override
    public TimeField getLeapDurationField() {
        return b.getLeapDurationField();
    }

    @Override
    public int getMinimumValue() {
        return 1;
    }

    @Override
    public int getMaximumValue() {
        return b.getMaximumValue() + 1;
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
