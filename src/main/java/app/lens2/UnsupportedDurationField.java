/*
 * Represents a duration field for a unit type that is not supported. It reports itself unsupported
 * with a zero unit duration, throws UnsupportedOperationException from its arithmetic, and its
 * compareTo returns 0 for every TimeField. Instances are shared per UnitType through the
 * synchronized of factory and its lazily made cache, while equality and hashing go by the type's
 * name.
 */
package app.lens2;

import app.support.DnMessages;

import java.io.Serializable;
import java.util.HashMap;


public final class UnsupportedDurationField extends TimeField implements Serializable {
    public final UnitType type;

    public static HashMap<UnitType, UnsupportedDurationField> cache;

    public UnsupportedDurationField(UnitType type) {
        this.type = type;
    }

    /**
     * The class lock guards the lazy creation of the map as well as each lookup and insert, so
     * this path yields one instance per type. The public constructor still makes instances outside
     * the cache, and equals treats those as the same by name.
     */
    public static synchronized UnsupportedDurationField of(UnitType type) {
        HashMap<UnitType, UnsupportedDurationField> hashMap = cache;
        UnsupportedDurationField field = null;
        if (hashMap == null) {
            cache = new HashMap<>(7);
        } else {
            field = hashMap.get(type);
        }
        if (field == null) {
            field = new UnsupportedDurationField(type);
            cache.put(type, field);
        }
        return field;
    }

    @Override
    public final UnitType getUnitType() {
        return this.type;
    }

    @Override
    public final boolean isSupported() {
        return false;
    }

    @Override
    public final long getUnitDuration() {
        return 0;
    }

    @Override
    public final boolean isPrecise() {
        return true;
    }

    @Override
    public final long addUnits(long instant, int amount) {
        throw new UnsupportedOperationException(this.type + " field is unsupported");
    }

    @Override
    public final long difference(long first, long second) {
        throw new UnsupportedOperationException(this.type + " field is unsupported");
    }
    
    @Override
    public final int compareTo(TimeField obj) {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object instanceof UnsupportedDurationField) {
            String name = ((UnsupportedDurationField) object).type.name();
            if (name == null) {
                return this.type.name() == null;
            }
            return name.equals(this.type.name());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return type.name().hashCode();
    }

    @Override
    public final String toString() {
        // Produces, for example, UnsupportedDurationField[N] for a type named N.
        return DnMessages.appendAndBuild(DnMessages.newBuilder("UnsupportedDurationField["), this.type.name(), ']');
    }
}
