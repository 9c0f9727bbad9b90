/*
 * Value type holding an enabled flag and two Y bounds. Its X bounds are the constants bottomLeftX
 * -1.0 and topRightX 1.0, which appear only in equals, hashCode and toString.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.hashing.HashCodes;
import app.support.DnMessages;

public final class KeyboardLayout extends AbstractBase7 {
    public final boolean isEnabled;
    public final float bottomLeftY;
    public final float topRightY;

    public KeyboardLayout(boolean isEnabled, float bottomLeftY, float topRightY) {
        super(null);
        this.isEnabled = isEnabled;
        this.bottomLeftY = bottomLeftY;
        this.topRightY = topRightY;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyboardLayout)) {
            return false;
        }
        KeyboardLayout layout = (KeyboardLayout) other;
        // The floats are compared boxed, which means Float.equals semantics: NaN equals NaN, and
        // 0.0 differs from -0.0. The two constant comparisons always pass, so only the flag and
        // the two Y values decide equality.
        if (this.isEnabled != layout.isEnabled || !Intrinsics.areEqual((Object) (-1.0f), (Object) (-1.0f)) || !Intrinsics.areEqual((Object) this.bottomLeftY, (Object) layout.bottomLeftY) || !Intrinsics.areEqual((Object) 1.0f, (Object) 1.0f) || !Intrinsics.areEqual((Object) this.topRightY, (Object) layout.topRightY)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the flag, -1.0, bottomLeftY and 1.0 through HashCodes.combine, then adds the
        // bits of topRightY. Equal layouts therefore hash alike under the same float rules that
        // equals uses.
        return HashCodes.combine(1.0f, HashCodes.combine(this.bottomLeftY, HashCodes.combine(-1.0f, (this.isEnabled ? 1 : 0) * 31, 31), 31), 31) + Float.floatToIntBits(this.topRightY);
    }

    @Override
    public String toString() {
        // The output is labelled Keyboard rather than with the class name, and the constant X
        // bounds are printed between the Y values.
        StringBuilder sb = DnMessages.newBuilder("Keyboard(isEnabled=");
        sb.append(this.isEnabled);
        sb.append(", bottomLeftX=");
        sb.append(-1.0f);
        sb.append(", bottomLeftY=");
        sb.append(this.bottomLeftY);
        sb.append(", topRightX=");
        sb.append(1.0f);
        sb.append(", topRightY=");
        return DnMessages.finish(sb, this.topRightY, ')');
    }
}
