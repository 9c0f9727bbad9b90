/*
 * Base TimeField bound to a non-null UnitType and always reported as supported; toString names the
 * type.
 */
package app.lens2;

import java.io.Serializable;

import app.support.DnMessages;

public abstract class DurationFieldType extends TimeField implements Serializable {
    public final UnitType type;

    public DurationFieldType(UnitType fieldType) {
        // A null type throws IllegalArgumentException, so type is never null after construction.
        if (fieldType != null) {
            this.type = fieldType;
            return;
        }
        throw new IllegalArgumentException("The type must not be null");
    }

    @Override // app.lens2.TimeField
    public final UnitType getUnitType() {
        return this.type;
    }

    @Override // app.lens2.TimeField
    public final boolean isSupported() {
        return true;
    }

    @Override // app.lens2.TimeField
    public int compareTo(TimeField obj) {
        // Ordering uses only getUnitDuration. Durations 1000 and 60000 give -1, and equal
        // durations give 0 even when the unit types differ.
        long unitDuration = ((TimeField) obj).getUnitDuration();
        long unitMills = getUnitDuration();
        if (unitMills == unitDuration) {
            return 0;
        }
        if (unitMills < unitDuration) {
            return -1;
        }
        return 1;
    }

    @Override // app.lens2.TimeField
    public String toString() {
        return DnMessages.appendAndBuild(DnMessages.newBuilder("DurationField["), this.type.name(), ']');
    }
}
