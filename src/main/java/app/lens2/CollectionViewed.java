package app.lens2;

import kotlin.jvm.internal.Intrinsics;

// Missing from the first commit: CallbackDispatcher's kind 13 makes one for the collection a selected
// lens opens, for its reporter (the no-op NoOp, so nothing is sent). The id of the viewed collection.
public final class CollectionViewed {
    public final LensId collectionId;

    public CollectionViewed(LensId collectionId) {
        Intrinsics.checkNotNullParameter(collectionId, "collectionId");
        this.collectionId = collectionId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CollectionViewed && Intrinsics.areEqual(this.collectionId, ((CollectionViewed) other).collectionId));
    }

    @Override
    public int hashCode() {
        return this.collectionId.hashCode();
    }

    @Override
    public String toString() {
        return "CollectionViewed(collectionId=" + this.collectionId + ')';
    }
}
