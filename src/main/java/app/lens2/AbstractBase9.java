/*
 * Abstract base with two empty constructors, one of which takes a Kotlin default-constructor
 * marker.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractBase9 {
    public AbstractBase9(DefaultConstructorMarker marker) {
    }

    public AbstractBase9() {
    }
}
