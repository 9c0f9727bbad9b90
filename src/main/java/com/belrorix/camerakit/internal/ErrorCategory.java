package com.belrorix.camerakit.internal;

/** The category a segmentation failure is reported under. */
public enum ErrorCategory {
    MUXER_SEGMENTATION_ERROR
}
