/*
 * A value object holding a timestamp, a log level and a required message. It provides
 * field-by-field equals, a hashCode over the same fields, and a NativeLog(...) string.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.internal.LogLevel;

public final class NativeLogEvent {
    public final long timestamp;
    public final LogLevel level;
    public final String message;

    public NativeLogEvent(long timestamp, LogLevel level, String message) {
        Intrinsics.checkNotNullParameter(message, "message");

        this.timestamp = timestamp;
        this.level = level;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NativeLogEvent)) {
            return false;
        } else {
            NativeLogEvent that = (NativeLogEvent) other;
            if (this.timestamp != that.timestamp) {
                return false;
            } else if (level != that.level) {
                return false;
            } else {
                return Intrinsics.areEqual(message, that.message);
            }
        }
    }

    @Override
    public int hashCode() {
        long timestamp = this.timestamp;
        // Folds the 64-bit timestamp into 32 bits by XORing its high half into its low half. For
        // example, 2^32+5 gives 1 XOR 5 = 4.
        int result = (int) (timestamp ^ timestamp >>> 32);
        // Level and message are then mixed in with multiplier 31. These are the same fields equals
        // compares, so equal events hash equally.
        result = result * 31 + level.hashCode();
        return result * 31 + message.hashCode();
    }

    @Override
    public String toString() {
        // For example, timestamp 5, level L and message hi render as NativeLog(timestamp=5,
        // level=L, message=hi).
        final StringBuilder sb = new StringBuilder("NativeLog(");

        sb.append("timestamp=");
        sb.append(this.timestamp);
        sb.append(", ");

        sb.append("level=");
        sb.append(level);
        sb.append(", ");

        sb.append("message=");
        sb.append(message);
        sb.append(")");

        return sb.toString();
    }
}
