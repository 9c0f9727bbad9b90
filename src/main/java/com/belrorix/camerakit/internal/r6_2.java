package com.belrorix.camerakit.internal;

/**
 * The step of codec use at which a codec error was caught.
 */
public enum r6_2 {
    UNKNOWN,
    CODEC_CALLBACK,
    CODEC_OTHER_OPERATIONS
}
