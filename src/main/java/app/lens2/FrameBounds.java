/*
 * Immutable value type for a rectangle given by four float edges. equals and hashCode both work on
 * the bit-level identity of the floats, so the two stay consistent, and toString lists the edges
 * in left, top, right, bottom order.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

import app.hashing.FloatHashes;

public final class FrameBounds extends BaseScreen {

    public final float left;

    public final float top;

    public final float right;

    public final float bottom;

    public FrameBounds(final float left, final float top, final float right, final float bottom) {

        super(null);

        this.left = left;

        this.top = top;

        this.right = right;

        this.bottom = bottom;
    }

    @Override
    public boolean equals(final Object other) {

        if (this == other) {

            return true;
        }

        if (!(other instanceof FrameBounds)) {

            return false;
        }

        final FrameBounds bounds = (FrameBounds) other;

        // Float.compare is used rather than ==, so NaN edges match each other while 0.0f and -0.0f
        // do not, in agreement with floatToIntBits in hashCode.
        if (Float.compare(this.left, bounds.left) != 0) {

            return false;
        }

        if (Float.compare(this.top, bounds.top) != 0) {

            return false;
        }

        if (Float.compare(this.right, bounds.right) != 0) {

            return false;
        }

        if (Float.compare(this.bottom, bounds.bottom) != 0) {

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {

        // Starts from the bits of left times 31, folds in top and then right through
        // FloatHashes.mix with multiplier 31, and adds the raw bits of bottom last.
        return Float.floatToIntBits(this.bottom) + FloatHashes.mix(this.right, FloatHashes.mix(this.top, Float.floatToIntBits(this.left) * 31, 31), 31);
    }

    @Override
    public String toString() {

        final StringBuilder a = DnMessages.newBuilder("Frame(left=");
        a.append(this.left);
        a.append(", top=");
        a.append(this.top);
        a.append(", right=");
        a.append(this.right);
        a.append(", bottom=");
        return DnMessages.appendAndClose(a, this.bottom, ')');
    }
}
