/*
 * Action value naming one lens, compared by lensId and printed as Show(lensId=...).
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class ShowLensAction extends LensAction {
    public final LensId lensId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowLensAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.lensId, ((ShowLensAction) obj).lensId);
    }

    @Override
    public int hashCode() {
        // Hashes through lensId.id. The constructor's check guarantees lensId itself is non-null
        // here.
        return this.lensId.id.hashCode();
    }

    @Override
    public String toString() {
        return DnMessages.appendAndClose(DnMessages.builder("Show(lensId="), this.lensId, ')');
    }

    public ShowLensAction(LensId lensId2) {
        super(null);
        Intrinsics.checkNotNullParameter(lensId2, "lensId");
        this.lensId = lensId2;
    }


    public LensId getLensId() {
        return this.lensId;
    }
}
