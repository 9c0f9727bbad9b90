/*
 * Immutable hidden-visibility state whose equality, hash and text form depend only on
 * allowAnimation.
 */
package app.lens2;

import app.support.DnMessages;

public final class HiddenLens extends LensVisibilityState {
    public final boolean allowAnimation;

    public HiddenLens(boolean allowAnimation) {
        super(null);
        this.allowAnimation = allowAnimation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another HiddenLens can be equal; other LensVisibilityState subclasses never are.
        if (!(obj instanceof HiddenLens)) {
            return false;
        }
        return this.allowAnimation == ((HiddenLens) obj).allowAnimation;
    }

    @Override
    public int hashCode() {
        // The hash is 1 for true and 0 for false, which keeps it consistent with equals on the
        // flag.
        boolean z = this.allowAnimation;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        // Produces, for example, "Hidden(allowAnimation=true)".
        StringBuilder a10 = DnMessages.of("Hidden(allowAnimation=");
        a10.append(this.allowAnimation);
        a10.append(')');
        return a10.toString();
    }
}
