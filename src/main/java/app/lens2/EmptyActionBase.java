package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Sealed base of the actions. */
public abstract class EmptyActionBase {
    public EmptyActionBase(DefaultConstructorMarker marker) {
    }
}
