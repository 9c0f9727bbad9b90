package app.lens2;

import android.media.MediaCodec;

/** A codec whose buffers the caller dequeues itself. */
public final class SyncCodec extends Adapter {
    public SyncCodec(MediaCodec codec) {
        super(codec);
    }
}
