package com.belrorix.camerakit.internal;

/**
 * Where a locked lens was tapped, as the click and locked-state analytics events record it.
 */
public enum c6_2 {
    Cta
}
