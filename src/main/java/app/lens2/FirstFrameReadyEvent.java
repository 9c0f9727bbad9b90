/*
 * Value event carrying one FilterInfo, whose filterId is passed to the base with a null second
 * argument. Equality, hash and string form depend only on filterInfo, so two events built from
 * equal FilterInfo objects compare equal.
 */
package app.lens2;


import kotlin.jvm.internal.Intrinsics;
public final class FirstFrameReadyEvent extends ActionBase2 {
    public final FilterInfo filterInfo;

    public FirstFrameReadyEvent(FilterInfo filterInfo) {
        // A null filterInfo fails here, before the field is set.
        super(filterInfo.filterId, null);
        this.filterInfo = filterInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirstFrameReadyEvent)) {
            return false;
        }
        FirstFrameReadyEvent w = (FirstFrameReadyEvent) obj;
        if (!Intrinsics.areEqual(this.filterInfo, w.filterInfo)) {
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
        StringBuilder a = app.support.DnMessages.newBuilder("FirstFrameReady(filterInfo=");
        a.append(this.filterInfo);
        a.append(')');
        return a.toString();
    }
}
