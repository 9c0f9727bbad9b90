/*
 * Year-of-era field that forwards to b and reports every value as non-negative. The field is
 * exposed as one shared INSTANCE. get returns the absolute value, so -5 reads as 5. set keeps the
 * stored sign, so a year that is currently negative stays negative.
 */
package app.lens2;

public class UtcChronology extends DelegatedDateTimeField {

    public static final DateField INSTANCE;

    static {
        INSTANCE = new UtcChronology();
    }

    public UtcChronology() {
        super(BasicChronology.INSTANCE_UTC.hintTint, ChronologyProvider.YEAR_OF_ERA);
    }

    @Override
    public int get(long l) {
        int n = b.get(l);
        return n < 0 ? -n : n;
    }

    @Override
    public long add(long l, int n) {
        return b.add(l, n);
    }

    @Override
    public long set(long l, int n) {
        // Rejects n outside 0 to b's maximum before any change is made.
        DateField.checkIndexInRange(this, n, 0, b.getMaximumValue());
        // For example, if the current value is -3 and n is 7, super.set receives -7.
        return super.set(l, b.get(l) < 0 ? -n : n);
    }

    @Override
    public int getMaximumValue() {
        return b.getMaximumValue();
    }

    @Override
    public long getRemainder(long l) {
        return b.getRemainder(l);
    }

    @Override
    public long roundFloor(long l) {
        return b.roundFloor(l);
    }

    @Override
    public TimeField getRangeDurationField() {
        return BasicChronology.INSTANCE_UTC.H;
    }

    @Override
    public int getMinimumValue() {
        // Zero is the floor, matching the absolute values that get returns.
        return 0;
    }
}
