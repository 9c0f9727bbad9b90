package com.belrorix.camerakit.internal;

/**
 * When an operator that maps values to inner sources reports an error: at once, at the end of
 * the current inner source, or after everything else has finished.
 */
public enum ErrorMode {
    IMMEDIATE,
    BOUNDARY,
    END
}
