package app.lens2;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

/** A [CodecWrapper] straight over one [MediaCodec]. */
public abstract class CodecAdapter implements CodecWrapper {
    public final MediaCodec codec;

    public CodecAdapter(MediaCodec codec) {
        this.codec = codec;
    }

    @Override
    public void configure2(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        this.codec.configure(format, surface, crypto, flags);
    }

    @Override
    public ByteBuffer[] getInputBuffers2() {
        return this.codec.getInputBuffers();
    }

    @Override
    public ByteBuffer[] getOutputBuffers2() {
        return this.codec.getOutputBuffers();
    }

    @Override
    public MediaFormat getOutputFormat2() {
        return this.codec.getOutputFormat();
    }

    @Override
    public void setParameters2(Bundle bundle) {
        this.codec.setParameters(bundle);
    }

    @Override
    public void setCallback2(MediaCodecCallback callback, Handler handler) {
        this.codec.setCallback(new MediaCodecCallbackAdapter(callback), handler);
    }

    @Override
    public void queueInputBuffer2(int index, int offset, int size, long presentationTimeUs, int flags) {
        this.codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
    }

    @Override
    public int dequeueOutputBuffer2(MediaCodec.BufferInfo info, long timeoutUs) {
        return this.codec.dequeueOutputBuffer(info, timeoutUs);
    }

    @Override
    public ByteBuffer getInputBuffer2(int index) {
        return this.codec.getInputBuffer(index);
    }

    @Override
    public ByteBuffer getOutputBuffer2(int index) {
        return this.codec.getOutputBuffer(index);
    }

    @Override
    public String getName2() {
        return this.codec.getName();
    }

    @Override
    public void setOutputSurface(Surface surface) {
        this.codec.setOutputSurface(surface);
    }

    @Override
    public int indexOfTime(long timeUs) {
        return this.codec.dequeueInputBuffer(timeUs);
    }

    @Override
    public Surface getInputSurface() {
        return this.codec.createInputSurface();
    }

    @Override
    public void releaseOutputBuffer2(int index, boolean render) {
        this.codec.releaseOutputBuffer(index, render);
    }

    public void signalEndOfInputStream() {
        this.codec.signalEndOfInputStream();
    }

    @Override
    public void stop() {
        this.codec.stop();
    }

    @Override
    public void start() {
        this.codec.start();
    }

    @Override
    public void onResume() {
        this.codec.start();
    }

    @Override
    public void flush() {
        this.codec.flush();
    }

    @Override
    public void release() {
        this.codec.release();
    }

    public void reset() {
        this.codec.reset();
    }
}
