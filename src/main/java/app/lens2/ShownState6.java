/*
 * Value holding a single highlighted flag. equals compares the flag, hashCode is 1 for true and 0
 * for false, and toString prints Shown(highlighted=…).
 */
package app.lens2;

import app.support.DnMessages;

public final class ShownState6 extends AbstractParams {
    public final boolean highlighted;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShownState6)) {
            return false;
        }
        return this.highlighted == ((ShownState6) other).highlighted;
    }

    public int hashCode() {
        boolean value = this.highlighted;

        return value ? 1 : 0;
    }

    public String toString() {
        return app.support.DnMessages.appendAndBuild(DnMessages.startBuilder("Shown(highlighted="), this.highlighted, ')');
    }

    public ShownState6(boolean highlighted) {
        // The superclass receives null; only the flag is stored.
        super(null);
        this.highlighted = highlighted;
    }
}
