/*
 * Parameter naming a lens inside a collection by two non-null LensId values; equality compares
 * both ids, and the hash combines their id fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class WithLensById extends ParameterBase {
    public final LensId collectionId;
    public final LensId lensId;

    public WithLensById(LensId lensId2, LensId lensId3) {
        super(6);
        Intrinsics.checkNotNullParameter(lensId2, "collectionId");
        Intrinsics.checkNotNullParameter(lensId3, "lensId");
        this.collectionId = lensId2;
        this.lensId = lensId3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithLensById)) {
            return false;
        }
        WithLensById other = (WithLensById) obj;
        if (!Intrinsics.areEqual(this.collectionId, other.collectionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lensId, other.lensId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes as 31 times the collection id's hash plus the lens id's hash, so swapping the two
        // ids usually changes the result.
        return this.lensId.id.hashCode() + (this.collectionId.id.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = DnMessages.begin("WithLensById(collectionId=");
        builder.append(this.collectionId);
        builder.append(", lensId=");
        // appendAndClose finishes the text with the lens id and a closing parenthesis.
        return DnMessages.appendAndClose(builder, this.lensId, ')');
    }
}
