package com.belrorix.camerakit.internal;

public enum MediaType2 {
    /**
     * UNDEFINED is a third state besides AUDIO and VIDEO.
     */
    UNDEFINED,
    AUDIO,
    VIDEO;
}
