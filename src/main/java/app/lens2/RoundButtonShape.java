/*
 * Immutable description of a button's enabled flag and of its rectangle, given by bottom-left and
 * top-right corners, with value-based equals, hashCode and toString.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.hashing.FloatHashes;
import app.support.DnMessages;

public final class RoundButtonShape extends AbstractBase7 {
    public final boolean isEnabled;
    public final float bottomLeftX;
    public final float bottomLeftY;
    public final float topRightX;
    public final float topRightY;

    public RoundButtonShape(boolean isEnabled, float bottomLeftX, float bottomLeftY, float topRightX, float topRightY) {
        super(null);
        this.isEnabled = isEnabled;
        this.bottomLeftX = bottomLeftX;
        this.bottomLeftY = bottomLeftY;
        this.topRightX = topRightX;
        this.topRightY = topRightY;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoundButtonShape)) {
            return false;
        }
        if (this.isEnabled != ((RoundButtonShape) other).isEnabled) {
            return false;
        }
        // Float fields are compared boxed, so Float.equals applies: NaN matches NaN and 0.0f
        // differs from -0.0f, consistent with the bit-based hashing below.
        if (!Intrinsics.areEqual(Float.valueOf(this.bottomLeftX), Float.valueOf(((RoundButtonShape) other).bottomLeftX))) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.bottomLeftY), Float.valueOf(((RoundButtonShape) other).bottomLeftY))) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.topRightX), Float.valueOf(((RoundButtonShape) other).topRightX))) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.topRightY), Float.valueOf(((RoundButtonShape) other).topRightY))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int enabled = this.isEnabled ? 1 : 0;
        // The ternary leaves enabled unchanged, so the seed is 31 when enabled and 0 when
        // disabled.
        int result = (enabled != 0 ? 1 : enabled) * 31;
        // Each FloatHashes.mix call takes one coordinate, the running value and 31, chaining the
        // coordinates in field order; the last one, topRightY, is added directly as its
        // floatToIntBits.
        int withLeftX = FloatHashes.mix(this.bottomLeftX, result, 31);
        int withLeftY = FloatHashes.mix(this.bottomLeftY, withLeftX, 31);
        int withRightX = FloatHashes.mix(this.topRightX, withLeftY, 31);
        // Example: a disabled shape with topRightY 0.0f returns withRightX unchanged, since 0.0f
        // has bit pattern 0.
        return Float.floatToIntBits(this.topRightY) + withRightX;
    }

    @Override
    public String toString() {
        StringBuilder sb = DnMessages.begin("RoundButton(isEnabled=");
        sb.append(this.isEnabled).append(", bottomLeftX=").append(this.bottomLeftX).append(", bottomLeftY=").append(this.bottomLeftY).append(", topRightX=").append(this.topRightX).append(", topRightY=");
        return DnMessages.finish(sb, this.topRightY, ')');
    }
}
