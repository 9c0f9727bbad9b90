package lens2;

import app.lens2.OpenedHolder;
import app.lens2.SharedBaseHolder;

/**
 * The AR bar's shown states (Scan, Lenses, Explorer, Create, Shopping): which item is selected,
 * and whether the explorer and the first (create) button carry a badge. ClosedState2 is the other
 * kind of bar model.
 */
public abstract class BadgeState extends SharedBaseHolder implements OpenedHolder {
    public BadgeState(boolean explorerBadged, boolean firstButtonBadged) {
    }

    public abstract boolean isExplorerBadged();

    public abstract boolean isFirstButtonBadged();

    /**
     * MultiPurposeFunction reads the first constructor flag as isActive when it rebuilds a state
     * with a new first-button badge: that flag is explorerBadged.
     */
    public boolean isActive() {
        return isExplorerBadged();
    }
}
