package app.lens2;

// Missing from the first commit; DividedField (the quotient field of the century of era) extends it:
// a field of its own type over a wrapped field (Joda's DecoratedDateTimeField). A subclass gives the
// value, add and set (getQuotient, addDivided, setDivided), the bounds (getMinQuotient,
// getMaxQuotient) and the unit (getWrappedField); the range is the wrapped field's unless the
// subclass gives another (getOverrideField). Texts are the plain numbers.
public abstract class BaseField extends DateFieldBase {
    /** The wrapped field. */
    public final DateField dateField;

    public BaseField(DateField field, ChronologyProvider type) {
        super(type);
        if (field == null) {
            throw new IllegalArgumentException("The field must not be null");
        }
        this.dateField = field;
    }

    public abstract int getQuotient(long instant);

    public abstract long addDivided(long instant, int value);

    public abstract long setDivided(long instant, int value);

    public abstract TimeField getWrappedField();

    public abstract int getMaxQuotient();

    public abstract int getMinQuotient();

    /** The range of this field: the wrapped field's. */
    public TimeField getOverrideField() {
        return dateField.getRangeDurationField();
    }

    @Override
    public int getValue(long instant) {
        return getQuotient(instant);
    }

    @Override
    public long add(long instant, int value) {
        return addDivided(instant, value);
    }

    @Override
    public long set(long instant, int value) {
        return setDivided(instant, value);
    }

    @Override
    public TimeField getDurationField() {
        return getWrappedField();
    }

    @Override
    public TimeField getRangeDurationField() {
        return getOverrideField();
    }

    @Override
    public int getMaximumValue() {
        return getMaxQuotient();
    }

    @Override
    public int getMinimumValue() {
        return getMinQuotient();
    }

    @Override
    public boolean isLeap(long instant) {
        return false;
    }

    @Override
    public TimeField getLeapDurationField() {
        return null;
    }
}
