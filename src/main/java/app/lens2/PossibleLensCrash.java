/*
 * Value event describing a possible lens crash by the current and upcoming lens ids plus a
 * timestamp, which also goes to the base supplier. Either id may be null: equality compares them
 * with areEqual, and the hash uses 0 for a null id.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class PossibleLensCrash extends LongSupplierBase {
    public final String lensId;
    public final String upcomingLensId;
    public final long timestamp;

    public PossibleLensCrash(String lensId, String upcomingLensId, long timestamp) {
        super(timestamp);
        this.lensId = lensId;
        this.upcomingLensId = upcomingLensId;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PossibleLensCrash)) {
            return false;
        }
        PossibleLensCrash possibleLensCrash = (PossibleLensCrash) o;
        if (!Intrinsics.areEqual((Object) this.lensId, (Object) possibleLensCrash.lensId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.upcomingLensId, (Object) possibleLensCrash.upcomingLensId)) {
            return false;
        }
        // Timestamps must match exactly; two crashes with the same ids but different times are
        // distinct.
        if (this.timestamp != possibleLensCrash.timestamp) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.lensId;
        // Null ids hash as 0; for example, both ids null with timestamp 0 gives a hash of 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.upcomingLensId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        long timestamp = this.timestamp;
        // Folds the 64-bit timestamp into 32 bits by XOR of its high and low halves, as
        // Long.hashCode does.
        return hashCode2 + (int) (timestamp ^ (timestamp >>> 32));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PossibleLensCrash(lensId=");
        sb.append(this.lensId);
        sb.append(", upcomingLensId=");
        sb.append(this.upcomingLensId);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }
}
