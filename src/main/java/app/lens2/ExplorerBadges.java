/*
 * Immutable BadgeState value holding two flags, with equality, hashing and text all based on both
 * flags.
 */
package app.lens2;

import lens2.BadgeState;

public final class ExplorerBadges extends BadgeState {
    public final boolean explorerBadged;
    public final boolean firstButtonBadged;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ExplorerBadges)) {
            return false;
        }
        ExplorerBadges badges = (ExplorerBadges) object;
        // Only the two flags are compared, so two ExplorerBadges with the same flags are equal.
        return explorerBadged == badges.explorerBadged && firstButtonBadged == badges.firstButtonBadged;
    }

    @Override
    public int hashCode() {
        // Each of the four flag combinations hashes differently: neither gives 0, first button
        // only gives 1, explorer only gives 31, and both give 32.
        int result = explorerBadged ? 1 : 0;
        result = 31 * result + (firstButtonBadged ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Explorer(explorerBadged=");
        builder.append(explorerBadged);
        builder.append(", firstButtonBadged=");
        builder.append(firstButtonBadged);
        builder.append(')');
        return builder.toString();
    }

    public ExplorerBadges(boolean explorerBadged, boolean firstButtonBadged) {
        // The flags go to the BadgeState constructor and are also kept here, and the two overrides
        // below return these local copies.
        super(explorerBadged, firstButtonBadged);
        this.explorerBadged = explorerBadged;
        this.firstButtonBadged = firstButtonBadged;
    }

    @Override
    public boolean isExplorerBadged() {
        return explorerBadged;
    }

    @Override
    public boolean isFirstButtonBadged() {
        return firstButtonBadged;
    }
}
