package app.lens2;

// Missing from the first commit; YearOfEraField (the year of the era over the year) extends it: a
// field of its own type over a wrapped field b (Joda's DecoratedDateTimeField). The value, add and
// set go through getYear, addYears and setYear, which pass to b unless a subclass changes them;
// unit, range, bounds and rounding are b's. A subclass may instead override get, add and set
// themselves (OffsetDateTimeField, UtcChronology).
public abstract class DelegatedDateTimeField extends DateTimeFieldBase {
    /** The wrapped field. */
    public final DateField b;

    public DelegatedDateTimeField(DateField field, ChronologyProvider type) {
        super(type);
        if (field == null) {
            throw new IllegalArgumentException("The field must not be null");
        }
        this.b = field;
    }

    public int getYear(long instant) {
        return b.get(instant);
    }

    public long addYears(long instant, int value) {
        return b.add(instant, value);
    }

    public long setYear(long instant, int value) {
        return b.set(instant, value);
    }

    @Override
    public int get(long instant) {
        return getYear(instant);
    }

    @Override
    public long add(long instant, int value) {
        return addYears(instant, value);
    }

    @Override
    public long set(long instant, int value) {
        return setYear(instant, value);
    }

    @Override
    public TimeField getDurationField() {
        return b.getDurationField();
    }

    @Override
    public TimeField getRangeDurationField() {
        return b.getRangeDurationField();
    }

    @Override
    public int getMinimumValue() {
        return b.getMinimumValue();
    }

    @Override
    public int getMaximumValue() {
        return b.getMaximumValue();
    }

    @Override
    public long roundFloor(long instant) {
        return b.roundFloor(instant);
    }
}
