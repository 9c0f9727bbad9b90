package app.lens2;

import android.media.MediaCodec;

/** A codec driven by its callback: buffers come to the encoder as they free up. */
public final class AsyncCodec extends Adapter {
    public AsyncCodec(MediaCodec codec) {
        super(codec);
    }
}
