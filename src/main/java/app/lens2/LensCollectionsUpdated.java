/*
 * Event carrying the list of available lens collections, with value equality: two events are equal
 * exactly when their lists are equal, and the hash is the list's own hash.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;
import java.util.List;

public final class LensCollectionsUpdated extends LensEvent2 {
    public final List<LensCollectionStatus> availableLensCollections;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LensCollectionsUpdated)) {
            return false;
        }
        LensCollectionsUpdated lensCollectionsUpdated = (LensCollectionsUpdated) other;
        if (!Intrinsics.areEqual(this.availableLensCollections, lensCollectionsUpdated.availableLensCollections)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null list passes the constructor but makes this throw NullPointerException, while
        // equals tolerates null through areEqual.
        return this.availableLensCollections.hashCode();
    }

    @Override
    public String toString() {
        return DnMessages.appendAndBuild(DnMessages.of("OnAvailableLensCollectionsUpdated(availableLensCollections="), this.availableLensCollections, ')');
    }

    public LensCollectionsUpdated(List<LensCollectionStatus> list) {
        super(null);
        this.availableLensCollections = list;
    }
}
