/*
 * Value object naming media by URI, with an optional checksum and a remote flag. Equality and
 * hashing use all three fields, and toString prints the object as ByUri.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class UriMediaSource extends BaseWorker {

    public final UriValue uri;

    public final String checksum;

    public final boolean isRemoteMedia;

    @Override
    public final int hashCode() {
        // Multiplier-31 combination over the uri value hash h, where a null checksum counts as 0.
        // With isRemoteMedia true and a null checksum, the result is (h*31 + 0)*31 + 1.
        int hashCode = this.uri.value.hashCode() * 31;
        String str = this.checksum;
        int result = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        return result + (this.isRemoteMedia ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = DnMessages.startBuilder("ByUri(uri=");
        sb.append(this.uri);
        sb.append(", checksum=");
        sb.append((Object) this.checksum);
        sb.append(", isRemoteMedia=");
        return app.support.DnMessages.appendAndBuild(sb, this.isRemoteMedia, ')');
    }

    public UriMediaSource(UriValue contentUri, String str, boolean z) {
        super(null);
        this.uri = contentUri;
        this.checksum = str;
        this.isRemoteMedia = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UriMediaSource)) {
            return false;
        }
        UriMediaSource uriMediaSource = (UriMediaSource) obj;
        // The checksum comparison goes through areEqual, which tolerates null, so two sources with
        // null checksums and the same uri and flag are equal.
        if (!Intrinsics.areEqual(this.uri, uriMediaSource.uri) || !Intrinsics.areEqual(this.checksum, uriMediaSource.checksum) || this.isRemoteMedia != uriMediaSource.isRemoteMedia) {
            return false;
        }
        return true;
    }
}
