/*
 * Value type for two badge flags, explorer and first button. The flags are passed to BadgeState
 * and also kept in their own fields, which back the getters, equality, hashing and toString.
 */
package app.lens2;

import lens2.BadgeState;

import app.support.DnMessages;

public final class ScanBadge extends BadgeState {
    public final boolean explorerBadged;
    public final boolean firstButtonBadged;

    public ScanBadge(boolean explorerBadged, boolean firstButtonBadged) {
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
    public int hashCode() {
        // Each flag maps to 1 or 0, and the hash is explorer times 31 plus first button; for
        // example, true,false gives 31 and false,true gives 1, so all four combinations differ.
        int explorer = this.explorerBadged ? 1 : 0;
        int result = (explorer != 0 ? 1 : explorer) * 31;
        int firstButton = this.firstButtonBadged ? 1 : 0;
        return result + (firstButton == 0 ? firstButton : 1);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another ScanBadge can be equal, and the two are compared flag by flag.
        if (!(obj instanceof ScanBadge)) {
            return false;
        }

        ScanBadge card = (ScanBadge) obj;
        if (this.explorerBadged != card.explorerBadged) {
            return false;
        }

        return this.firstButtonBadged == card.firstButtonBadged;
    }

    @Override
    public String toString() {
        return DnMessages.builder("Scan(explorerBadged=").append(this.explorerBadged)
                .append(", firstButtonBadged=").append(this.firstButtonBadged).append(')').toString();
    }
}
