/*
 * An event carrying per-lens statistics: averageFps, processingAvg, processingStd and a
 * video-recording flag. It provides value equality, a hash consistent with it, and an
 * OnStatisticsUpdated(...) string.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class StatisticsUpdatedEvent extends LensEvent2 {
    public final String lensId;
    public final double averageFps;
    public final double processingAvg;
    public final double processingStd;
    public final boolean isVideoRecording;

    public StatisticsUpdatedEvent(String lensId, double averageFps, double processingAvg, double processingStd, boolean isVideoRecording) {
        super(null);
        // lensId must not be null. The doubles and the boolean are stored as given.
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
        this.averageFps = averageFps;
        this.processingAvg = processingAvg;
        this.processingStd = processingStd;
        this.isVideoRecording = isVideoRecording;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StatisticsUpdatedEvent)) {
            return false;
        } else {
            StatisticsUpdatedEvent that = (StatisticsUpdatedEvent)other;
            if (!Intrinsics.areEqual(lensId, that.lensId)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) averageFps,  that.averageFps)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) processingAvg,  that.processingAvg)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) processingStd, that.processingStd)) {
                return false;
            } else {
                return isVideoRecording == that.isVideoRecording;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = lensId.hashCode();
        long bits = Double.doubleToLongBits(averageFps);
        // Each double's 64-bit pattern is folded to 32 bits by XORing its halves, then mixed in
        // with multiplier 31.
        result = result * 31 + (int)(bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(processingAvg);
        result = result * 31 + (int)(bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(processingStd);
        // The final multiplication by 31 makes room for the boolean, which is added as 1 or 0.
        result = (result * 31 + (int)(bits ^ bits >>> 32)) * 31;
        int recording = isVideoRecording ? 1 : 0;
        return result + recording;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OnStatisticsUpdated(lensId=");
        sb.append(lensId);
        // The label printed is avgFps, not the field name averageFps. For example, lensId a at 30
        // fps renders as OnStatisticsUpdated(lensId=a, avgFps=30.0, ...).
        sb.append(", avgFps=");
        sb.append(averageFps);
        sb.append(", processingAvg=");
        sb.append(processingAvg);
        sb.append(", processingStd=");
        sb.append(processingStd);
        sb.append(", isVideoRecording=");
        sb.append(isVideoRecording);
        sb.append(')');
        return sb.toString();
    }
}
