/*
 * Event saying that unlock was clicked for one lens. Equality and hashing depend only on the lens
 * id.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class UnlockClicked extends BaseConfig4 {
    public final LensId lensId;

    public UnlockClicked(LensId lensId) {
        super(null);
        this.lensId = lensId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnlockClicked)) {
            return false;
        }
        return Intrinsics.areEqual(this.lensId, ((UnlockClicked) obj).lensId);
    }

    public int hashCode() {
        // Needs a non-null lensId and uses only its inner id field, while equals compares whole
        // LensId objects with areEqual.
        return this.lensId.id.hashCode();
    }

    public String toString() {
        StringBuilder start = DnMessages.start("UnlockClicked(lensId=");
        return DnMessages.finish(start, this.lensId, ')');
    }
}
