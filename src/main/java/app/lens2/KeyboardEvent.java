package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What the text input reports to the lens: the text changed (TextChanged) or the keyboard opened
 * or closed (lenskit.VisibilityEvent).
 */
public abstract class KeyboardEvent {

    public KeyboardEvent(DefaultConstructorMarker marker) {
    }

    public KeyboardEvent() {
    }
}
