/*
 * Value pair of a uri and a result stream, with equality, hash and string form taken over both
 * fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;


public final class UriResultHolder {
    public final AbstractConfig3 uri;
    public final Observable<LensResult> result;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UriResultHolder)) {
            return false;
        }
        UriResultHolder other = (UriResultHolder) object;
        if (!Intrinsics.areEqual(this.uri, other.uri)) {
            return false;
        }
        // Both fields use null-tolerant equality, so two holders with equal uris and equal results
        // are equal.
        if (!Intrinsics.areEqual(this.result, other.result)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31*uri + result; for example, hashes 2 and 5 give 67. Both fields must be
        // non-null here, because hashCode is called on each.
        return (this.uri.hashCode() * 31) + this.result.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = DnMessages.newStringBuilder("Holder(uri=");
        builder.append(this.uri);
        builder.append(", result=");
        builder.append(this.result);
        builder.append(')');
        return builder.toString();
    }

    public UriResultHolder(AbstractConfig3 uri, Observable<LensResult> result) {
        this.uri = uri;
        this.result = result;
    }
}
