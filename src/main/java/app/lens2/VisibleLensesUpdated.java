/*
 * Event carrying the visible lens items and the list of available lens statuses, with value
 * equality.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

import java.util.List;

public final class VisibleLensesUpdated extends LensEvent2 {
    public final List<LensStatus> availableItemIds;
    public final List<LensItem> visibleItems;

    public VisibleLensesUpdated(List<LensItem> visibleItems, List<LensStatus> availableItemIds) {
        super(null);
        // Both lists are stored as given, with no null check or copy.
        this.visibleItems = visibleItems;
        this.availableItemIds = availableItemIds;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VisibleLensesUpdated)) {
            return false;
        }
        VisibleLensesUpdated visibleLensesUpdated = (VisibleLensesUpdated) other;
        // Equal only when both lists are equal element by element, in order.
        return Intrinsics.areEqual(this.visibleItems, visibleLensesUpdated.visibleItems) && Intrinsics.areEqual(this.availableItemIds, visibleLensesUpdated.availableItemIds);
    }

    public int hashCode() {
        // Computed as 31 * visibleHash + availableHash, matching the two lists compared in equals.
        return this.availableItemIds.hashCode() + (this.visibleItems.hashCode() * 31);
    }

    public String toString() {
        // The text labels the second list availableItemsIds, for example
        // OnVisibleLensesUpdated(visibleItems=[...], availableItemsIds=[...]).
        return DnMessages.appendAndBuild(DnMessages.begin("OnVisibleLensesUpdated(visibleItems=").append(this.visibleItems).append(", availableItemsIds="), this.availableItemIds, ')');
    }
}
