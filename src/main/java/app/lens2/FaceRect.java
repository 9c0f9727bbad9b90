/*
 * Immutable rectangle of float position and size, with value equality, a matching hash and a
 * readable toString.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class FaceRect {
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public FaceRect(float x, float y, float width, float height) {
        super();
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FaceRect)) {
            return false;
        } else {
            FaceRect faceRect = (FaceRect) other;
            // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0f as different from
            // -0.0f, which keeps equals consistent with the floatToIntBits hash.
            if (Float.compare(this.x, faceRect.x) != 0) {
                return false;
            } else if (Float.compare(this.y, faceRect.y) != 0) {
                return false;
            } else if (Float.compare(this.width, faceRect.width) != 0) {
                return false;
            } else {
                return Float.compare(this.height, faceRect.height) == 0;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the four bit patterns as ((x*31 + y)*31 + width)*31 + height, so swapping x and y
        // usually changes the hash. Rects that are equal under Float.compare have identical bits
        // and so get the same hash.
        int hash = Float.floatToIntBits(this.x) * 31;
        hash = (Float.floatToIntBits(this.y) + hash) * 31;
        hash = (Float.floatToIntBits(this.width) + hash) * 31;
        return Float.floatToIntBits(this.height) + hash;
    }

    @Override
    public String toString() {
        return "Face(x=" + this.x + ", y=" + this.y + ", width=" + this.width + ", height=" + this.height + ')';
    }
}
