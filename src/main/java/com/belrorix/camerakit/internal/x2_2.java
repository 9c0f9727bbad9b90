package com.belrorix.camerakit.internal;

/** The codec a lease asks for: its kind and, for video, its frame size. */
public final class x2_2 {
    public final a_2 type;
    public final int width;
    public final int height;

    public enum a_2 {
        AUDIO_ENCODER,
        VIDEO_ENCODER
    }

    public x2_2(a_2 type, int width, int height) {
        this.type = type;
        this.width = width;
        this.height = height;
    }

    /** The defaults form: bits 2 and 4 of {@code mask} leave width and height at 0. */
    public x2_2(a_2 type, int width, int height, int mask, Object marker) {
        this(type, (mask & 2) != 0 ? 0 : width, (mask & 4) != 0 ? 0 : height);
    }

    @Override
    public String toString() {
        return type + "(" + width + "x" + height + ")";
    }
}
