package app.lens2;

import android.net.Network;
import android.net.NetworkCapabilities;

import com.belrorix.camerakit.internal.NetworkEventType;
import com.belrorix.camerakit.internal.NetworkType;

import app.support.RxUtilsKt;

/**
 * The status of one network whose capabilities are read only when a flag is first asked for. The
 * flags are then answered as a NetworkMonitor over an on-demand signal for that network answers
 * them, so a holder that gives null capabilities makes every flag false and the state NOT_REACHABLE.
 */
public final class LazyNetworkStatus implements FeatureFlags {
    public final Network network;
    public final ValueHolder4 capabilities;
    private NetworkMonitor monitor;

    public LazyNetworkStatus(Network network, ValueHolder4 capabilities) {
        this.network = network;
        this.capabilities = capabilities;
    }

    private synchronized NetworkMonitor monitor() {
        if (monitor == null) {
            monitor = new NetworkMonitor(new NetworkChangeSignal(network,
                    (NetworkCapabilities) capabilities.getValue(), NetworkEventType.OnDemand));
        }
        return monitor;
    }

    @Override
    public boolean isActive() {
        return monitor().isActive();
    }

    @Override
    public boolean isClosed() {
        return monitor().isClosed();
    }

    @Override
    public boolean isEnabled() {
        return monitor().isEnabled();
    }

    @Override
    public boolean isReady() {
        return monitor().isReady();
    }

    @Override
    public boolean isSameAs(FeatureFlags flags) {
        return RxUtilsKt.sameDimensions(this, flags);
    }

    @Override
    public NetworkType getState() {
        return monitor().getState();
    }

    @Override
    public String toString() {
        // The capabilities show once read, else the holder's not-initialized text.
        return "LazyNetworkStatus(network=" + network + ", capabilities=" + capabilities + ')';
    }
}
