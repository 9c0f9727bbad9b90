package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the actions the lens carousel takes on its items.
 */
public abstract class CarouselAction {
    public CarouselAction(DefaultConstructorMarker marker) {
    }
}
