package com.belrorix.camerakit.internal;

/** What a codec is leased for; the encoders map their mode onto it by declaration order. */
public enum a0_2 {
    UNKNOWN,
    TRANSCODING,
    PLAYING,
    RECORDING,
    THUMBNAIL_GENERATION
}
