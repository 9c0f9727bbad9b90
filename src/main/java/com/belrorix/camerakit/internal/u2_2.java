package com.belrorix.camerakit.internal;

/**
 * Where a lens selection comes from: the SDK's own carousel (INTERNAL) or the app (EXTERNAL).
 */
public enum u2_2 {
    INTERNAL,
    EXTERNAL
}
