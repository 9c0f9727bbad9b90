/*
 * Abstract callback for Android MediaCodec events: input buffer available, output buffer available
 * with its BufferInfo, output format change, and codec error. Subclasses must implement all four.
 */
package app.lens2;

import android.media.MediaCodec;
import android.media.MediaFormat;

public abstract class MediaCodecCallback {

    public abstract void onInputBufferAvailable(MediaCodec mediaCodec, int i);

    public abstract void onOutputBufferAvailable(MediaCodec mediaCodec, int i, MediaCodec.BufferInfo bufferInfo);

    public abstract void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat mediaFormat);

    public abstract void onError(MediaCodec mediaCodec, Exception exc);
}
