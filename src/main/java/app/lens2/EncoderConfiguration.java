package app.lens2;

import android.media.MediaFormat;

/**
 * What an encoder is built from: its output format, how often it asks for a key frame
 * (-1 never) and what the encoding is for.
 */
public final class EncoderConfiguration {
    public final MediaFormat format;
    public final long keyFrameIntervalMs;
    public final com.belrorix.camerakit.internal.a0_2 mode;

    public EncoderConfiguration(MediaFormat format, long keyFrameIntervalMs, com.belrorix.camerakit.internal.a0_2 mode) {
        this.format = format;
        this.keyFrameIntervalMs = keyFrameIntervalMs;
        this.mode = mode;
    }
}
