package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the events about the selected lens's content.
 */
public abstract class LensSelectionEvent {
    public LensSelectionEvent(DefaultConstructorMarker marker) {
    }
}
