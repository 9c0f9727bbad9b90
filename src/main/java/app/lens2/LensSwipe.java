/*
 * Holds the performance and timing measurements of one lens session as an immutable value, stamped
 * with a time. Equality, hashing and text form all cover the same eight fields in the same order.
 * The timestamp is handed to LongSupplierBase and also kept here, and getTimestamp answers from
 * that local copy.
 */
package app.lens2;


import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class LensSwipe extends LongSupplierBase {
    public final String lensId;
    public final double frameProcessingTimeMillisAverage;
    public final double frameProcessingTimeMillisStandardDeviation;
    public final double cameraFpsAverage;
    public final double viewTimeSeconds;
    public final double recordingTimeSeconds;
    public final double applyDelaySeconds;
    public final long timestamp;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false when obj is null.
        if (!(obj instanceof LensSwipe)) {
            return false;
        }
        LensSwipe other = (LensSwipe) obj;
        if (!Intrinsics.areEqual(lensId, other.lensId)) {
            return false;
        }
        // Boxing the doubles makes the comparison go through Double.equals rather than ==, so NaN
        // matches NaN and 0.0 does not match -0.0.
        if (!Intrinsics.areEqual((Object) frameProcessingTimeMillisAverage, other.frameProcessingTimeMillisAverage)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) frameProcessingTimeMillisStandardDeviation, other.frameProcessingTimeMillisStandardDeviation)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) cameraFpsAverage, other.cameraFpsAverage)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) viewTimeSeconds, other.viewTimeSeconds)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) recordingTimeSeconds, other.recordingTimeSeconds)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) applyDelaySeconds, other.applyDelaySeconds)) {
            return false;
        }
        return timestamp == other.timestamp;
    }

    @Override
    public int hashCode() {
        // lensId cannot be null here, because the constructor rejects a null value before any
        // field is set.
        int result = lensId.hashCode();
        // Each double is folded by XOR-ing the high and low halves of its bit pattern, the same as
        // Double.hashCode. This keeps the hash in step with the Double.equals comparison in
        // equals, including the NaN and signed-zero cases.
        long d1 = Double.doubleToLongBits(frameProcessingTimeMillisAverage);
        result = result * 31 + (int) (d1 ^ (d1 >>> 32));
        long d2 = Double.doubleToLongBits(frameProcessingTimeMillisStandardDeviation);
        result = result * 31 + (int) (d2 ^ (d2 >>> 32));
        long d3 = Double.doubleToLongBits(cameraFpsAverage);
        result = result * 31 + (int) (d3 ^ (d3 >>> 32));
        long d4 = Double.doubleToLongBits(viewTimeSeconds);
        result = result * 31 + (int) (d4 ^ (d4 >>> 32));
        long d5 = Double.doubleToLongBits(recordingTimeSeconds);
        result = result * 31 + (int) (d5 ^ (d5 >>> 32));
        long d6 = Double.doubleToLongBits(applyDelaySeconds);
        result = result * 31 + (int) (d6 ^ (d6 >>> 32));
        // The long is folded the same way as Long.hashCode, so the two halves cancel when they are
        // equal. For example, a timestamp of 2^32+1 gives 0x100000000 ^ 1 ^ 0x1 = 0x100000000,
        // which casts to 0.
        result = result * 31 + (int) (timestamp ^ (timestamp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // The last value and the closing parenthesis go to DnMessages.finish as separate arguments
        // instead of being appended to the builder.
        return DnMessages.finish(DnMessages.startWith("LensSwipe(lensId=")
                .append(lensId)
                .append(", frameProcessingTimeMillisAverage=")
                .append(frameProcessingTimeMillisAverage)
                .append(", frameProcessingTimeMillisStandardDeviation=")
                .append(frameProcessingTimeMillisStandardDeviation)
                .append(", cameraFpsAverage=")
                .append(cameraFpsAverage)
                .append(", viewTimeSeconds=")
                .append(viewTimeSeconds)
                .append(", recordingTimeSeconds=")
                .append(recordingTimeSeconds)
                .append(", applyDelaySeconds=")
                .append(applyDelaySeconds)
                .append(", timestamp="),
                timestamp,
                ')');
    }

    public LensSwipe(
            String lensId,
            double frameProcessingTimeMillisAverage,
            double frameProcessingTimeMillisStandardDeviation,
            double cameraFpsAverage,
            double viewTimeSeconds,
            double recordingTimeSeconds,
            double applyDelaySeconds,
            long timestamp
    ) {
        // The timestamp goes to the superclass first, and this class then stores its own copy for
        // getTimestamp.
        super(timestamp);
        // A null lensId throws here, so no partly built instance is produced.
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
        this.frameProcessingTimeMillisAverage = frameProcessingTimeMillisAverage;
        this.frameProcessingTimeMillisStandardDeviation = frameProcessingTimeMillisStandardDeviation;
        this.cameraFpsAverage = cameraFpsAverage;
        this.viewTimeSeconds = viewTimeSeconds;
        this.recordingTimeSeconds = recordingTimeSeconds;
        this.applyDelaySeconds = applyDelaySeconds;
        this.timestamp = timestamp;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }
}
