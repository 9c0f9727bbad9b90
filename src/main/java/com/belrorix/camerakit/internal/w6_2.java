// Missing from the first commit; needed by CameraComponent, which keeps the carouselMode and hands it
// to the carousel feature factory and the selection module.
package com.belrorix.camerakit.internal;

/**
 * The mode of the lenses carousel. No caller reads a member of it.
 */
public interface w6_2 {
}
