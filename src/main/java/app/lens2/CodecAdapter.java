package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

/** The [CodecWrapper] over one [MediaCodec] (Adapter's codec kind). */
public abstract class CodecAdapter implements CodecWrapper {
    public final MediaCodec target;

    public CodecAdapter(MediaCodec mediaCodec) {
        this.target = mediaCodec;
    }

    @Override
    public void onResume() {
        // Ends the codec's input stream, which MediaCodec allows only for surface input.
                ((MediaCodec) this.target).signalEndOfInputStream();
    }

    public void reset() {
        this.target.reset();
    }

    @Override
    public void setCallback2(MediaCodecCallback callback, Handler handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        MediaCodecCallbackAdapter bridge = new MediaCodecCallbackAdapter(callback);
        ((MediaCodec) this.target).setCallback(bridge, handler);
    }

    @Override
    public void release() {
        ((MediaCodec) this.target).release();
    }

    @Override
    public void flush() {
        ((MediaCodec) this.target).flush();
    }

    @Override
    public void configure2(MediaFormat mediaFormat, Surface surface, MediaCrypto mediaCrypto, int flags) {
        ((MediaCodec) this.target).configure(mediaFormat, null, null, flags);
    }

    @Override
    public void queueInputBuffer2(int index, int offset, int size, long presentationTimeUs, int flags) {
        ((MediaCodec) this.target).queueInputBuffer(index, offset, size, presentationTimeUs, flags);
    }

    @Override
    public void start() {
        ((MediaCodec) this.target).start();
    }

    @Override
    public void stop() {
        ((MediaCodec) this.target).stop();
    }

    @Override
    public void releaseOutputBuffer2(int index, boolean render) {
        ((MediaCodec) this.target).releaseOutputBuffer(index, render);
    }

    @Override
    public void setOutputSurface(Surface surface) {
        ((MediaCodec) this.target).setInputSurface(surface);
    }

    @Override
    public void setParameters2(Bundle bundle) {
        ((MediaCodec) this.target).setParameters(bundle);
    }

    @Override
    public int dequeueOutputBuffer2(MediaCodec.BufferInfo bufferInfo, long timeoutUs) {
        Intrinsics.checkNotNullParameter(bufferInfo, "info");
        return ((MediaCodec) this.target).dequeueOutputBuffer(bufferInfo, timeoutUs);
    }

    @Override
    public int indexOfTime(long timeoutUs) {
        return ((MediaCodec) this.target).dequeueInputBuffer(timeoutUs);
    }

    @Override
    public ByteBuffer[] getOutputBuffers2() {
        ByteBuffer[] outputBuffers = ((MediaCodec) this.target).getOutputBuffers();
        Intrinsics.checkNotNullExpressionValue(outputBuffers, "mediaCodec.outputBuffers");
        return outputBuffers;
    }

    @Override
    public ByteBuffer[] getInputBuffers2() {
        ByteBuffer[] inputBuffers = ((MediaCodec) this.target).getInputBuffers();
        Intrinsics.checkNotNullExpressionValue(inputBuffers, "mediaCodec.inputBuffers");
        return inputBuffers;
    }

    @Override
    public ByteBuffer getOutputBuffer2(int i) {
        return ((MediaCodec) this.target).getOutputBuffer(i);
    }

    @Override
    public ByteBuffer getInputBuffer2(int i) {
        return ((MediaCodec) this.target).getInputBuffer(i);
    }

    @Override
    public Surface getInputSurface() {
        Surface createInputSurface = ((MediaCodec) this.target).createInputSurface();
        Intrinsics.checkNotNullExpressionValue(createInputSurface, "mediaCodec.createInputSurface()");
        return createInputSurface;
    }

    @Override
    public MediaFormat getOutputFormat2() {
        MediaFormat outputFormat = ((MediaCodec) this.target).getOutputFormat();
        Intrinsics.checkNotNullExpressionValue(outputFormat, "mediaCodec.outputFormat");
        return outputFormat;
    }

    @Override
    public String getName2() {
        String name = ((MediaCodec) this.target).getName();
        Intrinsics.checkNotNullExpressionValue(name, "mediaCodec.name");
        return name;
    }
}
