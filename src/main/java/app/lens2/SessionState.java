package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Sealed base of a lens session's states: active (with its action count) or closed. */
public abstract class SessionState {
    public SessionState(DefaultConstructorMarker marker) {
    }
}
