/*
 * Checked exception carrying a message, a cause or both; the (String, int) constructor drops the
 * message when bit 0 of mask is set.
 */
package com.belrorix.camerakit.internal;

public class CameraKitException extends Exception {
    public CameraKitException(String message, int mask) {
        super((mask & 1) != 0 ? null : message, null);
    }

    public CameraKitException(Exception cause) {
        super(cause);
    }

    public CameraKitException(String message, Exception cause) {
        super(message, cause);
    }
}
