/*
 * Immutable event for a finished successful download. It holds the download descriptor, the
 * network type and the response code. Its getters back the base event's source and config, and
 * equals, hashCode and toString are based on all three values.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class DownloadSuccess extends AbstractEventHolder {
    public final Descriptor download;

    public final com.belrorix.camerakit.internal.NetworkType networkReachability;
    public final int responseCode;

    @Override
    public Descriptor getSource() {
        return this.download;
    }

    @Override
    public com.belrorix.camerakit.internal.NetworkType getConfig() {
        return this.networkReachability;
    }

    public DownloadSuccess(Descriptor download, com.belrorix.camerakit.internal.NetworkType networkReachability, int responseCode) {
        super(download, networkReachability);
        // Only the network type is checked here; download must also be non-null for hashCode and
        // toString to work.
        Intrinsics.checkNotNullParameter(networkReachability, "networkReachability");
        this.download = download;
        this.networkReachability = networkReachability;
        this.responseCode = responseCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadSuccess)) {
            return false;
        }
        DownloadSuccess downloadSuccess = (DownloadSuccess) obj;
        return Intrinsics.areEqual(this.download, downloadSuccess.download) && this.networkReachability == downloadSuccess.networkReachability && this.responseCode == downloadSuccess.responseCode;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination: download hash 1, network hash 2 and code 200 give
        // (1*31+2)*31+200 = 1223.
        return (((this.download.hashCode() * 31) + this.networkReachability.hashCode()) * 31) + this.responseCode;
    }

    @Override
    public String toString() {
        // Fields go on tab-indented lines, and download.location is read, so download
        // must be non-null.
        StringBuilder builder = DnMessages.newBuilder("Download.End.Success(\n\turi=");
        builder.append(this.download.location);
        builder.append(", \n\tsha256=");
        builder.append(this.download.sha256);
        builder.append(", \n\tnetworkReachability=");
        builder.append(this.networkReachability);
        builder.append(", \n\tcode=");
        return DnMessages.appendWithSuffix(builder, this.responseCode, "\n)");
    }
}
