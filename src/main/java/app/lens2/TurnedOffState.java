/*
 * Value object for a filter that is turned off, carrying the FilterInfo and passing its filterId
 * to the base. Equality, hashCode and the TurnedOff(filterInfo=...) text all depend on filterInfo
 * alone.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;


public final class TurnedOffState extends ActionBase2 {
    public final FilterInfo filterInfo;

    public TurnedOffState(FilterInfo filterInfo) {
        // filterInfo must be non-null, since its filterId is read before anything is stored.
        super(filterInfo.filterId, null);
        this.filterInfo = filterInfo;
    }

    @Override
    public boolean equals(Object compareTo) {
        if (this == compareTo) {
            return true;
        }
        if (!(compareTo instanceof TurnedOffState)) {
            return false;
        }
        TurnedOffState turnedOffState = (TurnedOffState) compareTo;
        if (!Intrinsics.areEqual(this.filterInfo, turnedOffState.filterInfo)) {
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
        StringBuilder sb = DnMessages.prefix("TurnedOff(filterInfo=");
        sb.append(this.filterInfo);
        sb.append(')');
        return sb.toString();
    }
}
