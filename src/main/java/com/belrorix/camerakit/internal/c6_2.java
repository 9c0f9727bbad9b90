package com.belrorix.camerakit.internal;

/**
 * Where a locked lens was tapped, as the click and locked-state analytics events record it: its CTA,
 * or the locked button on the capture button (the locked label's click, MappingFunction).
 */
public enum c6_2 {
    Cta,
    CaptureButton
}
