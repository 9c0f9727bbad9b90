package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Sealed base of the UI states. */
public abstract class UiState {
    public UiState(DefaultConstructorMarker marker) {
    }
}
