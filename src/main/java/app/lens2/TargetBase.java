package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Sealed base of the targets that a lens function emits. */
public abstract class TargetBase {
    public TargetBase(DefaultConstructorMarker marker) {
    }
}
