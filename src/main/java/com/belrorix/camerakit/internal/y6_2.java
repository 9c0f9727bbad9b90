package com.belrorix.camerakit.internal;

/**
 * Bitmap decode quality: ALLOW_LOW_QUALITY decodes as RGB_565 and may be cached leniently.
 */
public enum y6_2 {
    ALLOW_LOW_QUALITY,
    ORIGINAL
}
