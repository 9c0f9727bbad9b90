package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Sealed base of the state variants; NoneState7 is the empty one. */
public abstract class StateVariant {
    public StateVariant(DefaultConstructorMarker marker) {
    }
}
