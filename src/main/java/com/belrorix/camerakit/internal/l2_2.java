package com.belrorix.camerakit.internal;

import android.util.Log;

/** Trace points of the render path: each names the step about to run, logged when verbose. */
public final class l2_2 {
    private static final String TAG = "CameraKitTrace";

    private l2_2() {
    }

    public static void a(String section) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, section);
        }
    }
}
