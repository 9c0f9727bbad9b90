/*
 * Enumerates five method kinds, including UNKNOWN, in declaration order.
 */
package com.belrorix.camerakit.internal;

public enum MethodType {
    UNARY,
    CLIENT_STREAMING,
    SERVER_STREAMING,
    BIDI_STREAMING,
    UNKNOWN
}
