package com.belrorix.camerakit.internal;

/** A value arrived that the downstream had not requested. */
public final class MissingBackpressureException extends RuntimeException {
    public MissingBackpressureException(String message) {
        super(message);
    }
}
