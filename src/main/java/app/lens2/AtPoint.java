/*
 * Immutable integer point; equality and hashing both use the x and y coordinates, so two instances
 * with the same coordinates are interchangeable as map or set keys.
 */
package app.lens2;

import app.support.DnMessages;

public final class AtPoint extends ShapeBase {
    public final int pointX;
    public final int pointY;

    public AtPoint(int i, int i2) {
        super(null);
        this.pointX = i;
        this.pointY = i2;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AtPoint)) {
            return false;
        }
        AtPoint other2 = (AtPoint) other;
        if (this.pointX != other2.pointX) {
            return false;
        }
        return this.pointY == other2.pointY;
    }

    public int hashCode() {
        // Combines the coordinates as x*31+y; for (3, 4) that is 93+4 = 97, while the swapped
        // point (4, 3) gives 127.
        return (this.pointX * 31) + this.pointY;
    }

    public String toString() {
        StringBuilder builder = DnMessages.newBuilder("AtPoint(x=");
        builder.append(this.pointX);
        builder.append(", y=");
        return DnMessages.appendAndClose(builder, this.pointY, ')');
    }
}
