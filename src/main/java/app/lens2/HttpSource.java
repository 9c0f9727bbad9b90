/*
 * Identifies a source by its plain HTTP URI, which also serves as its label.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class HttpSource extends BaseSource {
    public final String uri;

    public HttpSource(String uri) {
        super(null);
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another HttpSource with the same uri, so an HttpsSource with the same text
        // differs.
        return this == other || (other instanceof HttpSource && Intrinsics.areEqual(this.uri, ((HttpSource) other).uri));
    }

    @Override
    public int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public String toString() {
        return "Http(uri=" + this.uri + ')';
    }

    @Override
    public String getLabel() {
        return this.uri;
    }
}
