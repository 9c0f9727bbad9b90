/*
 * Unchecked ClassCastException subtype with a message, so existing ClassCastException handlers
 * also catch it.
 */
package com.belrorix.camerakit.internal;

public class TypeMismatchException extends ClassCastException {
    public TypeMismatchException(String message) {
        super(message);
    }
}
