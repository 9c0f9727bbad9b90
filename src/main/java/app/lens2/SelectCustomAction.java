/*
 * Action naming a lens id and a tag. Two actions are equal when their ids are equal and their tags
 * are the same object.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;
import com.belrorix.camerakit.internal.u2_2;

public final class SelectCustomAction extends AbstractBase6 {
    public final LensId actionId;
    public final u2_2 tag;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectCustomAction)) {
            return false;
        }
        SelectCustomAction selectCustomAction = (SelectCustomAction) obj;
        if (!Intrinsics.areEqual(actionId, selectCustomAction.actionId)) {
            return false;
        }
        // Tags are compared by reference, so two distinct tag objects never match even when their
        // contents do.
        return tag == selectCustomAction.tag;
    }

    @Override
    public int hashCode() {
        // Example: an id string hashing to 10 and a tag hashing to 3 give 10 * 31 + 3 = 313.
        return tag.hashCode() + (actionId.id.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = DnMessages.newStringBuilder("SelectCustomAction(actionId=");
        sb.append(actionId).append(", tag=").append(tag).append(')');
        return sb.toString();
    }

    public SelectCustomAction(LensId actionId2, u2_2 tag2) {
        super(null);
        // Only actionId is null-checked; tag is stored as given.
        Intrinsics.checkNotNullParameter(actionId2, "actionId");
        actionId = actionId2;
        tag = tag2;
    }
}
