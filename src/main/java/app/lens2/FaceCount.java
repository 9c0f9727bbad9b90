/*
 * Event value carrying a face count; equality, hash and text form depend only on that number.
 */
package app.lens2;

public final class FaceCount extends LensEventBase2 {
    public final int faceCount;

    public FaceCount(int i) {
        super(null);
        this.faceCount = i;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaceCount)) {
            return false;
        }
        return this.faceCount == ((FaceCount) other).faceCount;
    }

    @Override
    public int hashCode() {
        // The hash is the count itself, so FaceCount(3) hashes to 3, which agrees with equals.
        return this.faceCount;
    }

    @Override
    public String toString() {
        return "FaceCount(faceCount=" + this.faceCount + ')';
    }
}
