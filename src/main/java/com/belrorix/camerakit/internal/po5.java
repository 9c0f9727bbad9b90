package com.belrorix.camerakit.internal;

/** A failure of the GL or EGL layer; the processor reports it as a graphics failure. */
public class po5 extends RuntimeException {
    public po5(String message) {
        super(message);
    }
}
