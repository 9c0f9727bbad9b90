/*
 * Visibility level: PUBLIC, PRIVATE or DEV.
 */
package com.belrorix.camerakit.internal;

public enum Visibility {
    PUBLIC,
    PRIVATE,
    DEV;

    Visibility() {}
}
