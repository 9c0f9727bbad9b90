/*
 * Maps network inputs to Guava Optionals, with the mode choosing the step. Mode 0 wraps a change
 * signal in a NetworkMonitor. Any other mode turns an optional Network into an optional status:
 * the legacy per-network info path runs on API levels below 28 when legacyEnabled is false, and a
 * LazyNetworkStatus is built otherwise.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;

import com.google.common.base.Optional;


public final class NetworkStateMapper implements IoFunction {
    /**
     * 0 selects signal wrapping; every other value selects network-to-status resolution.
     */
    public final int mode;
    public final NetworkStatusProvider2 source;

    public NetworkStateMapper(NetworkStatusProvider2 networkStatusProvider, int type) {
        this.mode = type;
        this.source = networkStatusProvider;
    }

    @Override // app.lens2.IoFunction
    public final Object apply2(Object receiver) {
        switch (this.mode) {
            case 0:
                NetworkStatusProvider2 networkStatusProvider = this.source;
                NetworkChangeSignal networkChangeSignal = (NetworkChangeSignal) receiver;
                Intrinsics.checkNotNullParameter(networkStatusProvider, "");
                Intrinsics.checkNotNullParameter(networkChangeSignal, "");
                return Optional.of(new NetworkMonitor(networkChangeSignal));
            default:
                NetworkStatusProvider2 networkStatusProvider2 = this.source;
                Optional networkOptional = (Optional) receiver;
                Intrinsics.checkNotNullParameter(networkStatusProvider2, "");
                Intrinsics.checkNotNullParameter(networkOptional, "");
                Optional result;
                // Both conditions must hold for the legacy path. For example, SDK 27 with
                // legacyEnabled true goes to the LazyNetworkStatus branch, and SDK 30 always does.
                if (Build.VERSION.SDK_INT < 28 && !(Boolean) networkStatusProvider2.legacyEnabled.getValue()) {
                    Optional networkInfo;
                    if (networkOptional.isPresent()) {
                        ConnectivityManager connectivityManager = networkStatusProvider2.connectivityManager;
                        // A missing ConnectivityManager or a null info both become absent before
                        // toNetworkStatus converts the value.
                        networkInfo = Optional.fromNullable(connectivityManager == null
                                ? null
                                : connectivityManager.getNetworkInfo((Network) networkOptional.get()));
                    } else {
                        networkInfo = Optional.absent();
                    }
                    result = NetworkStatusProvider.SHARED_LIMITER.toNetworkStatus(networkInfo);
                } else if (networkOptional.isPresent()) {
                    // Pairs the network with a value built by MediaUtils.lazy around a MultiTask2
                    // bound to the provider and the optional.
                    LazyNetworkStatus networkSource = new LazyNetworkStatus((Network) networkOptional.get(),
                            com.belrorix.camerakit.internal.MediaUtils.lazy(new MultiTask2(networkStatusProvider2, networkOptional)));
                    result = Optional.of(networkSource);
                } else {
                    // With no network, the newer path returns absent without touching the
                    // provider.
                    result = Optional.absent();
                }
                return result;
        }
    }
}
