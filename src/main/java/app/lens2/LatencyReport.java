package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.format.ToStrings;
import app.hash.HashUtils;
import app.support.DnMessages;
import com.belrorix.camerakit.internal.JsonName;
import java.util.concurrent.TimeUnit;

public final class LatencyReport {
    @JsonName("lens_id")
    public final String lensId;

    @JsonName("event_name")
    public final String eventName;

    @JsonName("ts")
    public final long timestamp;

    @JsonName("user_agent")
    public final String userAgent;

    @JsonName("latencies")
    public final Object latencyProfile;

    public LatencyReport(String lensId, String eventName, long timestamp, String userAgent, Object latencyProfile) {
        Intrinsics.checkNotNull(lensId, "lensId");
        Intrinsics.checkNotNull(eventName, "eventName");
        Intrinsics.checkNotNull(userAgent, "userAgent");
        Intrinsics.checkNotNull(latencyProfile, "latencyProfile");
        this.lensId = lensId;
        this.eventName = eventName;
        this.timestamp = timestamp;
        this.userAgent = userAgent;
        this.latencyProfile = latencyProfile;
    }

    public static final LatencyReport create(LensKey lensKey, String userAgent, String reportName, Object latencyProfile) {
        return new LatencyReport(lensKey.toString(), Intrinsics.stringPlus("lens_processing_report_", reportName),
                Clocks.DEFAULT.now(TimeUnit.MILLISECONDS), userAgent, latencyProfile);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof LatencyReport)) {
            return false;
        }
        LatencyReport latencyReport = (LatencyReport) object;
        if (!Intrinsics.areEqual(this.lensId, latencyReport.lensId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventName, latencyReport.eventName)) {
            return false;
        }
        if (this.timestamp != latencyReport.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userAgent, latencyReport.userAgent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latencyProfile, latencyReport.latencyProfile)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.lensId.hashCode() * 31;
        int withEventName = HashUtils.combine(eventName, i, 31);
        long time = this.timestamp;
        int withUserAgent = HashUtils.combine(userAgent, (withEventName + (int) (time ^ time >>> 32)) * 31, 31);
        return latencyProfile.hashCode() + withUserAgent;
    }

    @Override
    public String toString() {
        return ToStrings.finish(DnMessages.start("LatencyReport(lensId=").append(lensId).append(", eventName=").append(eventName)
                .append(", timestamp=").append(timestamp).append(", userAgent=").append(userAgent).append(", latencyProfile="), latencyProfile, ')');
    }
}
