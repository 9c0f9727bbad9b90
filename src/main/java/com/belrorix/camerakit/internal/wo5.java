package com.belrorix.camerakit.internal;

// Missing from the first commit; MediaMetadataReader (mode 19, the media file reader) needs it: the
// checked failure its metadata getters and checkAvailable throw, with a message, a cause or both.
public final class wo5 extends BaseException {
    public wo5(String message, Throwable cause) {
        super(message, cause);
    }

    /** The message is the cause's, as with Exception(Throwable). */
    public wo5(Throwable cause) {
        super(cause == null ? null : cause.toString(), cause);
    }

    /**
     * Kotlin's default-argument form, as MediaMetadataReader calls it: bit 2 of the mask leaves the
     * cause at its default, none.
     */
    public wo5(String message, int defaultsMask) {
        super(message, null);
    }
}
