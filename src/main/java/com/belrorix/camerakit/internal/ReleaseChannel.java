package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * The SDK's release channel settings, held as a lazily made singleton: instance stays null until
 * the SDK sets it. enabled switches the accessory (debug) views on.
 */
public final class ReleaseChannel {
    public static Provider<ReleaseChannel> instance;

    public boolean enabled;
}
