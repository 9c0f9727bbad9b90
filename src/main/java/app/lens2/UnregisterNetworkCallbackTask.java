package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.net.ConnectivityManager;

/**
 * Unregisters a network source's callback when its emitter is disposed (moved out of
 * DispatchTask3, cases 11 and 13).
 */
public final class UnregisterNetworkCallbackTask implements Action {
    public final int type;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (type) {
            case 11:
                NetworkObservable networkObservable = (NetworkObservable) this.target;
                NetworkStateCallback networkCallback = (NetworkStateCallback) this.argument;
                Intrinsics.checkNotNull(networkObservable, "this$0");
                Intrinsics.checkNotNull(networkCallback, "$networkCallback");
                ConnectivityManager connectivityManager = networkObservable.connectivityManager;
                // Without a connectivity manager there is no callback to unregister.
                if (connectivityManager != null) {
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                }
                return;
            case 13:
                NetworkStateObservable networkStateObservable = (NetworkStateObservable) this.target;
                NetworkStateCallback networkCallback2 = (NetworkStateCallback) this.argument;
                Intrinsics.checkNotNull(networkStateObservable, "this$0");
                Intrinsics.checkNotNull(networkCallback2, "$networkCallback");
                ConnectivityManager connectivityManager2 = networkStateObservable.connectivityManager;
                if (connectivityManager2 != null) {
                    connectivityManager2.unregisterNetworkCallback(networkCallback2);
                }
                return;
            default:
                return;
        }
    }

    public UnregisterNetworkCallbackTask(NetworkObservable target, NetworkStateCallback argument) {
        type = 11;
        this.target = target;
        this.argument = argument;
    }

    public UnregisterNetworkCallbackTask(NetworkStateObservable target, NetworkStateCallback argument) {
        type = 13;
        this.target = target;
        this.argument = argument;
    }
}
