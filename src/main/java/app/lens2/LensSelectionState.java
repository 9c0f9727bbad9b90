package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the lens selection states of a carousel.
 */
public abstract class LensSelectionState {
    public LensSelectionState(DefaultConstructorMarker marker) {
    }
}
