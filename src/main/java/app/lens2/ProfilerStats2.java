/*
 * Value holder for a map of sample statistics keyed by string, with equality, hashing and string
 * form based only on that map.
 */
package app.lens2;

import java.util.Map;

public final class ProfilerStats2 extends AbstractBase4 {
    public final Map<String, SampleStatistics> scopeStatistics;

    public ProfilerStats2(Map<String, SampleStatistics> a) {
        // Passes null to the base; the map is stored as given.
        super(null);
        this.scopeStatistics = a;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfilerStats2)) {
            return false;
        }
        ProfilerStats2 w = (ProfilerStats2) obj;
        // areEqual tolerates a null map on either side, unlike hashCode below, which throws on a
        // null map.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.scopeStatistics, w.scopeStatistics)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.scopeStatistics.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder a = app.support.DnMessages.newBuilder("ProfilerStats(scopeStatistics=");
        a.append(this.scopeStatistics);
        a.append(')');
        return a.toString();
    }
}
