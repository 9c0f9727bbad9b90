/*
 * Holds a float position with value-based equality, hashing and text form.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class SelectPosition extends AbstractHolder4 {
    public final float position;

    public SelectPosition(float position) {
        super(null);
        this.position = position;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SelectPosition)) {
            return false;
        } else {
            SelectPosition other = (SelectPosition) obj;
            // Float.equals compares bit patterns, so NaN equals NaN while 0.0f and -0.0f differ,
            // which matches hashCode's floatToIntBits.
            return Intrinsics.areEqual(Float.valueOf(position), Float.valueOf(other.position));
        }
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(position);
    }

    @Override
    public String toString() {
        // For position 0.5f this yields "SelectPosition(position=0.5)".
        return "SelectPosition(position=" + position + ')';
    }
}
