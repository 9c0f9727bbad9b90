/*
 * Abstract base whose marker-taking constructor simply delegates to the no-argument one.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseTransport {

    public BaseTransport(DefaultConstructorMarker options) {
        this();
    }

    public BaseTransport() {
        super ();
    }
}
