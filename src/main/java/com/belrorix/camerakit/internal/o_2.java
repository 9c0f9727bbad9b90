package com.belrorix.camerakit.internal;

/**
 * The role of the media codec that an error comes from.
 */
public enum o_2 {
    ENCODER
}
