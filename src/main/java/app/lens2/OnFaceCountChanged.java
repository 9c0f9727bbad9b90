/*
 * Lens event carrying a face count and a camera facing, compared by value.
 */
package app.lens2;

import app.support.DnMessages;

public final class OnFaceCountChanged extends LensEvent2 {
    public final int cameraFacing;
    public final int faceCount;

    /**
     * Parameters run faceCount then cameraFacing, the reverse of the field declaration order.
     */
    public OnFaceCountChanged(int faceCount, int cameraFacing) {
        super(null);
        this.faceCount = faceCount;
        this.cameraFacing = cameraFacing;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnFaceCountChanged)) {
            return false;
        }

        final OnFaceCountChanged that = (OnFaceCountChanged) o;
        return this.faceCount == that.faceCount && this.cameraFacing == that.cameraFacing;
    }

    @Override
    public int hashCode() {
        // Example: faceCount 2, cameraFacing 1 gives 2*31+1 = 63; swapped values 1 and 2 give 33.
        return this.faceCount * 31 + this.cameraFacing;
    }

    @Override
    public String toString() {
        return DnMessages.appendAndBuild(DnMessages.begin("OnFaceCountChanged(faceCount=").append(this.faceCount).append(", cameraFacing="), this.cameraFacing, ')');
    }
}
