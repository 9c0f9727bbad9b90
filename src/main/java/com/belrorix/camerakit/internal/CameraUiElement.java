/*
 * Three UI element kinds as enum constants, with ordinals in declaration order.
 */
package com.belrorix.camerakit.internal;

public enum CameraUiElement {
    MODULAR_CAMERA,
    BADGE,
    CAMERA_BUTTON
}
