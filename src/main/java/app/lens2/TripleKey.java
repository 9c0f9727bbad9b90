/*
 * Equality and hashing for three-part keys that cast this object to g5_2. Each index from 0 to 2
 * contributes g(i) and the zone that componentAt picks from the style v; v itself is compared last
 * and added to the hash.
 */
package app.lens2;

import java.util.Objects;

import common.ReactiveUtilsKt;

public abstract class TripleKey
    implements SortableItem, Comparable<SortableItem> {

    /**
     * Indexes 0, 1 and 2 select the hint tint, overlay tint and success color of v and return that
     * field's getDateTimeZone. Any other index throws IndexOutOfBoundsException.
     */
    public ChronologyProvider componentAt(int index) {
        BaseStyle base = ((com.belrorix.camerakit.internal.g5_2) this).v;
        DateField dp;
        switch (index) {
            case 0:
                dp = base.getHintTint();
                break;
            case 1:
                dp = base.getOverlayTint();
                break;
            case 2:
                dp = base.getSuccessColor();
                break;
            default:
                throw new IndexOutOfBoundsException("Invalid index: " + index);
        }
        return dp.getDateTimeZone();
    }

    @Override
    public boolean equals(Object partial) {
        if (this == partial) {
            return true;
        }
        if (partial instanceof SortableItem == false) {
            return false;
        }
        SortableItem other = (SortableItem) partial;
        Objects.requireNonNull(other);
        for (int i = 0; i < 3; i++) {
            // Zones are compared by reference. The other object must also be a g5_2 and a
            // TripleKey, or the casts throw ClassCastException.
            if (((com.belrorix.camerakit.internal.g5_2) this).g(i) != ((com.belrorix.camerakit.internal.g5_2) other).g(i) ||
                    componentAt(i) != ((TripleKey) other).componentAt(i)
            ) {
                return false;
            }
        }
        return ReactiveUtilsKt.equalsNullSafe(((com.belrorix.camerakit.internal.g5_2) this).v, ((com.belrorix.camerakit.internal.g5_2) other).v);
    }

    @Override
    public int hashCode() {
        int hash = 157;
        for (int i = 0; i < 3; i++) {
            // Starts from 157 and folds g(i) and each zone's hash with multiplier 23. For example,
            // a first step with both parts 0 gives 157*23*23 = 83053. Later steps overflow int
            // silently.
            hash = ((hash * 23) + ((com.belrorix.camerakit.internal.g5_2) this).g(i)) * 23 + componentAt(i).hashCode();
        }
        return hash + ((com.belrorix.camerakit.internal.g5_2) this).v.hashCode();
    }
}
