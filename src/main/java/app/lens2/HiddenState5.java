/*
 * Value-type params for a hidden state with one flag, whether animations are allowed. equals,
 * hashCode and toString are all built on that flag.
 */
package app.lens2;

import app.support.DnMessages;

public final class HiddenState5 extends AbstractParams {
    public final boolean allowAnimations;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HiddenState5)) {
            return false;
        }
        return this.allowAnimations == ((HiddenState5) obj).allowAnimations;
    }

    @Override
    public int hashCode() {
        // Hash is 1 when the flag is true and 0 when false; both branches give that result.
        boolean z = this.allowAnimations;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        return DnMessages.appendAndBuild(DnMessages.newBuilder("Hidden(allowAnimations="), this.allowAnimations, ')');
    }

    public HiddenState5(boolean allowAnimations) {
        super(null);
        this.allowAnimations = allowAnimations;
    }
}
