/*
 * Records one asset download as a value: asset id, latency in seconds, size in bytes, whether it
 * was automatic, and a timestamp, with equality, hash and text form covering all five. The
 * timestamp goes both to LongSupplierBase and to this class's own field, and getTimestamp answers
 * from the own field.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class LensAssetDownload
extends LongSupplierBase {
    public final double latencySeconds;
    public final String assetId;
    public final long timestamp;
    public final long sizeBytes;
    public final boolean automatic;

    public LensAssetDownload(String assetId, double latencySeconds, long sizeBytes, boolean automatic, long timestamp) {
        super(timestamp);
        // A null assetId fails here, after the superclass constructor has already run but before
        // any field is set.
        Intrinsics.checkNotNullParameter(assetId, "assetId");
        this.assetId = assetId;
        this.latencySeconds = latencySeconds;
        this.sizeBytes = sizeBytes;
        this.automatic = automatic;
        this.timestamp = timestamp;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LensAssetDownload)) {
            return false;
        }
        LensAssetDownload lensAssetDownload = (LensAssetDownload)other;
        if (!Intrinsics.areEqual(this.assetId, lensAssetDownload.assetId)) {
            return false;
        }
        // Boxing makes this compare as Double objects, so two NaN latencies count as equal and 0.0
        // differs from -0.0, matching the bit-based hash below.
        if (!Intrinsics.areEqual((Object) this.latencySeconds, lensAssetDownload.latencySeconds)) {
            return false;
        }
        if (this.sizeBytes != lensAssetDownload.sizeBytes) {
            return false;
        }
        if (this.automatic != lensAssetDownload.automatic) {
            return false;
        }
        return this.timestamp == lensAssetDownload.timestamp;
    }

    @Override
    public int hashCode() {
        int n = this.assetId.hashCode();
        long latencyBits = Double.doubleToLongBits(this.latencySeconds);
        n = n * 31 + (int) (latencyBits ^ latencyBits >>> 32);
        // Each long is folded by XOR of its high and low halves, so sizeBytes 4294967297
        // (0x100000001) contributes 0, the same as sizeBytes 0.
        n = n * 31 + (int) (this.sizeBytes ^ this.sizeBytes >>> 32);
        n = n * 31 + (this.automatic ? 1 : 0);
        return n * 31 + (int) (this.timestamp ^ this.timestamp >>> 32);
    }

    @Override
    public String toString() {
        return DnMessages.appendAndBuild(DnMessages.begin("LensAssetDownload(assetId=").append(this.assetId).append(", latencySeconds=").append(this.latencySeconds).append(", sizeBytes=").append(this.sizeBytes).append(", automatic=").append(this.automatic).append(", timestamp="), this.timestamp, ')');
    }
}
