/*
 * Value object pairing an ArchiveUri with a withAuthority flag. Two instances are equal only when
 * both the uri, by its own equals, and the flag match. toString prints them as
 * LnsArchiveFile(uri=..., withAuthority=...).
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;


public final class ArchiveFileLocator extends Transformer6 {
    public final ArchiveUri uri;
    public final boolean withAuthority;

    public ArchiveFileLocator(ArchiveUri archiveUri, boolean withAuthority) {
        super(null);
        this.uri = archiveUri;
        this.withAuthority = withAuthority;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveFileLocator)) {
            return false;
        }
        ArchiveFileLocator other = (ArchiveFileLocator) obj;
        if (!Intrinsics.areEqual(this.uri, other.uri)) {
            return false;
        }
        if (this.withAuthority == other.withAuthority) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is uri.value's hash times 31, plus 1 for a true flag or 0 for false; for
        // example a value hash of 10 gives 311 with withAuthority true and 310 with false.
        int hashCode = this.uri.value.hashCode() * 31;
        boolean flag = this.withAuthority;
        if (flag) {
            flag = true;
        }
        return hashCode + (flag ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LnsArchiveFile(uri=");
        sb.append(this.uri);
        sb.append(", withAuthority=");
        sb.append(this.withAuthority);
        sb.append(')');
        return sb.toString();
    }
}
