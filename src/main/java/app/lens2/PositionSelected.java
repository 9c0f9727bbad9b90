/*
 * Immutable value holding one float position, with equality, hash and text based on that float
 * alone.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;


public final class PositionSelected extends AbstractConfig2 {
    public final float position;

    public PositionSelected(float position) {
        super(null);
        this.position = position;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PositionSelected)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which agrees
        // with floatToIntBits in hashCode.
        if (Float.compare(this.position, ((PositionSelected) obj).position) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(this.position);
    }

    @Override
    public String toString() {
        return DnMessages.appendAndBuild(DnMessages.builder("PositionSelected(position="), this.position, ')');
    }
}
