/*
 * Unchecked exception built with or without a message, never with a cause.
 */
package com.belrorix.camerakit.internal;

public final class UnexpectedStateException extends RuntimeException {
    public UnexpectedStateException() {
    }

    public UnexpectedStateException(String str) {
        super(str);
    }
}
