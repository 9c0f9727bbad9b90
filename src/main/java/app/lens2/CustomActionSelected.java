/*
 * Immutable event value recording a selected action's lens id, an attachment, a lens count and a
 * camera facing. Equality, hashing and the text form all cover these four fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class CustomActionSelected extends LensEvent2 {
    public final int cameraFacing;
    public final CertificateChecker attachment;
    public final int lensCount;
    public final LensId actionId;

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the order id, attachment, lensCount,
        // cameraFacing. For example, id hash 2, attachment hash 5, count 1 and facing 0 give
        // ((5+62)*31+1)*31+0 = 64418.
        return ((((attachment.hashCode() + (actionId.id.hashCode() * 31)) * 31) + lensCount) * 31) + cameraFacing;
    }

    public CustomActionSelected(LensId lensId, CertificateChecker attachment, int lensCount, int cameraFacing) {
        super(null);
        Intrinsics.checkNotNullParameter(lensId, "");
        actionId = lensId;
        this.attachment = attachment;
        this.lensCount = lensCount;
        this.cameraFacing = cameraFacing;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomActionSelected)) {
            return false;
        }
        CustomActionSelected customActionSelected = (CustomActionSelected) other;
        if (!Intrinsics.areEqual(actionId, customActionSelected.actionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(attachment, customActionSelected.attachment)) {
            return false;
        }
        if (lensCount != customActionSelected.lensCount) {
            return false;
        }
        return cameraFacing == customActionSelected.cameraFacing;
    }

    @Override
    public String toString() {
        return "CustomActionSelected(id=" + actionId + ", attachment=" + attachment + ", lensCount=" + lensCount + ", cameraFacing=" + cameraFacing + ')';
    }
}
