/*
 * Immutable value carrying one flag, keyboardOpen. equals compares only that flag, so any two
 * instances with the same flag are equal.
 */
package app.lens2;

import app.support.DnMessages;

public final class UpdateKeyboardState extends BaseConfig3 {
    public final boolean keyboardOpen;

    public UpdateKeyboardState(boolean keyboardOpen) {
        super(null);
        this.keyboardOpen = keyboardOpen;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateKeyboardState)) {
            return false;
        }
        return this.keyboardOpen == ((UpdateKeyboardState) obj).keyboardOpen;
    }

    /**
     * Returns 1 for true and 0 for false, so equal instances share a hash code.
     */
    public int hashCode() {
        boolean open = this.keyboardOpen;
        if (!open) {
            return 0;
        }
        return 1;
    }

    public String toString() {
        return DnMessages.appendAndBuild(DnMessages.a("UpdateKeyboardState(keyboardOpen="), this.keyboardOpen, ')');
    }
}
