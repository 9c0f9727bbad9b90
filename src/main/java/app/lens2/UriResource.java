/*
 * Wraps a URI string as a value object: equality, hash code and label all come from uri, and
 * toString prints it as Resource(uri=...).
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class UriResource extends BaseFilter {
    public final String uri;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UriResource)) {
            return false;
        }
        return Intrinsics.areEqual(this.uri, ((UriResource) other).uri);
    }

    @Override
    public int hashCode() {
        // Matches equals, which compares only uri.
        return this.uri.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Resource(uri=");
        return DnMessages.appendAndBuild(sb, this.uri, ')');
    }

    public UriResource(String uri) {
        // Passes null to the BaseFilter constructor.
        super(null);
        this.uri = uri;
    }

    @Override
    public String getLabel() {
        return this.uri;
    }
}
