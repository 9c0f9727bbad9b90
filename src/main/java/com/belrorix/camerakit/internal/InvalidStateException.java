/*
 * IOException subtype carrying only a message, so IOException handlers also catch it.
 */
package com.belrorix.camerakit.internal;

public class InvalidStateException extends java.io.IOException {
    public InvalidStateException(String message) {
        super(message);
    }
}
