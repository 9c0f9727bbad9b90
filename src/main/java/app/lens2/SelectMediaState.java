/*
 * An immutable state value carrying a required mediaId; equality, hashing and the
 * "SelectMedia(mediaId=...)" text all derive from mediaId alone.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class SelectMediaState extends StateBase {
    public final CacheBase2 mediaId;

    public SelectMediaState(CacheBase2 mediaId) {
        super(null);
        // The check runs after the super call, so StateBase is built before a null mediaId throws.
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        this.mediaId = mediaId;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SelectMedia(mediaId=");
        sb.append(this.mediaId);
        sb.append(')');
        return sb.toString();
    }

    public int hashCode() {
        return this.mediaId.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectMediaState)) {
            return false;
        }
        SelectMediaState that = (SelectMediaState) obj;
        return Intrinsics.areEqual(this.mediaId, that.mediaId);
    }
}
