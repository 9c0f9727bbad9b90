/*
 * Value object for a hidden state that carries one allowAnimations flag; equality, hashing and
 * text form all depend on that flag alone.
 */
package app.lens2;

import app.support.DnMessages;

public final class HiddenState3 extends BaseUnit {
    public final boolean allowAnimations;

    public HiddenState3(boolean allowAnimations) {
        super(null);
        this.allowAnimations = allowAnimations;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HiddenState3)) {
            return false;
        }
        return this.allowAnimations == ((HiddenState3) other).allowAnimations;
    }

    @Override // java.lang.Object
    public int hashCode() {
        boolean value = this.allowAnimations;
        if (value) {
            // True hashes to 1 and false to 0, which matches equals.
            return 1;
        }
        return value ? 1 : 0;
    }

    @Override // java.lang.Object
    public String toString() {
        // The text starts with Hidden(allowAnimations=, followed by the flag and a closing
        // parenthesis.
        return DnMessages.appendAndBuild(DnMessages.newBuilder("Hidden(allowAnimations="), this.allowAnimations, ')');
    }
}
