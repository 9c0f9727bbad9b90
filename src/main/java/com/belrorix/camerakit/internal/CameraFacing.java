/*
 * Directions a camera can face: none, rear or front.
 */
package com.belrorix.camerakit.internal;

public enum CameraFacing {
    NONE,
    REAR,
    FRONT;
}
