/*
 * Binds the target's outputTimestampModifier as a one-argument function over a long timestamp
 * passed as a boxed Number.
 */
package app.lens2;

import android.os.SystemClock;

import java.util.Objects;

public final class OutputTimestampAdapter extends TypedBinding implements ExtensionCallback {
    public OutputTimestampAdapter(com.belrorix.camerakit.internal.q8_2 target) {
        super(1, target, com.belrorix.camerakit.internal.q8_2.class, "outputTimestampModifier", "outputTimestampModifier(J)J", 0);
    }

    @Override
    public Object invoke(Object obj) {
        long timestamp = ((Number) obj).longValue();
        com.belrorix.camerakit.internal.q8_2 target = (com.belrorix.camerakit.internal.q8_2) this.receiver;
        // A null receiver or a null time source field throws NullPointerException before any
        // timestamp is returned.
        Objects.requireNonNull(target);
        Objects.requireNonNull((TimeSource) target.c);
        // The clock is read, but the timestamp is passed through unchanged.
        long nowMicros = SystemClock.elapsedRealtimeNanos() / 1000L;
        return timestamp + 0L;
    }
}
