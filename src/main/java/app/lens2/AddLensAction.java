/*
 * Value object for a request to add the lens named by a LensId. Equality compares lensId with
 * Intrinsics.areEqual, while the hash uses only the inner id field.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class AddLensAction extends ValueOptions {
    public final LensId lensId;

    public AddLensAction(LensId lensId) {
        super(0);
        this.lensId = lensId;
        Intrinsics.checkNotNullParameter(lensId, "lensId");
    }

    public int hashCode() {
        // Hashing lensId.id keeps hashCode consistent with equals only while equal LensIds carry
        // equal ids.
        return this.lensId.id.hashCode();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AddLensAction)) {
                return false;
            }
            AddLensAction addLensAction = (AddLensAction) obj;
            if (!Intrinsics.areEqual(this.lensId, addLensAction.lensId)) {
                return false;
            }
        }
        return true;
    }

    public String toString() {
        StringBuilder sb = DnMessages.start("Add(lensId=");
        return DnMessages.finish(sb, this.lensId, ')');
    }
}
