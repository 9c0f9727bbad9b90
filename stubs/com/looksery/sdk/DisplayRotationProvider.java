package com.looksery.sdk;

import java.io.Closeable;

/** Stand-in for the native lens engine's display rotation source (com.looksery.sdk is not served). */
public interface DisplayRotationProvider {
    interface DisplayRotationListener {
        void onDisplayRotationChanged(int rotationDegrees);
    }

    Closeable subscribeToRotationUpdates(DisplayRotationListener listener);
}
