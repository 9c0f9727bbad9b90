package app.lens2;

// Missing from the first commit; LocalizedDateField (the era) extends it: the base of a date-time
// field that gives its value as get(long) (Joda's BaseDateTimeField). Adding goes through the
// unit, rounding up is rounding down plus one unit, texts are the plain numbers, and a field has
// no leap unit and no range unit unless a subclass gives one.
public abstract class DateTimeFieldBase extends DateFieldBase {

    public DateTimeFieldBase(ChronologyProvider type) {
        super(type);
    }

    @Override
    public abstract int get(long instant);

    @Override
    public int getValue(long instant) {
        return get(instant);
    }

    /** The largest value at the instant; the overall largest unless a subclass knows better. */
    public int getMaximumValue(long instant) {
        return getMaximumValue();
    }

    @Override
    public long add(long instant, int value) {
        return getDurationField().addUnits(instant, value);
    }

    /**
     * Adds the value within the field's bounds, wrapping past either end: adding 2 to 11 in a
     * field of 0 to 11 gives 1. Larger units are left as they are.
     */
    public long addWrapped(long instant, int value) {
        int min = getMinimumValue();
        int range = getMaximumValue() - min + 1;
        int offset = get(instant) + value - min;
        int wrapped;
        if (offset >= 0) {
            wrapped = offset % range + min;
        } else {
            int back = (-offset) % range;
            wrapped = (back == 0 ? 0 : range - back) + min;
        }
        return set(instant, wrapped);
    }

    /** The millis past the start of the current unit (the instant less its floor). */
    public long getRemainder(long instant) {
        return instant - roundFloor(instant);
    }

    @Override
    public long roundCeiling(long instant) {
        long floor = roundFloor(instant);
        if (floor != instant) {
            floor = add(floor, 1);
        }
        return floor;
    }

    @Override
    public boolean isLeap(long instant) {
        return false;
    }

    @Override
    public TimeField getLeapDurationField() {
        return null;
    }

    /** None: the field's values do not repeat within a larger unit (e.g. the era). */
    @Override
    public TimeField getRangeDurationField() {
        return null;
    }
}
