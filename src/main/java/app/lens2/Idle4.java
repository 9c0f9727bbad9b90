/*
 * Value object with x, y and a tag, where produce returns the tag.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class Idle4 extends BaseValueProvider {
    public final int positionX;
    public final int positionY;
    public final String tag;

    public Idle4(int i, int i2, String str, int i3) {
        // Default-arguments constructor: mask bit 1 zeroes x, bit 2 zeroes y, and bit 4
        // substitutes "Anonymous" for the tag. A mask of 5 with (3, 7, "a") gives x 0, y 7 and tag
        // "Anonymous".
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 0 : i2, (i3 & 4) != 0 ? "Anonymous" : str);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Idle4)) {
            return false;
        }
        Idle4 idle4 = (Idle4) other;
        return this.positionX == idle4.positionX && this.positionY == idle4.positionY && Intrinsics.areEqual(this.tag, idle4.tag);
    }

    @Override
    public int hashCode() {
        // Combines the fields with the 31 multiplier: for x 1 and y 2 it yields 1023 plus the
        // tag's hash, so the tag must be non-null here.
        return (((this.positionX * 31) + this.positionY) * 31) + this.tag.hashCode();
    }

    @Override
    public Object produce() {
        return this.tag;
    }

    @Override
    public String toString() {
        return "Idle(x=" + this.positionX + "" + this.positionY + ", tag=" + this.tag + ')';
    }

    public Idle4(int positionX, int positionY, String str) {
        super(null);
        this.positionX = positionX;
        this.positionY = positionY;
        this.tag = str;
    }
}
