/*
 * Loaded state carrying one FilterInfo; equality, hashing and the text form all derive from that
 * object alone.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class LoadedState extends ActionBase2 {

    public final FilterInfo filterInfo;

    public LoadedState(FilterInfo filterInfo) {
        // filterInfo must be non-null, because its filterId is read here to pass to the
        // superclass.
        super(filterInfo.filterId, null);
        this.filterInfo = filterInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadedState)) return false;
        LoadedState state = (LoadedState) other;
        // Only filterInfo is compared, matching hashCode, so two states holding equal filter info
        // are equal.
        if (!Intrinsics.areEqual(filterInfo, state.filterInfo)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return filterInfo.hashCode();
    }

    @Override
    public String toString() {
        return DnMessages.begin("Loaded(filterInfo=").append(filterInfo).append(')').toString();
    }
}
