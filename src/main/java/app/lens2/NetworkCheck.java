/*
 * Zero-argument lambda that answers one yes-or-no question about the monitor's current network
 * capabilities, chosen by kind. Kind 0 first checks the ordinal of the connectivity source and
 * then capability 12. Kinds 1 and 2 test transports 0 and 1, and kind 3 tests capability 11. Any
 * other kind tests capability 18, but only on API 28 and above. When no capabilities are present,
 * kinds 0 to 3 report false and the default kind reports true.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;

import android.net.NetworkCapabilities;
import android.os.Build;


public final class NetworkCheck extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {
    public final int kind;
    public final NetworkMonitor networkState;

    public NetworkCheck(NetworkMonitor networkMonitor, int kind) {
        super(0);
        this.kind = kind;
        this.networkState = networkMonitor;
    }

    @Override
    public Object getValue2() {
        int kind = this.kind;
        // isAvailable starts true because it is the default kind's fallback; hasCapability starts
        // false as the fallback of kinds 0 to 3.
        boolean isAvailable = true;
        boolean hasCapability = false;

        switch (kind) {
            case 0: {
                int type = this.networkState.connectivity.source.ordinal();
                // Source ordinals 1 and 2 report false without looking at capabilities. Ordinals 0
                // and 3 fall through to the capability check, and any other ordinal throws.
                if (type != 0) {
                    if (type == 1 || type == 2) {
                        return hasCapability;
                    }
                    if (type != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                NetworkCapabilities connectivity = this.networkState.connectivity.networkCapabilities;
                if (connectivity != null) {
                    hasCapability = connectivity.hasCapability(12);
                }
                return hasCapability;
            }
            case 1: {
                NetworkCapabilities connectivity = this.networkState.connectivity.networkCapabilities;
                return connectivity != null ? connectivity.hasTransport(0) : hasCapability;
            }
            case 2: {
                NetworkCapabilities connectivity = this.networkState.connectivity.networkCapabilities;
                return connectivity != null ? connectivity.hasTransport(1) : hasCapability;
            }
            case 3: {
                NetworkCapabilities connectivity = this.networkState.connectivity.networkCapabilities;
                return connectivity != null ? connectivity.hasCapability(11) : hasCapability;
            }
            default:
                // Below API 28, or with null capabilities, the default kind keeps its true
                // fallback.
                if (Build.VERSION.SDK_INT >= 28) {
                    NetworkCapabilities connectivity = this.networkState.connectivity.networkCapabilities;
                    if (connectivity != null) {
                        isAvailable = connectivity.hasCapability(18);
                    }
                }
                return isAvailable;
        }
    }
}
