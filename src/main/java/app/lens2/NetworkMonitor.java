package app.lens2;

import com.belrorix.camerakit.internal.MediaUtils;
import com.belrorix.camerakit.internal.j6_2;

import app.support.RxUtilsKt;

/**
 * Each flag is read through a lazily built holder, so the first call to isConnected, isEnabled,
 * isReady, getState or isClosed runs its NetworkCheck.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class NetworkMonitor
implements FeatureFlags {
    public final NetworkChangeSignal connectivity;
    public final LazyHolder cellular;
    public final LazyHolder connected;
    public final LazyHolder ethernet;
    public final LazyHolder metered;
    public final LazyHolder wifi;

    public NetworkMonitor(NetworkChangeSignal signal) {
        connectivity = signal;
        // The index passed to NetworkCheck picks the check: 0 connected, 1 cellular, 2 wifi, 3
        // ethernet, 4 metered.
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
        // Wi-Fi alone is not enough; the device must also report being connected.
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
    public j6_2 getState() {
        // Wi-Fi is tested before cellular, so a device with both reports WIFI; connected with
        // neither gives UNRECOGNIZED_VALUE.
        if (! isConnected())
            return j6_2.NOT_REACHABLE;
        if (((Boolean) wifi.getValue()).booleanValue())
            return j6_2.WIFI;
        if (((Boolean) cellular.getValue()).booleanValue())
            return j6_2.WWAN;
        return j6_2.UNRECOGNIZED_VALUE;
    }

    @Override
    public boolean isClosed() {
        // True only for a connected network that is not metered.
        return isConnected() && 
                ! ((Boolean) metered
                    .getValue())
                    .booleanValue();
    }
}
