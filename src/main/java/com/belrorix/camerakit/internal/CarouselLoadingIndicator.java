package com.belrorix.camerakit.internal;

/**
 * How a carousel item shows that its lens is downloading (CarouselConfiguration's
 * downloadAnimationType; the SDK's default is SPINNER).
 */
public enum CarouselLoadingIndicator {
    SPINNER
}
