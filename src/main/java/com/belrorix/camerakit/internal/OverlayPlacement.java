/*
 * Overlay position: full screen faded, or above the carousel.
 */
package com.belrorix.camerakit.internal;

public enum OverlayPlacement {
    FULL_SCREEN_FADED,
    ABOVE_CAROUSEL;

    OverlayPlacement() {}
}
