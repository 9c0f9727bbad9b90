/*
 * A value object naming one lens to show. Two actions are equal when their lensIds are equal, and
 * the text form is "Show(lensId=…)".
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class ShowLensAction2 extends ScopedBase {
    public final LensId lensId;

    public ShowLensAction2(LensId lensId) {
        super(null);
        // A null lensId is rejected here, so hashCode can dereference it safely.
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowLensAction2)) {
            return false;
        }
        return Intrinsics.areEqual(this.lensId, ((ShowLensAction2) obj).lensId);
    }

    public int hashCode() {
        // Hashes the id inside lensId rather than the LensId object itself.
        return this.lensId.id.hashCode();
    }

    public String toString() {
        return StringBuilderUtil.appendWithSeparator(DnMessages.newBuilder("Show(lensId="), this.lensId, ')');
    }
}
