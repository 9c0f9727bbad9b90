/*
 * Abstract base with no state; both constructors do nothing.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseHolder2 {

    public BaseHolder2(DefaultConstructorMarker marker) {
    }

    public BaseHolder2() {
    }
}
