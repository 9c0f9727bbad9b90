/*
 * Timeline event value carrying a selected float position; it is compared, hashed and printed by
 * that position.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

import com.belrorix.lenses.videoeditor.TimelineView;

public final class PositionSelected2 extends TimelineView.a_2 {

    public final float position;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PositionSelected2) {
            PositionSelected2 positionSelected2 = (PositionSelected2) obj;
            // Boxing to Float makes equality follow Float.equals, which compares bit patterns: NaN
            // equals NaN while 0.0f and -0.0f differ, matching the floatToIntBits hash.
            if (Intrinsics.areEqual(Float.valueOf(this.position), Float.valueOf(positionSelected2.position))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.position);
    }

    @Override
    public final String toString() {
        return DnMessages.finish(DnMessages.startBuilder("PositionSelected(position="), this.position, ')');
    }

    public PositionSelected2(float f) {
        super(null);
        this.position = f;
    }
}
