package com.belrorix.camerakit.internal;

/** An EGL call failed: no display, no context, or an EGL error after a call. */
public class EglException extends Exception {
    public EglException(String message) {
        super(message);
    }
}
