/*
 * Value type for a scaling animation with an item width resource, a spacing resource and a maximum
 * scale. The minimum scale is fixed at 0.9, so equals, hashCode and toString each add that same
 * constant.
 */
package app.lens2;


import kotlin.jvm.internal.Intrinsics;
import app.hashing.HashCodes;

public final class ScalingAnimation {
    public final float maxScale;
    public final int itemWidthRes;
    public final int itemSpacingRes;

    public ScalingAnimation(int itemWidthRes, int itemSpacingRes, float maxScale) {
        this.itemWidthRes = itemWidthRes;
        this.itemSpacingRes = itemSpacingRes;
        this.maxScale = maxScale;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScalingAnimation)) {
            return false;
        }
        ScalingAnimation scalingAnimation = (ScalingAnimation) obj;
        // maxScale is compared as boxed Floats, so NaN equals NaN while 0.0f and -0.0f differ.
        if (this.itemWidthRes != scalingAnimation.itemWidthRes || this.itemSpacingRes != scalingAnimation.itemSpacingRes || !Intrinsics.areEqual((Object) this.maxScale, (Object) scalingAnimation.maxScale)) {
            return false;
        }
        // The minimum scale is fixed at 0.9.
        return Intrinsics.areEqual((Object) 0.9f, (Object) 0.9f);
    }

    public final int hashCode() {
        // The fixed minimum's bit pattern is added to every hash, so it shifts all instances
        // equally and never separates them.
        return Float.floatToIntBits(0.9f) + HashCodes.addFloat(this.maxScale, ((this.itemWidthRes * 31) + this.itemSpacingRes) * 31, 31);
    }

    public final String toString() {
        return "ScalingAnimation(itemWidthRes=" + this.itemWidthRes + ", itemSpacingRes=" + this.itemSpacingRes + ", maxScale=" + this.maxScale + ", minScale=" + 0.9f + ')';
    }
}
