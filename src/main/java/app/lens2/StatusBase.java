package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Sealed base of the status values. */
public abstract class StatusBase {
    public StatusBase(DefaultConstructorMarker marker) {
    }
}
