/*
 * Value object naming a lens id to restore, with equality on that id and a Restore(id=...) string
 * form.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class RestoreState2 extends BaseProvider {
    public final LensId restoreId;

    public RestoreState2(LensId restoreId) {
        super(null);
        Intrinsics.checkNotNullParameter(restoreId, "");
        this.restoreId = restoreId;
    }

    @Override
    public int hashCode() {
        // Hashes restoreId.id rather than the LensId itself; equals compares the LensId objects
        // with Intrinsics.areEqual.
        return this.restoreId.id.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestoreState2)) {
            return false;
        }
        RestoreState2 restore = (RestoreState2) other;
        if (!Intrinsics.areEqual(this.restoreId, restore.restoreId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return StringBuilderUtil.appendWithSeparator(DnMessages.newBuilder("Restore(id="), this.restoreId, ')');
    }
}
