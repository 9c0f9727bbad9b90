package com.looksery.sdk;

import android.content.Context;

/** Stand-in for the native lens engine's sensor trackers (com.looksery.sdk is not served). */
public final class Trackers {
    private Trackers() {
    }

    public static DeviceCompassTracker deviceCompass(Context context, Object locationTracker) {
        return new DeviceCompassTracker() {};
    }

    public static DeviceMotionTracker deviceMotionWithTimestampCorrection(Context context, Object rotationSource) {
        return new DeviceMotionTracker() {};
    }

    public static DeviceMotionTracker directChannelDeviceMotionTracker(Context context) {
        return new DeviceMotionTracker() {};
    }

    public static boolean directChannelDeviceMotionSupported(Context context) {
        return false;
    }
}
