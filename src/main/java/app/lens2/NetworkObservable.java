/*
 * Observable source that, for each subscriber, registers a default-network callback feeding an
 * Optional<Network> emitter. It then attaches to that emitter a disposal action built from this
 * source and the callback.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.net.ConnectivityManager;
import android.net.Network;
import com.belrorix.camerakit.internal.DisposableHelper;

public final class NetworkObservable implements ObservableOnSubscribe<com.google.common.base.Optional<Network>> {

    public final ConnectivityManager connectivityManager;

    public NetworkObservable(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public void subscribe(ObservableEmitter<com.google.common.base.Optional<Network>> emitter) {
        Intrinsics.checkNotNull(emitter, "emitter");
        NetworkStateCallback callback = new NetworkStateCallback(emitter, 0);
        ConnectivityManager manager = this.connectivityManager;
        // With no ConnectivityManager nothing is registered, yet the disposal action is still
        // attached.
        if (manager != null) {
            manager.registerDefaultNetworkCallback(callback);
        }

        DispatchTask3 disposableRunnable = new DispatchTask3(this, callback);
        RunnableConsumer wrapper = new RunnableConsumer(disposableRunnable);

        // The emitter must be a SafeSubscriber; any other emitter type fails this cast.
        DisposableHelper.set((SafeSubscriber) emitter, wrapper);

    }
}
