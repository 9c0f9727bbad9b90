/*
 * A request identified only by its uri string; equality, hash, label and text all derive from that
 * uri, so two instances with the same uri are equal.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class LensUri extends AbstractRequest {
    public final String uri;

    public LensUri(String uri) {
        super(null);
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LensUri && Intrinsics.areEqual(this.uri, ((LensUri) other).uri));
    }

    @Override
    public int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public String toString() {
        // For example, a uri of a/b prints Lens(uri=a/b).
        return "Lens(uri=" + this.uri + ')';
    }

    @Override
    public String getLabel() {
        return this.uri;
    }
}
