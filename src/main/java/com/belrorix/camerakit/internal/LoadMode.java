package com.belrorix.camerakit.internal;

/**
 * Indicates when the Lens is to be loaded
 */
public enum LoadMode {
    /**
     * These are the three recognized modes; UNRECOGNIZED follows them.
     */
    PRELOAD, ON_DEMAND, REQUIRED,
    /**
     * The value was not recognized.
     */
    UNRECOGNIZED,
}
