package app.lens2;

import com.google.android.exoplayer2.util.Util;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Converts 24 and 32 bit integer PCM audio to 32 bit float PCM audio.
 */
public final class PcmFloatConverter extends BaseAudioProcessor {

    public static final int NAN_BITS = Float.floatToIntBits(Float.NaN);

    /**
     * Scales the 32-bit integer PCM value {@code i} to a float and writes its bits to the given
     * {@link ByteBuffer}. A NaN result is written as 0.
     *
     * @param i The 32-bit integer PCM value.
     * @param buffer The output {@link ByteBuffer}.
     */
    public static void putIntAsFloat(int i, ByteBuffer buffer) {
        float f = (float) (i * 4.656612875245797E-10);
        int floatBits = Float.floatToIntBits(f);
        if (floatBits == NAN_BITS) {
            floatBits = Float.floatToIntBits(0f);
        }
        buffer.putInt(floatBits);
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        com.belrorix.camerakit.internal.v_2.H(Util.isEncodingHighResolutionPcm(pendingInputFormat.encoding));
        boolean is32Bit = pendingInputFormat.encoding == 805306368;
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int size = limit - position;
        ByteBuffer buffer = replaceOutputBuffer(is32Bit ? size : (size / 3) * 4);
        if (is32Bit) {
            for (int i = position; i < limit; i += 4) {
                int pcm32BitInt = (inputBuffer.get(i) & 0xFF)
                        | (inputBuffer.get(i + 1) & 0xFF) << 8
                        | (inputBuffer.get(i + 2) & 0xFF) << 16
                        | (inputBuffer.get(i + 3) & 0xFF) << 24;
                putIntAsFloat(pcm32BitInt, buffer);
            }
        } else {
            for (int i = position; i < limit; i += 3) {
                int pcm32BitInt = (inputBuffer.get(i) & 0xFF) << 8
                        | (inputBuffer.get(i + 1) & 0xFF) << 16
                        | (inputBuffer.get(i + 2) & 0xFF) << 24;
                putIntAsFloat(pcm32BitInt, buffer);
            }
        }
        ((Buffer) inputBuffer).position(inputBuffer.limit());
        ((Buffer) buffer).flip();
    }

    @Override
    public AudioFormat3 onConfigure(AudioFormat3 inputAudioFormat)
            throws com.belrorix.camerakit.internal.s1_2 {
        if (!Util.isEncodingHighResolutionPcm(inputAudioFormat.encoding)) {
            throw new com.belrorix.camerakit.internal.s1_2(inputAudioFormat);
        }
        return Util.isEncodingHighResolutionPcm(inputAudioFormat.encoding)
                ? new AudioFormat3(
                inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 4)
                : AudioFormat3.NOT_SET;
    }
}
