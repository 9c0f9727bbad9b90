package media;

import java.nio.ByteBuffer;
import location.AudioProcessor;

/** Wraps the recorder's PCM buffers as the frames that an audio processor reads. */
public final class AudioUtils {
    private AudioUtils() {
    }

    /**
     * The first length bytes of data as one frame of 16-bit PCM (the recorder's only encoding). The
     * frame shares data, which the recorder refills on its next read: a consumer reads it at once.
     */
    public static AudioProcessor.Input.Frame toFrame(byte[] data, int length) {
        ByteBuffer buffer = ByteBuffer.wrap(data, 0, length).slice();
        return new AudioProcessor.Input.Frame() {
            @Override
            public ByteBuffer getBuffer() {
                return buffer;
            }

            @Override
            public int getSamplesCount() {
                return length / 2;
            }

            @Override
            public void recycle() {
                // Nothing pooled: the buffer belongs to the recorder.
            }
        };
    }
}
