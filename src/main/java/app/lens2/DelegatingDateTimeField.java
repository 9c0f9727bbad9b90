/*
 * Wraps an EstimatedDateTimeField as a DurationFieldType of the given kind. Adding units and
 * measuring differences are forwarded to the field, the unit length is its unitMillis, and
 * isPrecise always returns false.
 */
package app.lens2;

public final class DelegatingDateTimeField extends DurationFieldType {

    public final EstimatedDateTimeField iField;

    public DelegatingDateTimeField(EstimatedDateTimeField field, DurationKind range) {
        super(range);
        iField = field;
    }

    @Override
    public boolean isPrecise() {
        return false;
    }

    @Override
    public long addUnits(long millis, int units) {
        return iField.add(millis, units);
    }

    @Override
    public long difference(long millis, long beginMillis) {
        return iField.computeDelta(millis, beginMillis);
    }

    @Override
    public long getUnitDuration() {
        return iField.unitMillis;
    }
}
