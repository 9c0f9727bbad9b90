/*
 * Immutable value carrying a start and an end playback position as floats, with value-based
 * equality, hashing and a readable string form.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class AdjustPlaybackPosition extends AbstractHolder4 {
    public final float startPosition;
    public final float endPosition;

    public AdjustPlaybackPosition(float startPosition, float endPosition) {
        super(null);
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdjustPlaybackPosition)) {
            return false;
        }
        // Boxing into Float makes the comparison use Float.equals, which compares bit patterns:
        // NaN equals NaN, while 0.0f and -0.0f differ, which matches the floatToIntBits hash.
        if (!Intrinsics.areEqual(Float.valueOf(this.startPosition), Float.valueOf(((AdjustPlaybackPosition) other).startPosition))) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.endPosition), Float.valueOf(((AdjustPlaybackPosition) other).endPosition))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: start 0.0f and end 1.0f give 0 * 31 + 1065353216 = 1065353216; with other
        // values the multiplication may overflow and wrap, which does no harm to a hash.
        return (Float.floatToIntBits(this.startPosition) * 31) + Float.floatToIntBits(this.endPosition);
    }

    @Override
    public String toString() {
        StringBuilder sb = DnMessages.begin("AdjustPlaybackPosition(startPosition=");
        sb.append(this.startPosition).append(", endPosition=");
        return DnMessages.finish(sb, this.endPosition, ')');
    }
}
