package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Sealed base of the holders. */
public abstract class HolderBase {
    public HolderBase(DefaultConstructorMarker marker) {
    }
}
