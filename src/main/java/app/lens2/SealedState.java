package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Sealed base of the states. */
public abstract class SealedState {
    public SealedState(DefaultConstructorMarker marker) {
    }
}
