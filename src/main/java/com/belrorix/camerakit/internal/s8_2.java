package com.belrorix.camerakit.internal;

/** What a snap is, as business events report it. */
public enum s8_2 {
    IMAGE,
    VIDEO,
    UNKNOWN
}
