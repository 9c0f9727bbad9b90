/*
 * Value type for a badge state with two flags. The flags are passed to the base and also kept in
 * this class's own fields, and equality, hashing and text use only these copies.
 */
package app.lens2;

import lens2.BadgeState;
import app.support.DnMessages;

public final class CreateBadgeState extends BadgeState {

    public final boolean explorerBadged;
    public final boolean firstButtonBadged;

    public CreateBadgeState(boolean explorerBadged, boolean firstButtonBadged) {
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
        int explorer = this.explorerBadged ? 1 : 0;
        int firstButton = this.firstButtonBadged ? 1 : 0;
        // Maps the four flag pairs to 0, 1, 31 and 32; for example, explorer true and firstButton
        // false gives 1*31+0 = 31, so distinct pairs never collide.
        return explorer * 31 + firstButton;
    }

    @Override
    public boolean equals(Object ok) {
        // The same reference short-circuits to true. Otherwise only another CreateBadgeState with
        // both flags equal matches, and null fails the instanceof test.
        if (this != ok) {
            if (!(ok instanceof CreateBadgeState)) {
                return false;
            }
            CreateBadgeState other = (CreateBadgeState) ok;
            if (this.explorerBadged != other.explorerBadged || this.firstButtonBadged != other.firstButtonBadged) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        // Yields a Create(...) string naming both flags, closed with ')'.
        StringBuilder sb = DnMessages.start("Create(explorerBadged=");
        sb.append(this.explorerBadged);
        sb.append(", firstButtonBadged=");
        return DnMessages.appendAndClose(sb, this.firstButtonBadged, ')');
    }
}
