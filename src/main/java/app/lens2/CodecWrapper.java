/*
 * Declares a codec contract whose methods take and return the Android media types MediaCodec uses.
 * It covers configuration, input and output buffers, output format, parameters, callbacks,
 * surfaces and the stop, start, flush and release lifecycle. It also adds indexOfTime and
 * onResume. How each call reaches a real codec is left to implementations.
 */
package app.lens2;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

/**
 * A codec wrapper for [MediaCodec].
 */
public interface CodecWrapper {
    void configure2(MediaFormat format, Surface surface, MediaCrypto crypto, int flags);
    ByteBuffer[] getInputBuffers2();
    ByteBuffer[] getOutputBuffers2();
    MediaFormat getOutputFormat2();
    void setParameters2(Bundle bundle);
    void setCallback2(MediaCodecCallback callback, Handler handler);
    void queueInputBuffer2(int index, int offset, int size, long presentationTimeUs, int flags);
    int dequeueOutputBuffer2(MediaCodec.BufferInfo info, long timeoutUs);
    ByteBuffer getInputBuffer2(int index);
    ByteBuffer getOutputBuffer2(int index);
    String getName2();
    void setOutputSurface(Surface surface);
    int indexOfTime(long timeUs);
    Surface getInputSurface();
    void releaseOutputBuffer2(int index, boolean render);
    void stop();
    void start();
    void onResume();
    void flush();
    void release();
}
