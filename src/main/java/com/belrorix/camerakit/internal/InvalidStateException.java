package com.belrorix.camerakit.internal;

/**
 * Subclass of IoFailureException, so handlers catching IoFailureException also catch this.
 */
public class InvalidStateException extends IoFailureException {
    public InvalidStateException(String message) {
        super(message);
    }
}
