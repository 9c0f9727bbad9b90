// Missing from the first commit; needed by CameraComponent, CarouselBuilder, CarouselBuilder2.kt,
// CarouselBuilder3, OutputsProvider and FilterInfoFunction, which carry a stream of it (the ARCore
// availability, `arCoreAvailability` in CarouselBuilder2.kt) and map it to a lens support result.
package com.belrorix.camerakit.internal;

/**
 * Whether ARCore can run on this device. FilterInfoFunction maps the values by declaration order,
 * so the order below is the one it reads.
 */
public enum o7_2 {
    SUPPORTED_INSTALLED,
    SUPPORTED_APK_TOO_OLD,
    SUPPORTED_NOT_INSTALLED,
    UNSUPPORTED,
    UNKNOWN_CHECKING,
    UNKNOWN_ERROR,
    UNKNOWN_TIMED_OUT
}
