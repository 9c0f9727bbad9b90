package encoding;

import app.lens2.AudioFormat;
import app.lens2.AudioFrameSink;
import app.lens2.FrameSinkCloser;
import app.lens2.ValueConsumer;
import java.io.Closeable;
import location.AudioProcessor;

/**
 * The audio input that the frame sink hands its processor on the first buffer: it tells the
 * recorder's format and lets the processor take the frames that the sink receives.
 */
public final class EncoderStartCallback implements AudioProcessor.Input {
    public final AudioFormat<?> format;
    public final AudioFrameSink sink;

    public EncoderStartCallback(AudioFormat<?> format, AudioFrameSink sink) {
        this.format = format;
        this.sink = sink;
    }

    @Override
    public int getChannels() {
        return this.format.channels;
    }

    @Override
    public int getSampleRate() {
        return this.format.sampleRate;
    }

    @Override
    public int getBufferSize() {
        return this.format.bufferSize;
    }

    @Override
    public Closeable subscribeTo(ValueConsumer<AudioProcessor.Input.Frame> onFrameAvailable) {
        this.sink.consumer = onFrameAvailable;
        return new FrameSinkCloser(this.sink);
    }
}
