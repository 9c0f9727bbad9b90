/*
 * A keyboard event saying whether the text input's keyboard opened or closed; equality and hash
 * depend on that flag alone.
 */
package lenskit;

import app.lens2.KeyboardEvent;

/**
 * The keyboard of the text input opened (true) or closed (false).
 */
public final class VisibilityEvent extends KeyboardEvent {
    public final boolean keyboardOpen;

    public VisibilityEvent(boolean keyboardOpen) {
        this.keyboardOpen = keyboardOpen;
    }

    @Override
    public boolean equals(Object other) {
        // Only the flag is compared, so any two events for an opened keyboard are equal.
        return this == other || (other instanceof VisibilityEvent && ((VisibilityEvent) other).keyboardOpen == this.keyboardOpen);
    }

    @Override
    public int hashCode() {
        // Gives true 1 and false 0, which matches equals.
        return this.keyboardOpen ? 1 : 0;
    }

    @Override
    public String toString() {
        return "VisibilityEvent(keyboardOpen=" + this.keyboardOpen + ')';
    }
}
