/*
 * Value object for two float scale factors and a flipped flag. Equality covers those three, and it
 * also carries a derived integer scaleKey.
 */
package app.lens2;

public final class LensScale {
    /**
     * DEFAULT has both factors at 1 and is not flipped.
     */
    public static final LensScale DEFAULT = new LensScale(1.0f, 1.0f, false);
    public final int scaleKey;
    public final boolean flipped;
    public final float scaleX;
    public final float scaleY;

    public LensScale(float scaleX, float scaleY, boolean flipped) {
        com.belrorix.camerakit.internal.v_2.v(scaleX > 0.0f);
        com.belrorix.camerakit.internal.v_2.v(scaleY > 0.0f);
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.flipped = flipped;
        // scaleKey is scaleX in thousandths, rounded: 1.5 gives 1500 and 0.3336 gives 334. It is
        // left out of equals and hashCode.
        this.scaleKey = Math.round(1000.0f * scaleX);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LensScale.class != obj.getClass()) {
            return false;
        }
        LensScale other = (LensScale) obj;
        // Plain float == means a NaN factor never equals itself.
        return this.scaleX == other.scaleX && this.scaleY == other.scaleY && this.flipped == other.flipped;
    }

    @Override
    public int hashCode() {
        int hash = 17;
        // Raw float bits feed a fold with a multiplier of 31, seeded with 17.
        int hash2 = (hash * 31) + Float.floatToRawIntBits(this.scaleX);
        int hash3 = (hash2 * 31) + Float.floatToRawIntBits(this.scaleY);
        return (hash3 * 31) + (this.flipped ? 1 : 0);
    }
}
