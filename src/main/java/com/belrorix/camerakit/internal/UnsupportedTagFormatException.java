package com.belrorix.camerakit.internal;

/**
 * Thrown when an FLV tag carries a codec that the tag readers do not handle.
 */
public final class UnsupportedTagFormatException extends k0_2 {
    public UnsupportedTagFormatException(String message) {
        super(message);
    }
}
