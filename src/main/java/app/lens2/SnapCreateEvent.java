/*
 * Immutable analytics event for a created snap. It holds the camera facing, the recording length
 * in seconds, the media type, the lens id and a timestamp, which is also passed to the base class.
 * Equality and hashing cover all five fields, and only the lens id may be null.
 */
package app.lens2;

import app.support.DnMessages;
import com.belrorix.camerakit.internal.d8_2;
import com.belrorix.camerakit.internal.s8_2;
import kotlin.jvm.internal.Intrinsics;

public final class SnapCreateEvent extends LongSupplierBase {
    public final d8_2 cameraFacing;
    public final double recordingTimeSeconds;
    public final s8_2 mediaType;
    public final String lensId;
    public final long timestamp;

    public SnapCreateEvent(final d8_2 cameraFacing, final double recordingTimeSeconds, final s8_2 mediaType, final String lensId, final long timestamp) {
        super(timestamp);
        this.cameraFacing = cameraFacing;
        this.recordingTimeSeconds = recordingTimeSeconds;
        this.mediaType = mediaType;
        this.lensId = lensId;
        this.timestamp = timestamp;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public boolean equals(final Object o) {
        // The recording time is boxed before comparison, so equality follows Double.equals: NaN
        // equals NaN, but 0.0 and -0.0 differ.
        return this == o || (o instanceof SnapCreateEvent && this.cameraFacing == ((SnapCreateEvent)o).cameraFacing && Intrinsics.areEqual((Object) this.recordingTimeSeconds, ((SnapCreateEvent)o).recordingTimeSeconds) && this.mediaType == ((SnapCreateEvent)o).mediaType && Intrinsics.areEqual(this.lensId, ((SnapCreateEvent)o).lensId) && this.timestamp == ((SnapCreateEvent)o).timestamp);
    }

    @Override
    public int hashCode() {
        // A null cameraFacing or mediaType throws NullPointerException here, while a null lensId
        // adds 0 to the hash.
        final int i = this.cameraFacing.hashCode() * 31;
        // The double's bits are folded into an int by xoring the high and low halves, as
        // Double.hashCode does.
        final long doubleToLongBits = Double.doubleToLongBits(this.recordingTimeSeconds);
        final int i1 = (this.mediaType.hashCode() + (i + (int) (doubleToLongBits ^ doubleToLongBits >>> 32)) * 31) * 31;
        final int i2 = (i1 + ((this.lensId == null) ? 0 : this.lensId.hashCode())) * 31;
        // The long timestamp is folded the same way, matching Long.hashCode.
        return i2 + (int) (this.timestamp >>> 32 ^ this.timestamp);
    }

    @Override
    public String toString() {
        final StringBuilder startBuilder = DnMessages.startBuilder("SnapCreate(cameraFacing=");
        startBuilder.append(this.cameraFacing);
        startBuilder.append(", recordingTimeSeconds=");
        startBuilder.append(this.recordingTimeSeconds);
        startBuilder.append(", mediaType=");
        startBuilder.append(this.mediaType);
        startBuilder.append(", lensId=");
        startBuilder.append((Object)this.lensId);
        startBuilder.append(", timestamp=");
        return DnMessages.finish(startBuilder, this.timestamp, ')');
    }
}
