/*
 * Abstract base with two empty constructors, one taking a DefaultConstructorMarker.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractParams {
    public AbstractParams(DefaultConstructorMarker marker) {
    }

    public AbstractParams() {
    }
}
