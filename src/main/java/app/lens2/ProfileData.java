/*
 * Immutable value holding a scope, a statistic and raw data text. equals, hashCode and toString
 * cover all three fields in that order, in the style of a Kotlin data class.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileData {
    public final SignalMarker3 scope;
    public final SampleStatistics statistic;
    public final String rawData;

    public ProfileData(SignalMarker3 signalMarker3, SampleStatistics sampleStatistics, String str) {
        this.scope = signalMarker3;
        this.statistic = sampleStatistics;
        this.rawData = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileData)) {
            return false;
        }
        ProfileData profileData = (ProfileData) obj;
        // areEqual accepts null on either side, so equals tolerates null fields.
        if (!Intrinsics.areEqual(this.scope, profileData.scope)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statistic, profileData.statistic)) {
            return false;
        }
        return Intrinsics.areEqual(this.rawData, profileData.rawData);
    }

    public int hashCode() {
        // Polynomial hash (scope*31 + statistic)*31 + rawData; with scope hash 1, statistic hash 2
        // and rawData "a" (97) it gives 33*31+97 = 1120. Each field must be non-null here, since
        // its hashCode is called directly.
        return (((this.scope.hashCode() * 31) + this.statistic.hashCode()) * 31) + this.rawData.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Profile(scope=");
        sb.append(this.scope);
        sb.append(", statistic=");
        sb.append(this.statistic);
        sb.append(", rawData=");
        sb.append(this.rawData);
        sb.append(')');
        return sb.toString();
    }
}
