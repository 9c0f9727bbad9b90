/*
 * Value-style UI element that describes a modal dialog by its header and description ids, passing
 * 1 to the UiElement constructor.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ModalDialog extends UiElement {
    public final String descriptionId;
    public final String headerId;

    public ModalDialog(String headerId, String descriptionId) {
        super(1);
        this.headerId = headerId;
        this.descriptionId = descriptionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModalDialog)) {
            return false;
        }
        ModalDialog modalDialog = (ModalDialog) obj;
        // Equality compares only the two ids, which are the same fields that hashCode and toString
        // use.
        return Intrinsics.areEqual(this.headerId, modalDialog.headerId) && Intrinsics.areEqual(this.descriptionId, modalDialog.descriptionId);
    }

    @Override
    public int hashCode() {
        // Combined as header hash × 31 + description hash; for example, hashes 2 and 5 give 67.
        return (this.headerId.hashCode() * 31) + this.descriptionId.hashCode();
    }

    @Override
    public String toString() {
        return "ModalDialog(headerId='" + this.headerId + "', descriptionId='" + this.descriptionId + "')";
    }
}
