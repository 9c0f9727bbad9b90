/*
 * Abstract base with two constructors that do nothing; the marker argument is ignored.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractMediaResource {

    public AbstractMediaResource(DefaultConstructorMarker marker) {
    }

    public AbstractMediaResource() {
    }
}
