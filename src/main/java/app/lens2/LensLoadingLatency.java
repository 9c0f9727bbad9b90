/*
 * Pairs a lens id with a loading latency in milliseconds as an immutable value whose equality,
 * hash and text form all use both fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensLoadingLatency {

    public final LensId lensId;
    public final long latencyMillis;

    @Override
    public int hashCode() {
        int i = lensId.id.hashCode() * 31;
        long j = latencyMillis;
        // Folds the 64-bit latency into 32 bits by XORing its high half into its low half, as
        // Long.hashCode does; for example, 5000 ms contributes 5000.
        return i + ((int) (j ^ (j >>> 32)));
    }

    public LensLoadingLatency(LensId lensId, long latencyMillis) {
        this.lensId = lensId;
        this.latencyMillis = latencyMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LensLoadingLatency)) return false;
        LensLoadingLatency other = (LensLoadingLatency) o;
        if (!Intrinsics.areEqual(lensId, other.lensId)) return false;
        if (latencyMillis != other.latencyMillis) return false;
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LensLoadingLatency");
        sb.append("(lensId=");
        sb.append(lensId);
        sb.append(", latencyMillis=");
        sb.append(latencyMillis);
        sb.append(')');
        return sb.toString();
    }
}
