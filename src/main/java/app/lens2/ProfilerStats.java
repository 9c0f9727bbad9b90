package app.lens2;

import app.support.DnMessages;

import java.util.Map;

import app.lens2.k42;

public final class ProfilerStats extends BaseHandler {
    public final Map<String, Double> scopeToAverageMs;

    @Override // app.lens2.BaseHandler
    public Object withParentViewInsets(Object obj) {
        ViewInsets viewInsets = (ViewInsets) obj;
        k42.j(viewInsets, "value");
        return !k42.g(this.parentViewInsets, viewInsets) ? new ProfilerStats(this.scopeToAverageMs, viewInsets) : this;
    }

    public ProfilerStats(Map<String, Double> map, ViewInsets viewInsets) {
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
        if (!k42.g(this.scopeToAverageMs, viewStats$OverlayStats$ProfilerStats.scopeToAverageMs)) {
            return false;
        }
        if (!k42.g(this.parentViewInsets, viewStats$OverlayStats$ProfilerStats.parentViewInsets)) {
            return false;
        }
        return true;
    }

    public String toString() {
        StringBuilder a2 = DnMessages.newBuilder("ProfilerStats(scopeToAverageMs=");
        a2.append(this.scopeToAverageMs);
        a2.append(", parentViewInsets=");
        return ToStringTail.finish(a2, this.parentViewInsets, ')');
    }
}
