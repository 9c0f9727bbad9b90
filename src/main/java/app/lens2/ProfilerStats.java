/*
 * Immutable value pairing a map of per-scope Double averages with the parent view insets.
 * Equality, hash and text form cover both fields. withParentViewInsets gives an updated copy that
 * shares the same map reference. getRoot exposes the insets.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

import java.util.Map;


public final class ProfilerStats extends BaseHandler {
    public final Map<String, Double> scopeToAverageMs;

    @Override // app.lens2.BaseHandler
    public Object withParentViewInsets(Object obj) {
        // A non-ViewInsets argument fails the cast with ClassCastException, and null fails the
        // not-null check that follows.
        ViewInsets viewInsets = (ViewInsets) obj;
        Intrinsics.checkNotNullParameter(viewInsets, "value");
        // Equal insets return this same object, so an unchanged value costs no allocation;
        // otherwise the copy keeps the original map reference.
        return !Intrinsics.areEqual(this.parentViewInsets, viewInsets) ? new ProfilerStats(this.scopeToAverageMs, viewInsets) : this;
    }

    public ProfilerStats(Map<String, Double> map, ViewInsets viewInsets) {
        // The constructor checks neither argument, while hashCode dereferences both fields, so
        // both must be non-null.
        super(null);
        this.scopeToAverageMs = map;
        this.parentViewInsets = viewInsets;
    }

    @Override // app.lens2.BaseHandler
    public ViewInsets getRoot() {
        return this.parentViewInsets;
    }

    public final ViewInsets parentViewInsets;

    public int hashCode() {
        // Computed as scopeToAverageMs.hashCode() * 31 + parentViewInsets.hashCode(), consistent
        // with equals comparing the same two fields.
        return this.parentViewInsets.hashCode() + (this.scopeToAverageMs.hashCode() * 31);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfilerStats)) {
            return false;
        }
        ProfilerStats viewStats$OverlayStats$ProfilerStats = (ProfilerStats) obj;
        if (!Intrinsics.areEqual(this.scopeToAverageMs, viewStats$OverlayStats$ProfilerStats.scopeToAverageMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentViewInsets, viewStats$OverlayStats$ProfilerStats.parentViewInsets)) {
            return false;
        }
        return true;
    }

    public String toString() {
        StringBuilder a2 = DnMessages.newBuilder("ProfilerStats(scopeToAverageMs=");
        a2.append(this.scopeToAverageMs);
        a2.append(", parentViewInsets=");
        return DnMessages.finish(a2, this.parentViewInsets, ')');
    }
}
