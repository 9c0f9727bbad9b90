package com.belrorix.camerakit.internal;

/**
 * Side of a tooltip bubble that its pointer sits on: POINTER_UP points at an anchor above it.
 */
public enum t4_2 {
    POINTER_UP,
    POINTER_DOWN
}
