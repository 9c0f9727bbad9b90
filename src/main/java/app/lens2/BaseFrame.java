/*
 * Abstract base with no state; the DefaultConstructorMarker constructor ignores its argument.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseFrame {

    public BaseFrame(DefaultConstructorMarker marker) {}

    public BaseFrame() {}
}
