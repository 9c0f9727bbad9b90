/*
 * Result pairing a required lens with an optional file uri, compared on both fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class LensSuccess extends LensResult {
    public final Lens2 lens;
    public final FileUri uri;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof LensSuccess) {
            LensSuccess hr = (LensSuccess) other;
            if (!Intrinsics.areEqual(this.lens, hr.lens))
                return false;
            if (!Intrinsics.areEqual(this.uri, hr.uri))
                return false;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int hashcode = this.lens.hashCode();
        // A null uri hashes as 0; a present one hashes its inner uri field, while equals compares
        // the FileUri objects.
        return hashcode * 31 + (uri == null ? 0 : uri.uri.hashCode());
    }

    public LensSuccess(Lens2 lens, FileUri uri) {
        super(null);
        // Only lens is null-checked; uri may be null.
        Intrinsics.checkNotNullParameter(lens, "lens");
        this.lens = lens;
        this.uri = uri;
    }

    @Override
    public String toString() {
        // E.g. Success(lens=..., uri=null) when no uri was given.
        StringBuilder sb = DnMessages.newBuilder("Success(lens=");
        sb.append(this.lens).append(", uri=").append(this.uri).append(')');
        return sb.toString();
    }
}
