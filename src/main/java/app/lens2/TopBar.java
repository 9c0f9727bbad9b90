/*
 * Immutable value holding an enabled flag and the two Y coordinates of a bar. equals, hashCode and
 * toString each cover the flag, both Y values and the constant X bounds, in the same order.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

import app.hashing.HashCodes;

// bottomLeftX is fixed at -1 and topRightX at 1
public final class TopBar extends AbstractBase7 {
    public final float bottomLeftY;
    public final boolean isEnabled;
    public final float topRightY;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopBar)) {
            return false;
        }
        TopBar other = (TopBar) obj;
        if (this.isEnabled != other.isEnabled) {
            return false;
        }
        // Compares the constant to itself, which always holds; the check only keeps the field
        // order.
        if (!Intrinsics.areEqual(Float.valueOf(-1.0F), Float.valueOf(-1.0F))) {
            return false;
        }
        // Float comparison through boxing uses Float.equals, which compares bit patterns: NaN
        // equals NaN, but 0.0 differs from -0.0.
        if (!Intrinsics.areEqual(Float.valueOf(this.bottomLeftY), Float.valueOf(other.bottomLeftY))) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(1.0F), Float.valueOf(1.0F))) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.topRightY), Float.valueOf(other.topRightY))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int enabled = this.isEnabled ? 1 : 0;
        // The seed is 31 when enabled and 0 otherwise. Each combine step folds in the next value
        // in the order -1, bottomLeftY, 1, and topRightY's bits are added last.
        return Float.floatToIntBits(this.topRightY) + HashCodes.combine(1.0F, HashCodes.combine(this.bottomLeftY, HashCodes.combine(-1.0F, (enabled != 0 ? 1 : enabled) * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = DnMessages.of("TopBar(isEnabled=");
        sb.append(this.isEnabled);
        sb.append(", bottomLeftX=");
        // A float appends as text, so this adds -1.0 and topRightX adds 1.0.
        sb.append(-1.0F);
        sb.append(", bottomLeftY=");
        sb.append(this.bottomLeftY);
        sb.append(", topRightX=");
        sb.append(1.0F);
        sb.append(", topRightY=");
        return DnMessages.finish(sb, this.topRightY, ')');
    }

    /**
     * Only the flag and the two Y values vary; the X bounds are not stored.
     */
    public TopBar(boolean isEnabled, float bottomLeftY, float topRightY) {
        super(null);
        this.isEnabled = isEnabled;
        this.bottomLeftY = bottomLeftY;
        this.topRightY = topRightY;
    }
}
