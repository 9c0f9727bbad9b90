/*
 * Immutable value pairing a required lens id with a tag. Equality compares ids with equals and
 * tags by identity, and toString renders both fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class SelectLens extends AbstractBase6 {
    public final LensId lensId;
    public final com.belrorix.camerakit.internal.u2_2 tag;

    public SelectLens(LensId lensId, com.belrorix.camerakit.internal.u2_2 tag) {
        super(null);
        // Only lensId is null-checked; tag is stored without any check.
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectLens)) {
            return false;
        }
        SelectLens selectLens = (SelectLens) obj;
        if (!Intrinsics.areEqual((Object) this.lensId, (Object) selectLens.lensId)) {
            return false;
        }
        return this.tag == selectLens.tag;
    }

    @Override
    public int hashCode() {
        // Computed as 31 times the hash of the lens id's inner id field, plus the tag's hash.
        return (this.lensId.id.hashCode() * 31) + this.tag.hashCode();
    }

    @Override
    public String toString() {
        return DnMessages.newBuilder("SelectLens(lensId=").append(this.lensId).append(", tag=").append(this.tag).append(')').toString();
    }
}
