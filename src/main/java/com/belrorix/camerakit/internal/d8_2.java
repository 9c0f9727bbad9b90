package com.belrorix.camerakit.internal;

/** The camera a snap was taken with, as business events report it. */
public enum d8_2 {
    FRONT,
    BACK,
    UNKNOWN
}
