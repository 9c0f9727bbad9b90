package app.lens2;

import android.media.MediaCodec;
import android.os.Bundle;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One encoder's codec: configured with its format when it starts, after the encoder has set its
 * callback (state 2), and handing its buffers to the encoder's inputs and outputs.
 */
public final class CodecEncoder {
    public final EncoderConfiguration config;
    public final Adapter codecAdapter;
    public final MediaCodec codec;
    public final com.belrorix.camerakit.internal.o_2 role;
    public final FormatHolder format;
    /** 0 made, 2 callback set, 3 started, 4 stopped. */
    public int state;
    /** Surfaces the encoder was given to draw into, set as the codec's input when it is configured. */
    public final List<Surface> surfaces = new ArrayList<>();
    /** Set once the input stream's end has been signalled. */
    public final AtomicBoolean endOfStreamSignaled = new AtomicBoolean();
    public boolean configured;

    public CodecEncoder(EncoderConfiguration config, Adapter codecAdapter, com.belrorix.camerakit.internal.o_2 role, FormatHolder format, long timeoutUs, long startTimeUs, boolean surfaceInput) {
        this.config = config;
        this.codecAdapter = codecAdapter;
        this.codec = (MediaCodec) codecAdapter.target;
        this.role = role;
        this.format = format;
    }

    public final void start() {
        configure();
        this.codecAdapter.start();
        this.state = 3;
    }

    /** Configures the codec once, before its input surface is made or it starts. */
    public final void configure() {
        if (!this.configured) {
            new CodecConfigurer(this.format.format).configure(this.codecAdapter);
            for (Surface surface : this.surfaces) {
                this.codec.setInputSurface(surface);
            }
            this.configured = true;
        }
    }

    /** The surface the encoder reads its frames from; the codec is configured first. */
    public final Surface createInputSurface() {
        configure();
        return this.codecAdapter.getInputSurface();
    }

    public final com.belrorix.camerakit.internal.su5 wrapError(com.belrorix.camerakit.internal.r6_2 operation, Exception e) {
        return new com.belrorix.camerakit.internal.su5(this.role, e.getMessage(), e, this.codecAdapter.getName2(), null, operation);
    }

    public final void stop() {
        if (this.state == 3) {
            this.codecAdapter.stop();
        }
        this.configured = false;
        this.state = 4;
    }

    public final void reset() {
        this.codec.reset();
        this.configured = false;
        this.state = 0;
    }

    public final void setParameters(Bundle bundle) {
        this.codecAdapter.setParameters2(bundle);
    }

    public final ByteBuffer getInputBuffer(int index) {
        return this.codecAdapter.getInputBuffer2(index);
    }

    public final void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        this.codecAdapter.queueInputBuffer2(index, offset, size, presentationTimeUs, flags);
    }

    public final ByteBuffer getOutputBuffer(int index) {
        return this.codecAdapter.getOutputBuffer2(index);
    }

    public final void releaseOutputBuffer(int index, boolean render) {
        this.codecAdapter.releaseOutputBuffer2(index, render);
    }
}
