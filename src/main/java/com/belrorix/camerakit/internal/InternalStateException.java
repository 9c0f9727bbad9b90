/*
 * Unchecked exception built from a message alone, with no cause.
 */
package com.belrorix.camerakit.internal;

public final class InternalStateException extends RuntimeException {
    public InternalStateException(String message) {
        super(message);
    }
}
