/*
 * Key type that compares LensId values: equality uses areEqual on the whole LensId, while the hash
 * uses only the id's inner id field.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class ByCollectionId {
    public final LensId id;

    public ByCollectionId(LensId lensId) {
        // A null lensId makes this check throw, so id is never null.
        Intrinsics.checkNotNullParameter(lensId, "");
        this.id = lensId;
    }

    @Override
    public final int hashCode() {
        // Equal keys hash alike only if equal LensIds also have equal inner id fields.
        return this.id.id.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ByCollectionId)) {
            return false;
        }
        ByCollectionId byCollectionId = (ByCollectionId) obj;
        if (!Intrinsics.areEqual(this.id, byCollectionId.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ByCollectionId(id=");
        sb.append(this.id);
        sb.append(')');
        return sb.toString();
    }
}
