/*
 * Holds the shared state of an audio processor: the configured and pending input and output
 * formats, the current output buffer and an end flag. configure stores the input format and
 * whatever onConfigure returns, and an output format of NOT_SET leaves the processor inactive.
 * Subclasses fill output through replaceOutputBuffer and callers drain it with getOutput. flush,
 * queueEndOfStream and reset each update this state before calling their matching hook.
 */
package app.lens2;

import com.belrorix.camerakit.internal.s1_2;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor implements AudioProcessor {
    public ByteBuffer buffer;
    public boolean ended;
    public AudioFormat3 inputFormat;
    public ByteBuffer output;
    public AudioFormat3 outputFormat;
    public AudioFormat3 pendingInputFormat;
    public AudioFormat3 pendingOutputFormat;

    public BaseAudioProcessor() {
        ByteBuffer byteBuffer = AudioProcessor.EMPTY_BUFFER;
        this.output = byteBuffer;
        this.buffer = byteBuffer;
        AudioFormat3 notSet = AudioFormat3.NOT_SET;
        this.inputFormat = notSet;
        this.outputFormat = notSet;
        this.pendingInputFormat = notSet;
        this.pendingOutputFormat = notSet;
    }

    /**
     * Returns the output format for the given input; returning NOT_SET makes isActive false.
     */
    public abstract AudioFormat3 onConfigure(AudioFormat3 inputFormat) throws s1_2;

    /**
     * The held buffer is reused when it is big enough: at capacity 4096, a size of 1024 clears and
     * reuses it, while 8192 allocates a new direct, native-order buffer. The result also becomes
     * the pending output.
     */
    public final ByteBuffer replaceOutputBuffer(int size) {
        if (this.buffer.capacity() < size) {
            this.buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.buffer).clear();
        }
        ByteBuffer byteBuffer = this.buffer;
        this.output = byteBuffer;
        return byteBuffer;
    }

    @Override
    public final AudioFormat3 configure(AudioFormat3 inputFormat) throws s1_2 {
        this.inputFormat = inputFormat;
        AudioFormat3 configured = onConfigure(inputFormat);
        this.outputFormat = configured;
        // NOT_SET is returned whenever isActive reports false, including in subclasses that
        // override isActive.
        return isActive() ? this.outputFormat : AudioFormat3.NOT_SET;
    }

    @Override
    public final void flush() {
        this.output = AudioProcessor.EMPTY_BUFFER;
        this.ended = false;
        this.pendingInputFormat = this.inputFormat;
        this.pendingOutputFormat = this.outputFormat;
        onFlush();
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer byteBuffer = this.output;
        // Each buffer is handed out once; a second call with no new output returns EMPTY_BUFFER.
        this.output = AudioProcessor.EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override
    public boolean isActive() {
        return this.outputFormat != AudioFormat3.NOT_SET;
    }

    @Override
    public boolean isEnded() {
        // The processor is ended only after end of stream is queued and its last output has been
        // taken through getOutput.
        return this.ended && this.output == AudioProcessor.EMPTY_BUFFER;
    }

    @Override
    public final void queueEndOfStream() {
        this.ended = true;
        onQueueEndOfStream();
    }

    @Override
    public final void reset() {
        // flush runs first, so onFlush still sees the configured formats before they are cleared
        // and onReset runs.
        flush();
        this.buffer = AudioProcessor.EMPTY_BUFFER;
        AudioFormat3 notSet = AudioFormat3.NOT_SET;
        this.inputFormat = notSet;
        this.outputFormat = notSet;
        this.pendingInputFormat = notSet;
        this.pendingOutputFormat = notSet;
        onReset();
    }

    public void onFlush() {
    }

    public void onQueueEndOfStream() {
    }

    public void onReset() {
    }
}
