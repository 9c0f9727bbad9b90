/*
 * Immutable report of lens processing latencies, serialized by Gson under the snake_case keys
 * named on its fields. The create factory fills a report from a lens key, a user agent, a report
 * name and a latency profile, and stamps the current time in milliseconds from SystemClock2.
 * Equality and hashing cover all five fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;
import app.hash.HashUtils;
import app.support.DnMessages;
import com.google.gson.annotations.SerializedName;
import java.util.concurrent.TimeUnit;

public final class LatencyReport {
    @SerializedName("lens_id")
    public final String lensId;

    @SerializedName("event_name")
    public final String eventName;

    @SerializedName("ts")
    public final long timestamp;

    @SerializedName("user_agent")
    public final String userAgent;

    @SerializedName("latencies")
    public final Object latencyProfile;

    public LatencyReport(String lensId, String eventName, long timestamp, String userAgent, Object latencyProfile) {
        // Each reference field is checked for null, so hashCode can call hashCode on lensId and
        // latencyProfile directly.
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

    public static final LatencyReport create(CacheBase2 lensKey, String userAgent, String reportName, Object latencyProfile) {
        // The event name gets a fixed prefix, so reportName "load" becomes
        // "lens_processing_report_load". The lens id is the key's toString.
        return new LatencyReport(lensKey.toString(), Intrinsics.stringPlus("lens_processing_report_", reportName),
                SystemClock2.INSTANCE.now(TimeUnit.MILLISECONDS), userAgent, latencyProfile);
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
        // Fields are compared in declaration order, and the first mismatch returns false.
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
        // (int) (time ^ time >>> 32) folds the long into an int so that both halves affect the
        // hash. For example, 2^32 + 5 folds to 1 ^ 5 = 4.
        long time = this.timestamp;
        int withUserAgent = HashUtils.combine(userAgent, (withEventName + (int) (time ^ time >>> 32)) * 31, 31);
        return latencyProfile.hashCode() + withUserAgent;
    }

    @Override
    public String toString() {
        return DnMessages.appendAndBuild(DnMessages.start("LatencyReport(lensId=").append(lensId).append(", eventName=").append(eventName)
                .append(", timestamp=").append(timestamp).append(", userAgent=").append(userAgent).append(", latencyProfile="), latencyProfile, ')');
    }
}
