/*
 * Immutable event for a finished download. It carries the descriptor, the network reachability,
 * the latency in milliseconds and a byte count. The descriptor and the reachability are also
 * passed to the base class, and the getters return this class's own fields. Equality compares all
 * four fields, and the hash folds them with the usual multiply-by-31 scheme.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;
import com.belrorix.camerakit.internal.NetworkType;

public final class DownloadEndSuccess extends AbstractEventHolder {
    public final Descriptor download;
    public final NetworkType networkReachability;
    public final long latencyMillis;
    public final long byteCount;

    public DownloadEndSuccess(Descriptor descriptor, NetworkType networkType, long j, long j2) {
        super(descriptor, networkType);
        Intrinsics.checkNotNullParameter(networkType, "networkReachability");
        this.download = descriptor;
        this.networkReachability = networkType;
        this.latencyMillis = j;
        this.byteCount = j2;
    }

    @Override
    public NetworkType getConfig() {
        return this.networkReachability;
    }

    @Override
    public Descriptor getSource() {
        return this.download;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadEndSuccess)) {
            return false;
        }
        DownloadEndSuccess other = (DownloadEndSuccess) obj;
        if (!Intrinsics.areEqual(this.download, other.download)) {
            return false;
        }
        if (this.networkReachability != other.networkReachability) {
            return false;
        }
        if (this.latencyMillis != other.latencyMillis) {
            return false;
        }
        return this.byteCount == other.byteCount;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int as its high half XOR its low half, like Long.hashCode; for
        // example, a latencyMillis of 5 contributes 5.
        return (((((this.download.hashCode() * 31) + this.networkReachability.hashCode()) * 31) + ((int) (this.latencyMillis ^ (this.latencyMillis >>> 32)))) * 31) + ((int) (this.byteCount ^ (this.byteCount >>> 32)));
    }

    @Override
    public String toString() {
        // The text shows location and sha256 from the descriptor, plus reachability and latency,
        // one per indented line; byteCount is not printed.
        StringBuilder builder = DnMessages.begin("Download.End.Success(\n\turi=");
        builder.append(this.download.location);
        builder.append(", \n\tsha256=");
        builder.append(this.download.sha256);
        builder.append(", \n\tnetworkReachability=");
        builder.append(this.networkReachability);
        builder.append(", \n\tlatencyMillis=");
        builder.append(this.latencyMillis);
        builder.append("\n)");
        return builder.toString();
    }
}
