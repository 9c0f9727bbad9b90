/*
 * Runs one of two audio-capture actions chosen by kind: kind 0 emits the owner's current sample
 * buffer downstream as an AudioData frame, and any other kind stops the recorder, marks the state
 * STOPPED and completes the output stream. Both branches read and change state held by the shared
 * AudioCapture owner. Both throw if a lateinit-style property they need (audioConfig or
 * audioRecorder) was never set.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.RecordingState2;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class AudioTask implements Action {
    /**
     * Selects the branch in run(): 0 emits a buffer frame, and every other value stops recording.
     */
    public final int kind;
    public final AudioCapture owner;

    public AudioTask(AudioCapture audioCapture, int i) {
        this.kind = i;
        this.owner = audioCapture;
    }

    @Override // app.lens2.Action
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioCapture capture = this.owner;
                Intrinsics.checkNotNullParameter(capture, "");
                // An empty capture (sampleCount 0) gets fillBuffer(0) before its frame is built,
                // so the emitted frame is taken from that filled buffer.
                if (capture.sampleCount == 0) {
                    capture.fillBuffer(0);
                }
                AudioConfig config = capture.audioConfig;
                if (config == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("audioConfig");
                    throw null;
                }
                // The frame timestamp comes from the config's conversion of the current sample
                // count, so it depends on how many samples have been counted.
                long a = config.timestampOf(capture.sampleCount);
                Objects.requireNonNull(capture.timeSource);
                FrameSubject<AudioData> output = capture.output;
                ByteBuffer wrap = ByteBuffer.wrap(capture.buffer());
                Intrinsics.checkNotNullExpressionValue(wrap, "wrap(buffer)");
                // The frame covers the whole buffer, from offset 0 to the buffer's full length,
                // and ByteBuffer.wrap shares the array rather than copying it.
                output.onNext(new AudioData(wrap, 0, capture.buffer().length, a, 4));
                return;
            default:
                AudioCapture capture2 = this.owner;
                Intrinsics.checkNotNullParameter(capture2, "");
                ByteChannel byteChannel = capture2.audioRecorder;
                if (byteChannel != null) {
                    // The recorder is stopped and the state published as STOPPED before
                    // onComplete, so subscribers that react to completion already see the stopped
                    // state.
                    byteChannel.stop();
                    capture2.state.update(RecordingState2.STOPPED);
                    capture2.output.onComplete();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("audioRecorder");
                throw null;
        }
    }
}
