/*
 * Checked exception created from either a message or a cause, never both.
 */
package com.belrorix.camerakit.internal;

public final class ProcessingException extends Exception {
    public ProcessingException(String message) {
        super(message);
    }

    public ProcessingException(Throwable cause) {
        super(cause);
    }
}
