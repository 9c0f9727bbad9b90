/*
 * Source key identified by one UriValue, compared by that value and printed as ByUri.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;


public final class UriKey extends UserSource {
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UriKey)) return false;
        final UriKey other = (UriKey) o;
        if (!Intrinsics.areEqual(this.uri, other.uri)) return false;
        return true;
    }

    public final UriValue uri;

    @Override
    public int hashCode() {
        // Hashes the inner value field, so a null uri or a null value throws here.
        int result = uri.value.hashCode();
        return result;
    }

    public UriKey(UriValue uri) {
        super(null);
        this.uri = uri;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ByUri(uri=").append(uri).append(')');
        return sb.toString();
    }
}
