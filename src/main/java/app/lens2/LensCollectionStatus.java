package app.lens2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A lens and the collection it belongs to, as SwitchMapper builds them from a snapshot's lenses
 * (the collection id is the lens's itemId when that is a LensId). LensCollectionsUpdated holds a
 * list of them and compares the lists, so two with the same ids are equal.
 */
public final class LensCollectionStatus {
    public final LensId lensId;
    public final LensId collectionId;

    public LensCollectionStatus(LensId lensId, LensId collectionId) {
        this.lensId = lensId;
        this.collectionId = collectionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LensCollectionStatus)) {
            return false;
        }
        LensCollectionStatus status = (LensCollectionStatus) other;
        return Intrinsics.areEqual(this.lensId, status.lensId) && Intrinsics.areEqual(this.collectionId, status.collectionId);
    }

    @Override
    public int hashCode() {
        return this.lensId.hashCode() * 31 + this.collectionId.hashCode();
    }
}
