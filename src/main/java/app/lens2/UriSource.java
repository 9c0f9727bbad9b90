/*
 * Abstract holder of two uris, exposed through getFirstUri and getSecondUri, with an empty
 * marker-taking constructor.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UriSource {
    public UriSource(DefaultConstructorMarker marker) {
    }

    public UriSource() {
    }

    public abstract AbstractConfig3 getFirstUri();
    public abstract AbstractConfig3 getSecondUri();
}
