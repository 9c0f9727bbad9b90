/*
 * Immutable config value carrying start and end timeline positions, with value equality over both
 * floats.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class TimelineBoundsChanged extends AbstractConfig2 {
    public final float startPosition;
    public final float endPosition;

    public TimelineBoundsChanged(float startPosition, float endPosition) {
        super(null);
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof TimelineBoundsChanged))
                return false;
            TimelineBoundsChanged other = (TimelineBoundsChanged) o;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // matches the bit-based hashCode below.
            if (Float.compare(startPosition, other.startPosition) != 0)
                return false;
            if (Float.compare(endPosition, other.endPosition) != 0)
                return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equal positions have equal bit patterns, so equal objects share a hash; the start's bits
        // are multiplied by 31 before the end's bits are added.
        return ((Float.floatToIntBits(startPosition) * 31) + Float.floatToIntBits(endPosition));
    }

    @Override
    public String toString() {
        // Produces text such as TimelineBoundsChanged(startPosition=0.25, endPosition=0.75).
        StringBuilder builder = DnMessages.prefix("TimelineBoundsChanged(startPosition=").append(startPosition);
        builder.append(", endPosition=");
        return DnMessages.appendAndBuild(builder, endPosition, ')');
    }
}
