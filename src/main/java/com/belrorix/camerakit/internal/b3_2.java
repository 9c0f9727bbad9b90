package com.belrorix.camerakit.internal;

/** The project (owning platform) that a feature belongs to. */
public enum b3_2 {
    APP_PLATFORM,
    CAMERA_PLATFORM,
    CORE_CAMERA,
    MEDIA_DELIVERY_PLATFORM
}
