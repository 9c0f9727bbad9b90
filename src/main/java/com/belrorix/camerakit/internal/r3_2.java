package com.belrorix.camerakit.internal;

/**
 * The team that a trace or log line is filed under; the lens code files its own under LOOKSERY.
 */
public enum r3_2 {
    LOOKSERY
}
