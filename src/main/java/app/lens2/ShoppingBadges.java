package app.lens2;

import lens2.BadgeState;

import app.support.DnMessages;

/**
 * A BadgeState value for two badge flags. It keeps its own copies of the flags and gives them
 * value equality, a hash and a readable string.
 */
public final class ShoppingBadges extends BadgeState {
    public final boolean explorerBadged;
    public final boolean firstButtonBadged;

    public ShoppingBadges(boolean explorerBadged, boolean firstButtonBadged) {
        // The flags go to BadgeState and are also kept here, and the getters below return these
        // copies.
        super(explorerBadged, firstButtonBadged);
        this.explorerBadged = explorerBadged;
        this.firstButtonBadged = firstButtonBadged;
    }

    @Override
    public boolean isExplorerBadged() {
        return this.explorerBadged;
    }

    @Override
    public boolean isFirstButtonBadged() {
        return this.firstButtonBadged;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingBadges)) {
            return false;
        }
        ShoppingBadges shoppingBadges = (ShoppingBadges) obj;
        if (this.explorerBadged != shoppingBadges.explorerBadged) {
            return false;
        }
        return this.firstButtonBadged == shoppingBadges.firstButtonBadged;
    }

    @Override
    public int hashCode() {
        boolean z = this.explorerBadged;
        int i = 1;
        int i2 = (z ? 1 : 0) * 31;
        boolean z2 = this.firstButtonBadged;
        if (!z2) {
            i = z2 ? 1 : 0;
        }
        // Works out to explorer * 31 + first, counting true as 1. So (true, false) gives 31,
        // (false, true) gives 1 and (true, true) gives 32, and all four combinations hash
        // differently.
        return i2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = DnMessages.builder("Shopping(explorerBadged=");
        sb.append(this.explorerBadged);
        sb.append(", firstButtonBadged=");
        // Gives text such as Shopping(explorerBadged=true, firstButtonBadged=false).
        return DnMessages.appendAndBuild(sb, this.firstButtonBadged, ')');
    }
}
