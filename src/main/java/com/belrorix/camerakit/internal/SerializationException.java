package com.belrorix.camerakit.internal;

/**
 * Built from either a message or a cause, such as a writer IOException.
 */
public final class SerializationException extends BaseSerializationException {
    public SerializationException(String str) {
        super(str);
    }

    public SerializationException(Throwable th) {
        super(th);
    }
}
