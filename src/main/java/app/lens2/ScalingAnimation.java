package app.lens2;

import app.util.HashCodes;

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
        if (this.itemWidthRes != scalingAnimation.itemWidthRes || this.itemSpacingRes != scalingAnimation.itemSpacingRes || !Preconditions.areEqual(this.maxScale, scalingAnimation.maxScale)) {
            return false;
        }
        // The minimum scale is fixed at 0.9.
        return Preconditions.areEqual(0.9f, 0.9f);
    }

    public final int hashCode() {
        return Float.floatToIntBits(0.9f) + HashCodes.addFloat(this.maxScale, ((this.itemWidthRes * 31) + this.itemSpacingRes) * 31, 31);
    }

    public final String toString() {
        return "ScalingAnimation(itemWidthRes=" + this.itemWidthRes + ", itemSpacingRes=" + this.itemSpacingRes + ", maxScale=" + this.maxScale + ", minScale=" + 0.9f + ')';
    }
}
