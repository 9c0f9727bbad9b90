package com.belrorix.camerakit.internal;

import android.util.Log;

/**
 * The SDK's logger, one instance for all of it: each call names its tag (the class that logs);
 * the arguments a call passes, if any, make up the message.
 */
public final class CameraLogger {
    public static final CameraLogger INSTANCE = new CameraLogger();

    private CameraLogger() {
    }

    public void verbose(String tag, Object... args) {
        write(Log.VERBOSE, tag, args);
    }

    public void debug(String tag, Object... args) {
        write(Log.DEBUG, tag, args);
    }

    public void info(String tag, Object... args) {
        write(Log.INFO, tag, args);
    }

    public void warn(String tag, Object... args) {
        write(Log.WARN, tag, args);
    }

    public void error(String tag, Object... args) {
        write(Log.ERROR, tag, args);
    }

    private static void write(int priority, String tag, Object[] args) {
        StringBuilder message = new StringBuilder();
        for (Object arg : args) {
            if (message.length() > 0) {
                message.append(' ');
            }
            message.append(arg);
        }
        Log.println(priority, tag, message.toString());
    }
}
