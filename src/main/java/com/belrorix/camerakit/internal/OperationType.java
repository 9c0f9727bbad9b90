/*
 * Lists four kinds of operation, one of which is UNKNOWN.
 */
package com.belrorix.camerakit.internal;

public enum OperationType {
    TRANSCODING,
    RECORDING,
    SPLITTING,
    UNKNOWN,
}
