package app.lens2;

import android.net.ConnectivityManager;
import android.net.Network;
import com.belrorix.camerakit.internal.l7_2;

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

        l7_2.i((SafeSubscriber) emitter, wrapper);

    }
}
