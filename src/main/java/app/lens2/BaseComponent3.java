/*
 * Abstract base with no state; both constructors do nothing.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseComponent3 {

    public BaseComponent3(DefaultConstructorMarker bindingComponent) {
    }

    public BaseComponent3() {
    }
}
