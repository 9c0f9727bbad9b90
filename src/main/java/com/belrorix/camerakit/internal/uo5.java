package com.belrorix.camerakit.internal;

/** A failure of the lens engine's setup, such as a shader that does not compile. */
public class uo5 extends RuntimeException {
    public uo5(String message) {
        super(message);
    }

    /** The Kotlin default-arguments form: only the message is given (mask 6 leaves the rest). */
    public uo5(String message, Throwable cause, Object unused, int defaults) {
        super(message, cause);
    }
}
