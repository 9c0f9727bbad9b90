package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the visibility states of a lens on the carousel.
 */
public abstract class LensVisibilityState {
    public LensVisibilityState(DefaultConstructorMarker marker) {
    }
}
