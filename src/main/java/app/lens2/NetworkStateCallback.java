package app.lens2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.belrorix.camerakit.internal.NetworkEventType;
import com.google.common.base.Optional;

/**
 * The default-network callback a network source registers and hands its emitter to. Kind 0
 * (NetworkObservable) emits the default network as an Optional, absent once it is lost; kind 1
 * (NetworkStateObservable) emits a NetworkChangeSignal for each event, its source naming the event.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final ObservableEmitter emitter;
    public final int kind;

    public NetworkStateCallback(ObservableEmitter emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        if (kind == 0) {
            emitter.onNext(Optional.of(network));
        }
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        if (kind == 1) {
            emitter.onNext(new NetworkChangeSignal(network, networkCapabilities, NetworkEventType.OnCapabilitiesChanged));
        }
    }

    @Override
    public void onLost(Network network) {
        if (kind == 0) {
            emitter.onNext(Optional.absent());
        } else {
            emitter.onNext(new NetworkChangeSignal(network, null, NetworkEventType.OnLost));
        }
    }

    @Override
    public void onUnavailable() {
        if (kind == 1) {
            emitter.onNext(new NetworkChangeSignal(null, null, NetworkEventType.OnUnavailable));
        }
    }
}
