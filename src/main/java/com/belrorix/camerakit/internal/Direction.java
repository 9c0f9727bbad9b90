/*
 * Two-valued direction flag: INBOUND or OUTBOUND.
 */
package com.belrorix.camerakit.internal;

public enum Direction {
    INBOUND,
    OUTBOUND;

    Direction() {}
}
