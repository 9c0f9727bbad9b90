/*
 * Value event carrying a lens id and a collection id. Two events are equal when both ids are
 * equal, and hashCode and toString are built from the same two ids.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TriggeredEvent 

extends BaseHolder6 {

    public final LensId collectionId;
    public final LensId lensId;

    public TriggeredEvent(LensId lensId, LensId collectionId) {
        super(null);
        this.lensId = lensId;
        this.collectionId = collectionId;
    }
    @Override
    public boolean equals(final Object other)
    {
        if (
            this == other
        )
            return true;

        if (! (other instanceof TriggeredEvent)) {
            return false;
        }

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if (! Intrinsics.areEqual(this.lensId, ((TriggeredEvent)other).lensId)) {
            return false;
        }
        if (! Intrinsics.areEqual(this.collectionId, ((TriggeredEvent)other).collectionId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Both ids and their id fields must be non-null here; the hash is lensId's id hash times
        // 31 plus collectionId's id hash, so hashes 1 and 2 give 33.
        int hash = lensId.id.hashCode() * 0x1f + this.collectionId.id.hashCode();
        return hash;
    }

    @Override
    public String toString() {
		// Produces Triggered(lensId=..., collectionId=...) from the ids' own toString, with
		// collectionId and the closing ')' passed to appendWithSeparator.
		return StringBuilderUtil.appendWithSeparator(DnMessages.of("Triggered(lensId=")
                .append(this.lensId)
                .append(", collectionId="), collectionId, ')');
    }
}
