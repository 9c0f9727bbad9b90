/*
 * Value object pairing a lens id with a timestamp, equal only when both match; the timestamp also
 * goes to the LongSupplierBase constructor and comes back from getTimestamp.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensValidationFailure extends LongSupplierBase {
    public final String lensId;
    public final long timestamp;

    public LensValidationFailure(String lensId, long timestamp) {
        super(timestamp);
        // A null lensId throws here, after the superclass has already received the timestamp.
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LensValidationFailure)) return false;
        LensValidationFailure that = (LensValidationFailure) other;
        if (!Intrinsics.areEqual(this.lensId, that.lensId)) return false;
        return this.timestamp == that.timestamp;
    }

    @Override
    public int hashCode() {
        // Combines lensId's hash times 31 with the timestamp folded to 32 bits; lensId "a" (hash
        // 97) and timestamp 5 give 97 × 31 + 5 = 3012.
        int result = this.lensId.hashCode();
        result = result * 31;
        return result + (int)(this.timestamp ^ (this.timestamp >>> 32));
    }

    @Override
    public String toString() {
        return "LensContentValidationFailure(lensId=" + this.lensId + ", timestamp=" + this.timestamp + ')';
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }
}
