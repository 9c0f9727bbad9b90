/*
 * Answers network-status queries from one Android NetworkInfo snapshot taken at construction. Each
 * status query treats a null NetworkInfo as not connected. The queries differ in which connection
 * check and which types they accept, and isClosed reports roaming. Equality, hash and text form go
 * by the wrapped NetworkInfo alone. isSameAs passes the comparison to RxUtilsKt.sameDimensions.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.net.NetworkInfo;

import app.support.DnMessages;
import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.NetworkType;


public final class NetworkInfoBasedNetworkStatus implements FeatureFlags {
    public final NetworkInfo networkInfo;

    public int hashCode() {
        NetworkInfo networkInfo2 = this.networkInfo;
        return networkInfo2 == null ? 0 : networkInfo2.hashCode();
    }

    public NetworkInfoBasedNetworkStatus(NetworkInfo networkInfo2) {
        this.networkInfo = networkInfo2;
    }

    @Override // app.lens2.FeatureFlags
    public boolean isEnabled() {
        NetworkInfo networkInfo2 = this.networkInfo;
        // type 1 is wifi
        return networkInfo2 != null && networkInfo2.isConnected() && this.networkInfo.getType() == 1;
    }

    @Override // app.lens2.FeatureFlags
    public boolean isReady() {
        NetworkInfo networkInfo2 = this.networkInfo;
        boolean z = false;
        if (networkInfo2 != null && networkInfo2.isConnected()) {
            int type = this.networkInfo.getType();
            // wifi or ethernet
            if (type == 1 || type == 9) {
                z = true;
            }
        }
        return z;
    }

    @Override // app.lens2.FeatureFlags
    public boolean isActive() {
        NetworkInfo networkInfo2 = this.networkInfo;
        if (networkInfo2 == null) {
            return false;
        }
        // Any connected type counts, so a connected type 0 network is active but neither enabled
        // nor ready.
        return networkInfo2.isConnected();
    }

    @Override // app.lens2.FeatureFlags
    public boolean isClosed() {
        NetworkInfo networkInfo2 = this.networkInfo;
        if (networkInfo2 == null) {
            return false;
        }
        // Reports roaming rather than a closed connection; a null NetworkInfo gives false.
        return networkInfo2.isRoaming();
    }

    @Override // app.lens2.FeatureFlags
    public NetworkType getState() {
        NetworkType networkType;
        NetworkInfo networkInfo2 = this.networkInfo;
        // Uses isConnectedOrConnecting, so a network that is still connecting is already
        // classified by type here, while the other queries use isConnected and say false.
        if (networkInfo2 == null || !networkInfo2.isConnectedOrConnecting()) {
            networkType = NetworkType.NOT_REACHABLE;
        } else {
            int type = this.networkInfo.getType();
            // Type 0 maps to WWAN and type 1 to WIFI. Every other type, including type 9, maps to
            // UNRECOGNIZED_VALUE.
            if (type == 0) {
                networkType = NetworkType.WWAN;
            } else if (type != 1) {
                networkType = NetworkType.UNRECOGNIZED_VALUE;
            } else {
                networkType = NetworkType.WIFI;
            }
        }
        return networkType;
    }

    @Override // app.lens2.FeatureFlags
    public boolean isSameAs(FeatureFlags networkStatus) {
        return RxUtilsKt.sameDimensions(this, networkStatus);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkInfoBasedNetworkStatus)) {
            return false;
        }
        NetworkInfoBasedNetworkStatus networkInfoBasedNetworkStatus = (NetworkInfoBasedNetworkStatus) obj;
        // Two instances wrapping null NetworkInfo are equal, consistent with hashCode returning 0
        // for both.
        if (!Intrinsics.areEqual(this.networkInfo, networkInfoBasedNetworkStatus.networkInfo)) {
            return false;
        }
        return true;
    }

    public String toString() {
        StringBuilder a2 = DnMessages.newBuilder("NetworkInfoBasedNetworkStatus(networkInfo=");
        a2.append(this.networkInfo);
        a2.append(')');
        return a2.toString();
    }
}
