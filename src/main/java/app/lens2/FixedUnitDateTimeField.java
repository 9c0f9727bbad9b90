/*
 * A date-time field that steps in fixed blocks of unitMillis. roundFloor snaps an instant down to
 * a multiple of unitMillis, getRemainder measures the distance past it, and set moves by whole
 * units. kind records which constructor ran.
 */
package app.lens2;


public abstract class FixedUnitDateTimeField extends EstimatedDateTimeField {
    public final int kind;
    public final long unitMillis;
    public final TimeField durationField;

    @Override
    public TimeField getDurationField() {
        switch (this.kind) {
            default:
                return this.durationField;
        }
    }

    public FixedUnitDateTimeField(ChronologyProvider chronology, long unitMillis) {
        super(chronology, unitMillis);
        this.kind = 0;
        this.unitMillis = unitMillis;
        this.durationField = new DelegatingDateTimeField(this, (DurationKind) chronology.durationField);
    }

    @Override
    public long getRemainder(long instant) {
        long j;
        switch (this.kind) {
            case 0:
                return instant - roundFloor(instant);
            default:
                if (instant >= 0) {
                    j = instant % this.unitMillis;
                } else {
                    // The +1 and -1 shift keeps the remainder non-negative: with unitMillis 1000,
                    // instant -1500 gives -499 + 999 = 500, the same as kind 0's -1500 - (-2000).
                    long j2 = instant + 1;
                    long j3 = this.unitMillis;
                    j = (j2 % j3) + (j3 - 1);
                }
                return j;
        }
    }

    public FixedUnitDateTimeField(ChronologyProvider chronology, TimeField durationField) {
        super(chronology, durationField.getUnitDuration());
        this.kind = 1;
        // Only a precise field whose unit is at least one millisecond is accepted; super has
        // already received that unit by this point.
        if (!durationField.isPrecise()) {
            throw new IllegalArgumentException("Unit duration field must be precise");
        }
        long unitDuration = durationField.getUnitDuration();
        this.unitMillis = unitDuration;
        if (unitDuration < 1) {
            throw new IllegalArgumentException("The unit milliseconds must be at least 1");
        }
        this.durationField = durationField;
    }

    public int getMaximumValue(long instant, int partial) {
        return getMaximumValue(instant);
    }

    @Override
    public long roundFloor(long instant) {
        long offset;
        if (instant >= 0) {
            offset = instant % this.unitMillis;
        } else {
            // Negatives round toward minus infinity: with unitMillis 1000, -1500 becomes -1499,
            // then -1000, then -1000 - 1000 = -2000, while -1000 itself gives 0 - 1000 = -1000.
            long shifted = instant + 1;
            offset = this.unitMillis;
            instant = shifted - shifted % offset;
        }
        return instant - offset;
    }

    @Override
    public int getMinimumValue() {
        return 0;
    }

    public abstract long computeDelta(long j, long j2);

    @Override
    public long set(long instant, int value) {
        int minimumValue = getMinimumValue();
        DateField.checkIndexInRange(this, value, minimumValue, getMaximumValue(instant, value));
        // Moves by whole units from the current value: with unitMillis 1000, a current value of 3
        // and value 5 add 2000 to the instant.
        return (value - get(instant)) * this.unitMillis + instant;
    }
}
