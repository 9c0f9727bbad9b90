package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the events the lens carousel view reports (item selected, ...).
 */
public abstract class CarouselEvent {
    public CarouselEvent(DefaultConstructorMarker marker) {
    }
}
