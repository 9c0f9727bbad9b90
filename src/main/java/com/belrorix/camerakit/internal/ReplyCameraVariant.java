package com.belrorix.camerakit.internal;

/** The camera the reply screen opens. */
public enum ReplyCameraVariant {
    LIVE_CAMERA
}
