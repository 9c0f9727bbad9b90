package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Sealed base of the callbacks; NullCallback is the empty one. */
public abstract class CallbackBase {
    public CallbackBase(DefaultConstructorMarker marker) {
    }
}
