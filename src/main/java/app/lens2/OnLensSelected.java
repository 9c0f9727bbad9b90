/*
 * Immutable event recording a selected lens, its position, the lens count, whether selection was
 * postponed and the camera facing; equals, hashCode and toString cover the same five fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;
import app.support.DnMessages;

public final class OnLensSelected extends LensEvent2 {
    public final int cameraFacing;
    public final Lens2 lens;
    public final int lensCount;
    public final int lensPosition;
    public final boolean lensPostponed;

    public OnLensSelected(Lens2 lens, int lensPosition, int lensCount, boolean postponed, int cameraFacing) {
        super(null);
        this.lens = lens;
        this.lensPosition = lensPosition;
        this.lensCount = lensCount;
        this.lensPostponed = postponed;
        this.cameraFacing = cameraFacing;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnLensSelected)) {
            return false;
        }
        OnLensSelected onLensSelected = (OnLensSelected) obj;
        // The lens is compared null-tolerantly through Intrinsics.areEqual, while the int and
        // boolean fields are compared directly.
        if (!Intrinsics.areEqual(this.lens, onLensSelected.lens)) {
            return false;
        }
        if (this.lensPosition != onLensSelected.lensPosition) {
            return false;
        }
        if (this.lensCount == onLensSelected.lensCount && this.lensPostponed == onLensSelected.lensPostponed && this.cameraFacing == onLensSelected.cameraFacing) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Fields are folded with factor 31 in the order lens, position, count, postponed, facing,
        // and the boolean adds 1 or 0. Lens hash 0, position 2, count 5, not postponed and facing
        // 1 give 64388. This dereferences lens, so it needs a non-null lens.
        int iHashCode = ((((this.lens.hashCode() * 31) + this.lensPosition) * 31) + this.lensCount) * 31;
        boolean postponed = this.lensPostponed;
        int postponedHash = postponed ? 1 : 0;
        return ((iHashCode + postponedHash) * 31) + this.cameraFacing;
    }

    public String toString() {
        StringBuilder sbPut = DnMessages.newBuilder("OnLensSelected(lens=");
        sbPut.append(this.lens);
        sbPut.append(", lensPosition=");
        sbPut.append(this.lensPosition);
        sbPut.append(", lensCount=");
        sbPut.append(this.lensCount);
        sbPut.append(", lensPostponed=");
        sbPut.append(this.lensPostponed);
        sbPut.append(", cameraFacing=");
        return DnMessages.finish(sbPut, this.cameraFacing, ')');
    }
}
