/*
 * Immutable event carrying the id of the lens whose badge was clicked, with value equality on that
 * id.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class BadgeClickedEvent extends ParameterBase {
    public final LensId lensId;

    public BadgeClickedEvent(LensId lensId) {
        super(0);
        // A null id fails here, before the field is set.
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
    }

    @Override
    public int hashCode() {
        // Hashes the id's value field, while equals compares the LensId objects themselves.
        return lensId.value.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BadgeClickedEvent)) return false;
        BadgeClickedEvent ht = (BadgeClickedEvent) other;
        if (!Intrinsics.areEqual(lensId, ht.lensId)) return false;
        return true;
    }

    @Override
    public String toString() {
        return DnMessages.finish(DnMessages.newBuilder("BadgeClicked(lensId="), lensId, ')');
    }
}
