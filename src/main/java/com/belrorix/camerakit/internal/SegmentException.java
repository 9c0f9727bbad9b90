package com.belrorix.camerakit.internal;

/**
 * A failure while the recording is cut into segments, with the category it is reported under.
 */
public class SegmentException extends Exception {
    public final ErrorCategory category;

    public SegmentException(String message, Throwable cause, ErrorCategory category) {
        super(message, cause);
        this.category = category;
    }
}
