/*
 * Shifts another date field's values by a nonzero offset. get adds the offset to b's value, set
 * subtracts it before delegating, and both set and add reject results outside [minValue,
 * maxValue]. Leap, remainder and floor rounding pass straight to b, since the offset changes only
 * the reported value.
 */
package app.lens2;


public class OffsetDateTimeField extends DelegatedDateTimeField {
    public final int offset;
    public final int maxValue;
    public final int minValue;

    @Override
    public int getMinimumValue() {
        return this.minValue;
    }

    @Override
    public int getMaximumValue() {
        return this.maxValue;
    }

    @Override
    public TimeField getLeapDurationField() {
        return this.b.getLeapDurationField();
    }

    @Override
    public boolean isLeap(long j) {
        return this.b.isLeap(j);
    }

    /**
     * Requested bounds are clamped to dateField's range shifted by the offset. For example, with
     * dateField 0..23, offset 1 and a request of 0..30, min becomes max(0, 1) = 1 and max becomes
     * min(30, 24) = 24.
     */
    public OffsetDateTimeField(DateField dateField,
            ChronologyProvider durationField, int offset, int minValue,
            int maxValue) {
        super(dateField, durationField);
        // A zero offset throws IllegalArgumentException.
        if (offset == 0) {
            throw new IllegalArgumentException("The offset cannot be zero");
        }
        this.offset = offset;
        if (minValue < dateField.getMinimumValue() + offset) {
            this.minValue = dateField.getMinimumValue() + offset;
        } else {
            this.minValue = minValue;
        }
        if (maxValue > dateField.getMaximumValue() + offset) {
            this.maxValue = dateField.getMaximumValue() + offset;
        } else {
            this.maxValue = maxValue;
        }
    }

    @Override
    public int get(long j) {
        // If b.get(j) is 5 and the offset is 1, this returns 6.
        return this.b.get(j) + this.offset;
    }

    @Override
    public long add(long j, int value) {
        long c = super.add(j, value);
        // Validates the shifted value of the new instant, not the amount added, against the
        // clamped bounds.
        DateField.checkIndexInRange(this, get(c), this.minValue,
                this.maxValue);
        return c;
    }

    @Override
    public long set(long j, int value) {
        // Validation uses the shifted range, then b receives the unshifted value: with offset 1,
        // set(j, 6) calls b.set(j, 5).
        DateField.checkIndexInRange(this, value, this.minValue,
                this.maxValue);
        return this.b.set(j, value - this.offset);
    }

    @Override
    public long getRemainder(long j) {
        return this.b.getRemainder(j);
    }

    @Override
    public long roundFloor(long j) {
        return this.b.roundFloor(j);
    }
}
