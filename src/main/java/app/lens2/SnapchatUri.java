/*
 * A request that carries one URI string and is compared, hashed and labelled by that string alone;
 * the base constructor is always given null, and toString wraps the URI as "Snapchat(uri=...)".
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class SnapchatUri extends AbstractRequest {
    public final String uri;

    public SnapchatUri(String uri) {
        super(null);
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal when their uri strings are equal, and two null uris count as
        // equal.
        return this == other || (other instanceof SnapchatUri && Intrinsics.areEqual(this.uri, ((SnapchatUri) other).uri));
    }

    @Override
    public int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public String toString() {
        return "Snapchat(uri=" + this.uri + ')';
    }

    @Override
    public String getLabel() {
        return this.uri;
    }
}
