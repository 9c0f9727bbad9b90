/*
 * Key that pairs a LensId with a tag string, rejects null for either, and compares by value on
 * both.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensTagKey extends TaggedEntry {
    public final LensId lensId;
    public final String tag;

    public LensTagKey(LensId lensId, String tag) {
        // The tag reaches TaggedEntry before the null checks run, because the super call must come
        // first.
        super(tag);
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.lensId = lensId;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof LensTagKey)) {
            return false;
        } else {
            LensTagKey other = (LensTagKey)obj;
            if (!Intrinsics.areEqual(this.lensId, other.lensId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.tag, other.tag);
            }
        }
    }

    @Override
    public int hashCode() {
        // Hashes lensId.id while equals compares whole LensIds; the result is idHash * 31 +
        // tagHash.
        int hash = this.lensId.id.hashCode();
        return hash * 31 + this.tag.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Produces the lensId text, then ", tag=" and the tag, then a closing ')'.
        builder.append("").append(this.lensId);
        builder.append(", tag=");
        builder.append(this.tag);
        builder.append(')');
        return builder.toString();
    }
}
