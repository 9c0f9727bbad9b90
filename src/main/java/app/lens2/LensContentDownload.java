/*
 * Value record for one lens content download: lens id, latency in seconds, size in bytes, whether
 * it was automatic, and a timestamp. equals, hashCode and toString cover all five fields. The
 * timestamp is passed to the LongSupplierBase constructor and also kept here for getTimestamp.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class LensContentDownload extends LongSupplierBase {
    public final boolean automatic;
    public final String lensId;
    public final double latencySeconds;
    public final long sizeBytes;
    public final long timestamp;

    public LensContentDownload(String lensId, double latencySeconds, long sizeBytes, boolean automatic, long timestamp) {
        super(timestamp);
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
        this.latencySeconds = latencySeconds;
        this.sizeBytes = sizeBytes;
        this.automatic = automatic;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensContentDownload)) {
            return false;
        }
        LensContentDownload lensContentDownload = (LensContentDownload) obj;
        if (!Intrinsics.areEqual(this.lensId, lensContentDownload.lensId)) {
            return false;
        }
        // latencySeconds is boxed, so Double.equals compares bit patterns: NaN equals NaN, and 0.0
        // differs from -0.0. This matches the doubleToLongBits step in hashCode.
        if (!Intrinsics.areEqual((Object) this.latencySeconds, lensContentDownload.latencySeconds)) {
            return false;
        }
        if (this.sizeBytes != lensContentDownload.sizeBytes) {
            return false;
        }
        if (this.automatic != lensContentDownload.automatic) {
            return false;
        }
        if (this.timestamp != lensContentDownload.timestamp) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier chain over the fields in the same order as equals; each long folds
        // its high and low halves together with XOR.
        int hashCode = this.lensId.hashCode() * 31;
        long doubleToLongBits = Double.doubleToLongBits(this.latencySeconds);
        int withLatency = (hashCode + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31;
        long size = this.sizeBytes;
        // For example, sizeBytes of 1L << 32 gives size ^ (size >>> 32) = 0x100000001, which casts
        // to the int 1.
        int withSize = (withLatency + ((int) (size ^ (size >>> 32)))) * 31;
        // true adds 1 and false adds 0 before the final multiply.
        int automaticBit = this.automatic ? 1 : 0;
        int withAutomatic = (withSize + automaticBit) * 31;
        long time = this.timestamp;
        return withAutomatic + ((int) (time ^ (time >>> 32)));
    }

    public String toString() {
        StringBuilder builder = DnMessages.newBuilder("LensContentDownload(lensId=");
        builder.append(this.lensId);
        builder.append(", latencySeconds=");
        builder.append(this.latencySeconds);
        builder.append(", sizeBytes=");
        builder.append(this.sizeBytes);
        builder.append(", automatic=");
        builder.append(this.automatic);
        builder.append(", timestamp=");
        return DnMessages.appendAndBuild(builder, this.timestamp, ')');
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }
}
