/*
 * Immutable update saying whether the keyboard is open; two updates are equal exactly when their
 * flags match, and the text form names the flag.
 */
package app.lens2;

import app.support.DnMessages;

public final class KeyboardStateUpdate extends InitArgs {
    public final boolean keyboardOpen;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyboardStateUpdate)) {
            return false;
        }
        KeyboardStateUpdate that = (KeyboardStateUpdate) other;
        return this.keyboardOpen == that.keyboardOpen;
    }

    @Override
    public int hashCode() {
        // true hashes to 1 and false to 0, which keeps hashCode consistent with equals.
        boolean z = this.keyboardOpen;
        int hashCode = z ? 1 : 0;
        if (z) {
            return 1;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        return DnMessages.appendAndBuild(DnMessages.newBuilder("UpdateKeyboardState(keyboardOpen="), this.keyboardOpen, ')');
    }

    public KeyboardStateUpdate(boolean keyboardOpen) {
        super(null);
        this.keyboardOpen = keyboardOpen;
    }
}
