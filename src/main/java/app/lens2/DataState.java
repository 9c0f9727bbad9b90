package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Sealed base of the data states. */
public abstract class DataState {
    public DataState(DefaultConstructorMarker marker) {
    }
}
