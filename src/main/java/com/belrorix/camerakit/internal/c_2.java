package com.belrorix.camerakit.internal;

/** The camera a frame comes from, as the SDK's sessions and lens filters tell them apart. */
public enum c_2 {
    FRONT,
    BACK
}
