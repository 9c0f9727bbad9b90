/*
 * Holds the settings for an AudioTrack output and, when the caller passes a buffer size of 0,
 * derives one. PCM output clamps four times the platform minimum between 250 ms and 750 ms of
 * frames. Other encodings use 250 ms at a fixed rate chosen per encoding code, and unknown codes
 * throw IllegalArgumentException.
 */
package app.lens2;

import android.media.AudioTrack;

import com.google.android.exoplayer2.util.Util;

public final class AudioOutputConfig {

    public final boolean tunneling;
    public final boolean offloadEnabled;
    public final boolean pcmEncoding;
    public final int channelCount;
    public final int inputSampleRate;
    public final int frameSize;
    public final int sampleRate;
    public final int channelMask;
    public final int encoding;
    public final int bufferSize;
    public final AudioProcessor[] audioProcessors;

    public AudioOutputConfig(
            boolean pcmEncoding,
            int channelCount,
            int inputSampleRate,
            int frameSize,
            int sampleRate,
            int channelMask,
            int encoding,
            int bufferSize,
            boolean tunneling,
            boolean offloadEnabled,
            AudioProcessor[] audioProcessors) {
        this.pcmEncoding = pcmEncoding;
        this.channelCount = channelCount;
        this.inputSampleRate = inputSampleRate;
        this.frameSize = frameSize;
        this.sampleRate = sampleRate;
        this.channelMask = channelMask;
        this.encoding = encoding;

        // A bufferSize of 0 means a default is computed; any other value is kept as given.
        int resolvedBufferSize = bufferSize;
        if (resolvedBufferSize == 0) {
            if (pcmEncoding) {
                int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelMask, encoding);
                com.belrorix.camerakit.internal.v_2.H(minBufferSize != AudioTrack.ERROR_BAD_VALUE);
                int multipliedBufferSize = minBufferSize * 4;
                int minAppBufferSize =
                        (int) (250000L * sampleRate / 1000000L) * frameSize;
                int maxAppBufferSize =
                        (int)
                                Math.max(
                                        minBufferSize,
                                        750000L * sampleRate / 1000000L * frameSize);
                int sdkInt = Util.SDK_INT;
                // Example: 48000 Hz with 4-byte frames gives a floor of 12000 frames times 4 =
                // 48000 bytes and a ceiling of 144000; a platform minimum of 15000 becomes 60000,
                // which lies between them and is used.
                resolvedBufferSize =
                        Math.max(minAppBufferSize, Math.min(multipliedBufferSize, maxAppBufferSize));
            } else {
                // Buffer sized for 250 ms at the rate assigned to the encoding
                int rate;
                switch (encoding) {
                    case 14:
                        rate = 3062500;
                        break;
                    case 17:
                        rate = 336000;
                        break;
                    case 18:
                        rate = 768000;
                        break;
                    case 5:
                        rate = 80000;
                        break;
                    case 6:
                        rate = 768000;
                        break;
                    case 7:
                        rate = 192000;
                        break;
                    case 8:
                        rate = 2250000;
                        break;
                    default:
                        throw new IllegalArgumentException();
                }
                // This code's rate is doubled before sizing, so it yields 160000 * 0.25 = 40000
                // bytes.
                if (encoding == 5) {
                    rate *= 2;
                }
                // The long literals keep the product from overflowing int: 3062500 * 250000
                // exceeds 2^31 before the division brings it down to 765625.
                resolvedBufferSize = (int) (rate * 250000L / 1000000L);
            }
        }
        this.bufferSize = resolvedBufferSize;
        this.tunneling = tunneling;
        this.offloadEnabled = offloadEnabled;
        this.audioProcessors = audioProcessors;
    }

    /**
     * Converts frames to microseconds by truncating integer division, so 24000 frames at 48000 Hz
     * give 500000; a sampleRate of 0 makes the long division throw ArithmeticException.
     */
    public long framesToDurationUs(long frameCount) {
        return frameCount * 1000000 / sampleRate;
    }
}
