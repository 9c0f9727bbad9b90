package app.lens2;

// Missing from the first commit; DividedField needs it for its unit: a duration field whose unit is a
// whole number of the wrapped field's units (Joda's ScaledDurationField), e.g. a century of 100 years.
public final class DividedTimeField extends DurationFieldType {
    /** The wrapped duration field. */
    public final TimeField field;

    /** The number of wrapped units in one unit of this field. */
    public final int scalar;

    public DividedTimeField(TimeField field, UnitType type, int scalar) {
        super(type);
        if (field == null) {
            throw new IllegalArgumentException("The field must not be null");
        }
        if (!field.isSupported()) {
            throw new IllegalArgumentException("The field must be supported");
        }
        if (scalar == 0 || scalar == 1) {
            throw new IllegalArgumentException("The scalar must not be 0 or 1");
        }
        this.field = field;
        this.scalar = scalar;
    }

    @Override
    public long addUnits(long time, int amount) {
        return field.addUnits(time, Math.multiplyExact(amount, scalar));
    }

    @Override
    public long difference(long time1, long time2) {
        return field.difference(time1, time2) / scalar;
    }

    @Override
    public long getUnitDuration() {
        return field.getUnitDuration() * scalar;
    }

    @Override
    public boolean isPrecise() {
        return field.isPrecise();
    }
}
