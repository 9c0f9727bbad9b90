package com.belrorix.camerakit.internal;

/**
 * Thrown when a string to encode as UTF-8 holds a surrogate without its pair.
 */
public final class kz extends IllegalArgumentException {
    public kz(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
