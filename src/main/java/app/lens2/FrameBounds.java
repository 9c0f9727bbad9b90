package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

import hashing.HashUtils;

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

        if (!Intrinsics.areEqual(this.left, bounds.left)) {

            return false;
        }

        if (!Intrinsics.areEqual(this.top, bounds.top)) {

            return false;
        }

        if (!Intrinsics.areEqual(this.right, bounds.right)) {

            return false;
        }

        if (!Intrinsics.areEqual(this.bottom, bounds.bottom)) {

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {

        return Float.floatToIntBits(this.bottom) + HashUtils.combine(this.right, HashUtils.combine(this.top, Float.floatToIntBits(this.left) * 31, 31), 31);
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
