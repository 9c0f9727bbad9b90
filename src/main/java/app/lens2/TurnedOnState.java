/*
 * Action state that carries one FilterInfo and passes its filterId and null up to ActionBase2;
 * equality, hashing and text all depend on filterInfo alone.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class TurnedOnState extends ActionBase2 {
    public final FilterInfo filterInfo;

    public TurnedOnState(FilterInfo filterInfo) {
        // filterId is read before the field is assigned, so a null filterInfo throws
        // NullPointerException here.
        super(filterInfo.filterId, null);
        this.filterInfo = filterInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The instanceof check rejects null and every class other than TurnedOnState.
        if (!(obj instanceof TurnedOnState)) return false;

        TurnedOnState that = (TurnedOnState) obj;

        if (!Intrinsics.areEqual(this.filterInfo, that.filterInfo)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.filterInfo.hashCode();
    }

    @Override
    public String toString() {
        return DnMessages.newBuilder("TurnedOn(filterInfo=")
                .append(filterInfo)
                .append(')')
                .toString();
    }
}
