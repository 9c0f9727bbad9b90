/*
 * Bridges Android's abstract MediaCodec.Callback to a MediaCodecCallback. Each of the four codec
 * events has its object arguments checked for null and is then passed on unchanged to the wrapped
 * callback.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.media.MediaCodec;
import android.media.MediaFormat;

/**
 * Adapter class for [MediaCodec.Callback]
 */
public final class MediaCodecCallbackAdapter extends MediaCodec.Callback {
    public final MediaCodecCallback callback;

    public MediaCodecCallbackAdapter(MediaCodecCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onInputBufferAvailable(MediaCodec codec,
                                       int index) {
        // checkNotNullParameter throws before forwarding, so the wrapped callback never receives a
        // null codec; the buffer index is passed through without any check.
        Intrinsics.checkNotNullParameter(codec, "codec");
        this.callback.onInputBufferAvailable(codec, index);
    }

    @Override
    public void onOutputBufferAvailable(MediaCodec codec,
                                        int index,
                                        MediaCodec.BufferInfo info) {
        Intrinsics.checkNotNullParameter(codec, "codec");
        Intrinsics.checkNotNullParameter(info, "info");
        this.callback.onOutputBufferAvailable(codec, index, info);
    }

    @Override
    public void onError(MediaCodec codec,
                        MediaCodec.CodecException error) {
        Intrinsics.checkNotNullParameter(codec, "codec");
        // The exception is checked like the other arguments before the error reaches the wrapped
        // callback.
        Intrinsics.checkNotNullParameter(error, "");
        this.callback.onError(codec, error);
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec,
                                      MediaFormat format) {
        Intrinsics.checkNotNullParameter(codec, "codec");
        Intrinsics.checkNotNullParameter(format, "format");
        this.callback.onOutputFormatChanged(codec, format);
    }
}
