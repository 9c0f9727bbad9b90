package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.net.ConnectivityManager;
import android.net.Network;
import com.belrorix.camerakit.internal.DisposableHelper;

public final class NetworkObservable implements ObservableOnSubscribe<Value<Network>> {

    public final ConnectivityManager connectivityManager;

    public NetworkObservable(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public void subscribe(ObservableEmitter<Value<Network>> emitter) {
        Intrinsics.checkNotNull(emitter, "emitter");
        NetworkCallbackAdapter callback = new NetworkCallbackAdapter(emitter, 0);
        ConnectivityManager manager = this.connectivityManager;
        if (manager != null) {
            manager.registerDefaultNetworkCallback(callback);
        }

        DispatchTask3 disposableRunnable = new DispatchTask3(this, callback);
        RunnableConsumer wrapper = new RunnableConsumer(disposableRunnable);

        DisposableHelper.set((SafeSubscriber) emitter, wrapper);

    }
}
