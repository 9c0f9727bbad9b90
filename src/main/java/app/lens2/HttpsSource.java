/*
 * Identifies a source by its HTTPS URI, which also serves as its label.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class HttpsSource extends BaseSource {
    public final String uri;

    public HttpsSource(String uri) {
        super(null);
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        // An HttpSource with the same uri text is not equal, since the type is checked before the
        // uri.
        return this == other || (other instanceof HttpsSource && Intrinsics.areEqual(this.uri, ((HttpsSource) other).uri));
    }

    @Override
    public int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public String toString() {
        return "Https(uri=" + this.uri + ')';
    }

    @Override
    public String getLabel() {
        return this.uri;
    }
}
