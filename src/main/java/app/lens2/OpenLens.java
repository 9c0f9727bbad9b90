/*
 * Value wrapping one non-null LensId, with equality, hash and text form depending on it alone.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class OpenLens extends GeneratedMessageBase {
    public final LensId lensId;

    public OpenLens(LensId lensId) {
        super(null);
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes lensId.id rather than lensId, so equal LensIds must carry equal id values for
        // hash lookups to agree with equals.
        return this.lensId.id.hashCode();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenLens)) {
            return false;
        }
        OpenLens openLens = (OpenLens) obj;
        if (!Intrinsics.areEqual(this.lensId, openLens.lensId)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public String toString() {
        // The text form starts with Open(, not the class name.
        StringBuilder a2 = DnMessages.newBuilder("Open(lensId=");
        return DnMessages.appendAndClose(a2, this.lensId, ')');
    }
}
