/*
 * Immutable pair of start and end float positions, passed to the TimelineView event base with null
 * and compared by value.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;
import com.belrorix.lenses.videoeditor.TimelineView;

public final class BoundsChangedEvent extends TimelineView.a_2 {
    public final float startPosition;
    public final float endPosition;

    public BoundsChangedEvent(float startPosition, float endPosition) {
        super(null);
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoundsChangedEvent)) {
            return false;
        }
        BoundsChangedEvent other = (BoundsChangedEvent) obj;
        // Boxing makes the comparison follow Float.equals, so NaN equals NaN while 0.0f and -0.0f
        // differ; hashCode below uses the same bit patterns so it agrees with this.
        if (!Intrinsics.areEqual((Object) (float) this.startPosition, (float) other.startPosition)) {
            return false;
        }
        return Intrinsics.areEqual((Object) (float) this.endPosition, (float) other.endPosition);
    }

    @Override
    public int hashCode() {
        // Example: (0f, 1f) gives 0 * 31 + 1065353216 = 1065353216.
        return (Float.floatToIntBits(this.startPosition) * 31) + Float.floatToIntBits(this.endPosition);
    }

    @Override
    public String toString() {
        // Renders as BoundsChanged(startPosition=..., endPosition=...).
        return DnMessages.appendClosing(DnMessages.builder("BoundsChanged(startPosition=").append(this.startPosition).append(", endPosition="), this.endPosition, ')');
    }
}
