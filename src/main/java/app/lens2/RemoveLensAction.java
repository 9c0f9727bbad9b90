/*
 * Action naming a lens to remove by its LensId, with equality based on that id and a
 * Remove(lensId=...) string form.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class RemoveLensAction extends app.lens2.ValueOptions {

    public final LensId lensId;

    public RemoveLensAction(LensId lensId) {
        super(0);
        // A null id is rejected at construction, so equals and hashCode can use it without checks.
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
    }

    @Override
    public int hashCode() {
        // Hashes only the id value inside LensId, so two actions with the same id value hash
        // alike.
        return lensId.id.hashCode();
    }

    @Override
    public boolean equals(Object value) {
        if (this == value) {
            return true;
        }
        if (!(value instanceof RemoveLensAction)) {
            return false;
        }
        RemoveLensAction action = (RemoveLensAction) value;

        // Intrinsics.areEqual is null-safe and otherwise defers to LensId.equals.
        if (!Intrinsics.areEqual(lensId, action.lensId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder builder = DnMessages.builder("Remove(lensId=");
        return DnMessages.finish(builder, lensId, ')');
    }
}
