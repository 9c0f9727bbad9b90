/*
 * Converts each queued input buffer into two-byte samples, picking the transform from the encoding
 * code of the pending input format. queueInput sizes and fills a replacement output buffer, marks
 * the input fully consumed and flips the output for reading, while onConfigure admits five codes
 * and rejects any other.
 */
package app.lens2;

import java.nio.Buffer;
import java.nio.ByteBuffer;

// Converts the supported input encodings to 16-bit PCM.
public final class ByteBufferConverter extends BaseAudioProcessor {

    @Override public void queueInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int outputSize;
        // Output size per code, for example with 12 input bytes: 268435456 gives 12, 3 gives 24,
        // 536870912 gives (12/3)*2 = 8 and 805306368 gives 12/2 = 6.
        int remaining = limit - position;
        int inputEncoding = pendingInputFormat.encoding;
        if (inputEncoding != 268435456) {
            if (inputEncoding == 3) {
                outputSize = remaining * 2;
            } else if (inputEncoding == 536870912) {
                outputSize = (remaining / 3) * 2;
            } else if (inputEncoding != 805306368) {
                throw new IllegalStateException();
            } else {
                outputSize = remaining / 2;
            }
        } else {
            outputSize = remaining;
        }
        ByteBuffer output = replaceOutputBuffer(outputSize);
        int currentEncoding = pendingInputFormat.encoding;
        if (currentEncoding == 268435456) {
            // Swaps the byte order of each sample.
            for (int i = position; i < limit; i += 2) {
                output.put(byteBuffer.get(i + 1));
                output.put(byteBuffer.get(i));
            }
        } else if (currentEncoding == 3) {
            // Each input byte becomes two output bytes: a zero first, then the unsigned value
            // minus 128, so 200 becomes 72 and 0 becomes -128.
            for (int i = position; i < limit; i++) {
                output.put((byte) 0);
                output.put((byte) ((byteBuffer.get(i) & 255) - 128));
            }
        } else if (currentEncoding == 536870912) {
            // Keeps bytes i+1 and i+2 of each three-byte group and drops byte i.
            for (int i = position; i < limit; i += 3) {
                output.put(byteBuffer.get(i + 1));
                output.put(byteBuffer.get(i + 2));
            }
        } else if (currentEncoding != 805306368) {
            throw new IllegalStateException();
        } else {
            for (int i = position; i < limit; i += 4) {
                output.put(byteBuffer.get(i + 2));
                output.put(byteBuffer.get(i + 3));
            }
        }
        ((Buffer) byteBuffer).position(byteBuffer.limit());
        ((Buffer) output).flip();
    }

    @Override
    public AudioFormat3 onConfigure(AudioFormat3 audioFormat3) throws com.belrorix.camerakit.internal.s1_2 {
        int i = audioFormat3.encoding;
        // Code 2 needs no conversion and yields NOT_SET; the other four map to code 2 with the
        // same sample rate and channel count.
        if (i == 3 || i == 2 || i == 268435456 || i == 536870912 || i == 805306368) {
            return i != 2 ? new AudioFormat3(audioFormat3.sampleRate, audioFormat3.channelCount, 2) : AudioFormat3.NOT_SET;
        }
        throw new com.belrorix.camerakit.internal.s1_2(audioFormat3);
    }
}
