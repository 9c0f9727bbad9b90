package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;


public final class NetworkStateMapper implements IoFunction {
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
                return new PresentOptional<>(new NetworkMonitor(networkChangeSignal));
            default:
                NetworkStatusProvider2 networkStatusProvider2 = this.source;
                NetworkOptional networkOptional = (NetworkOptional) receiver;
                Intrinsics.checkNotNullParameter(networkStatusProvider2, "");
                Intrinsics.checkNotNullParameter(networkOptional, "");
                NetworkOptional result;
                if (Build.VERSION.SDK_INT < 28 && !(Boolean) networkStatusProvider2.legacyEnabled.getValue()) {
                    NetworkOptional networkInfo;
                    if (networkOptional.isPresent()) {
                        ConnectivityManager connectivityManager = networkStatusProvider2.connectivityManager;
                        networkInfo = NetworkOptional.of(connectivityManager == null
                                ? null
                                : connectivityManager.getNetworkInfo((Network) networkOptional.getValue()));
                    } else {
                        networkInfo = NetworkOptionals.EMPTY;
                    }
                    result = NetworkStatusProvider.SHARED_LIMITER.limit(networkInfo);
                } else if (networkOptional.isPresent()) {
                    NetworkSource networkSource = new NetworkSource((Network) networkOptional.getValue(),
                            com.belrorix.camerakit.internal.MediaUtils.lazy(new MultiTask2(networkStatusProvider2, networkOptional)));
                    result = new PresentOptional<>(networkSource);
                } else {
                    result = NetworkOptionals.EMPTY;
                }
                return result;
        }
    }
}
