package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Sealed base of the handlers; NoOpHandler is the one that does nothing. */
public abstract class AbstractHandler {
    public AbstractHandler(DefaultConstructorMarker marker) {
    }
}
