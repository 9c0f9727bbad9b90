/*
 * Duration field whose unit spans a fixed count, scale. difference multiplies its second argument
 * by scale with an overflow check and adds the result to the first. addUnits adds scale times an
 * int count. Equality and hashing use both the type and the scale.
 */
package app.lens2;

import app.support.DnMessages;

import common.ReactiveUtilsKt;

public class MultipliedDurationField extends DurationFieldType {
    public final long scale;

    public MultipliedDurationField(UnitType type, long j) {
        super(type);
        this.scale = j;
    }

    @Override
    public final long getUnitDuration() {
        return this.scale;
    }

    @Override
    public final boolean isPrecise() {
        return true;
    }

    @Override
    public long difference(long j, long j2) {
        long j3 = this.scale;
        // Scale 1 leaves j2 unchanged. A j2 of 1 becomes scale, and a zero on either side gives 0,
        // skipping the multiplication.
        if (j3 != 1) {
            if (j2 == 1) {
                j2 = j3;
            } else if (j2 == 0 || j3 == 0) {
                j2 = 0;
            } else {
                long j4 = j2 * j3;
                // The division check catches wraparound. For example, scale 2 and j2 of 2^62 give
                // -2^63, and -2^63 / 2 is -2^62, not j2. The MIN_VALUE times -1 cases are tested
                // explicitly.
                if (j4 / j3 != j2 || ((j2 == Long.MIN_VALUE && j3 == -1) || (j3 == Long.MIN_VALUE && j2 == -1))) {
                    throw new ArithmeticException(DnMessages.of("Multiplication overflows a long: ", j2, " * ").append(this.scale).toString());
                }
                j2 = j4;
            }
        }
        return ReactiveUtilsKt.addExact(j, j2);
    }

    @Override
    public long addUnits(long j, int i) {
        return ReactiveUtilsKt.addExact(j, this.scale * ((long) i));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultipliedDurationField)) {
            return false;
        }
        MultipliedDurationField multipliedDurationField = (MultipliedDurationField) obj;
        if (type != multipliedDurationField.type || this.scale != multipliedDurationField.scale) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long j = this.scale;
        // Folds the 64-bit scale into 32 bits the way Long.hashCode does, keeping the hash
        // consistent with equals.
        return type.hashCode() + ((int) (j ^ (j >>> 32)));
    }
}
