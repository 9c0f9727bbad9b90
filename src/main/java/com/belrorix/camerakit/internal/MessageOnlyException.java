/*
 * Keeps its own copy of the message and returns it from getMessage, whatever BaseException does
 * with it.
 */
package com.belrorix.camerakit.internal;

public final class MessageOnlyException extends BaseException {
    public final String message;

    public MessageOnlyException(String message) {
        super(message, null);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
