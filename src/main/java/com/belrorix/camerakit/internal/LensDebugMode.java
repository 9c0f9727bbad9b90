package com.belrorix.camerakit.internal;

/** Which lens debug view the camera shows; INTERNAL_DEBUG selects the camera's own debug layout. */
public enum LensDebugMode {
    DEFAULT,
    INTERNAL_DEBUG
}
