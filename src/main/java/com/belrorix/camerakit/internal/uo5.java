package com.belrorix.camerakit.internal;

/** A failure of the lens engine's setup, such as a shader that does not compile. */
public class uo5 extends RuntimeException {
    public uo5(String message) {
        super(message);
    }
}
