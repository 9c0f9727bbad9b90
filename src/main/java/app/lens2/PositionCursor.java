/*
 * Remaps a wrapped field from a zero-based to a one-based range. Only the bounds, get and set
 * translate values; getRemainder, roundFloor, add, getLeapDurationField and isLeap pass straight
 * through to b.
 */
package app.lens2;

/**
 * Wraps a field so that its range runs from 1 to the wrapped maximum + 1 and a wrapped value of zero
 * is reported as the maximum.
 */
public final class PositionCursor extends DelegatedDateTimeField {
    public PositionCursor(final DateField qp, final ChronologyProvider yw) {
        super(qp, yw);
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
    public int get(long currentTime) {
        final int remaining = b.get(currentTime);
        // A 0 from b is shown as the maximum; for example, if b's maximum is 23, the range is 1 to
        // 24 and 0 reads as 24.
        return remaining != 0 ? remaining : getMaximumValue();
    }

    @Override
    public long getRemainder(final long index) {
        return b.getRemainder(index);
    }

    @Override
    public long roundFloor(final long index) {
        return b.roundFloor(index);
    }

    @Override
    public long add(final long time, final int index) {
        return b.add(time, index);
    }

    @Override
    public long set(final long time, final int index) {
        final int count = getMaximumValue();
        DateField.checkIndexInRange(this, index, 1, count);
        // Accepts only 1 to getMaximumValue(), and the maximum is stored in b as 0; with b's
        // maximum at 23, setting 24 writes 0 and setting 5 writes 5.
        return b.set(time, index == count ? 0 : index);
    }

    @Override
    public TimeField getLeapDurationField() {
        return b.getLeapDurationField();
    }

    @Override
    public boolean isLeap(final long currentTime) {
        return b.isLeap(currentTime);
    }
}
