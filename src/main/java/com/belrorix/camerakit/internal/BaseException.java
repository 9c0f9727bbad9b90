package com.belrorix.camerakit.internal;

/**
 * Checked exception that the SDK's own exceptions extend; it carries a message and a cause.
 */
public class BaseException extends Exception {
    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
