/*
 * Four server region constants, with ordinals following declaration order.
 */
package com.belrorix.camerakit.internal;

public enum ServerRegion {
    GTQ,
    REGIONAL,
    REGIONAL_STAGING,
    GLOBAL
}
