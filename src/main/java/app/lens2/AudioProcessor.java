package app.lens2;

import com.belrorix.camerakit.internal.s1_2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * One step of audio processing: it is configured with an input format, takes input buffers and
 * hands out processed output until the end of the stream.
 */
public interface AudioProcessor {
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    AudioFormat3 configure(AudioFormat3 inputFormat) throws s1_2;

    boolean isActive();

    void queueInput(ByteBuffer input);

    void queueEndOfStream();

    ByteBuffer getOutput();

    boolean isEnded();

    void flush();

    void reset();
}
