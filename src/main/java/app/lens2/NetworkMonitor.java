/*
 * Answers FeatureFlags queries from five ValueHolder4 values made by MediaUtils.lazy, each over a
 * NetworkCheck on this monitor chosen by an index from 0 to 4. The boolean queries all start from
 * connected and then read at most one more flag: wifi for isEnabled, ethernet for isReady, and the
 * negation of metered for isClosed. getState turns the same flags into NOT_REACHABLE, WIFI, WWAN
 * or UNRECOGNIZED_VALUE.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MediaUtils;
import com.belrorix.camerakit.internal.NetworkType;

import app.support.RxUtilsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class NetworkMonitor
implements FeatureFlags {
    public final NetworkChangeSignal connectivity;
    public final ValueHolder4 cellular;
    public final ValueHolder4 connected;
    public final ValueHolder4 ethernet;
    public final ValueHolder4 metered;
    public final ValueHolder4 wifi;

    // NetworkCheck indexes pair up as 0 connected, 1 cellular, 2 wifi, 3 ethernet, 4 metered;
    // changing an index changes which field answers which query.
    public NetworkMonitor(NetworkChangeSignal signal) {
        connectivity = signal;
        connected = MediaUtils.lazy(new NetworkCheck(this, 0));
        cellular = MediaUtils.lazy(new NetworkCheck(this, 1));
        wifi = MediaUtils.lazy(new NetworkCheck(this, 2));
        ethernet = MediaUtils.lazy(new NetworkCheck(this, 3));
        metered = MediaUtils.lazy(new NetworkCheck(this, 4));
    }

    public final boolean isConnected() {
        return ((Boolean) connected.getValue()).booleanValue();
    }

    @Override
    public boolean isActive() {
        return isConnected();
    }

    @Override
    public boolean isEnabled() {
        return isConnected() && 
                ((Boolean) wifi.getValue()).booleanValue();
    }

    @Override
    public boolean isReady() {
        return isConnected() && 
                ((Boolean) ethernet.getValue()).booleanValue();
    }

    @Override
    public boolean isSameAs(FeatureFlags flags) {
        return RxUtilsKt.sameDimensions(this, flags);
    }

    @Override
    public NetworkType getState() {
        // Wi-Fi wins over cellular when both read true; connected with neither gives
        // UNRECOGNIZED_VALUE.
        if (! isConnected())
            return NetworkType.NOT_REACHABLE;
        if (((Boolean) wifi.getValue()).booleanValue())
            return NetworkType.WIFI;
        if (((Boolean) cellular.getValue()).booleanValue())
            return NetworkType.WWAN;
        return NetworkType.UNRECOGNIZED_VALUE;
    }

    @Override
    public boolean isClosed() {
        return isConnected() && 
                ! ((Boolean) metered
                    .getValue())
                    .booleanValue();
    }
}
