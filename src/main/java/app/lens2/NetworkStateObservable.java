/*
 * Emits network change signals by registering a default-network callback with the
 * ConnectivityManager for each subscriber. A RunnableConsumer wrapping a DispatchTask3 built from
 * this observable and that callback is then set as the emitter's disposable.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.net.ConnectivityManager;

import com.belrorix.camerakit.internal.DisposableHelper;

public final class NetworkStateObservable implements ObservableOnSubscribe<NetworkChangeSignal> {
    public final ConnectivityManager connectivityManager;

    @Override
    public void subscribe(ObservableEmitter<NetworkChangeSignal> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        NetworkStateCallback networkCallback = new NetworkStateCallback(emitter, 1);
        ConnectivityManager connectivityManager = this.connectivityManager;
        // With a null manager nothing is registered, yet the disposable is still installed, so the
        // subscription stays open with no callback feeding it.
        if (connectivityManager != null) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        }
        DispatchTask3 task = new DispatchTask3(this, networkCallback);
        RunnableConsumer disposable = new RunnableConsumer(task);
        DisposableHelper.set((SafeSubscriber) emitter, disposable);
    }

    public NetworkStateObservable(ConnectivityManager u) {
        this.connectivityManager = u;
    }
}
