package common;

import android.util.Log;

/** Logging for the camera executors, through android.util.Log. */
public final class CameraLog {
    private CameraLog() {
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
