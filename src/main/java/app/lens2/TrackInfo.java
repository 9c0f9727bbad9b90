package app.lens2;

import android.util.Pair;

import app.media.BitReader;

/**
 * A FLAC stream's STREAMINFO block (block and frame size bounds, sample rate, channels, bits per
 * sample and total samples) and its seek table: point offsets first, sample numbers second.
 */
public final class TrackInfo {
    /** The smallest and largest block sizes, in samples. */
    public final int minBlockSize;
    public final int maxBlockSize;
    public final int minFrameSize;
    public final int maxFrameSize;
    /** The sample rate: samples per second. */
    public final int timescale;
    public final int channels;
    public final int bitsPerSample;
    /**
     * The codes a frame header gives the sample rate and the sample size by when they equal the
     * stream's (-1 when no code stands for them): 1-11 for the rates, 1, 2 and 4-6 for 8, 12, 16,
     * 20 and 24 bits.
     */
    public final int sampleRateKey;
    public final int bitsPerSampleKey;
    public final long totalSamples;
    public Pair<long[], long[]> seekTable;

    /** Reads STREAMINFO from data at offset. */
    public TrackInfo(byte[] data, int offset) {
        BitReader reader = new BitReader(data);
        reader.setPosition(offset * 8);
        minBlockSize = reader.readBits(16);
        maxBlockSize = reader.readBits(16);
        minFrameSize = reader.readBits(24);
        maxFrameSize = reader.readBits(24);
        timescale = reader.readBits(20);
        channels = reader.readBits(3) + 1;
        bitsPerSample = reader.readBits(5) + 1;
        sampleRateKey = sampleRateKeyOf(timescale);
        bitsPerSampleKey = bitsPerSampleKeyOf(bitsPerSample);
        totalSamples = (long) reader.readBits(4) << 32 | reader.readBits(32) & 0xFFFFFFFFL;
    }

    /** The stream's duration, or -9223372036854775807 (unset) without a sample count. */
    public long getDurationUs() {
        return totalSamples == 0 ? -9223372036854775807L : totalSamples * 1000000L / timescale;
    }

    /** Maps timeUs to a sample number, as {@link #indexFor} does: the binary seeker's timestamps. */
    public long convert(long timeUs) {
        return indexFor(timeUs);
    }

    /** The number of the sample playing at timeUs, within the stream. */
    public long indexFor(long timeUs) {
        long sample = timeUs * timescale / 1000000L;
        return Math.max(0L, Math.min(sample, totalSamples - 1));
    }

    private static int sampleRateKeyOf(int sampleRate) {
        switch (sampleRate) {
            case 88200:
                return 1;
            case 176400:
                return 2;
            case 192000:
                return 3;
            case 8000:
                return 4;
            case 16000:
                return 5;
            case 22050:
                return 6;
            case 24000:
                return 7;
            case 32000:
                return 8;
            case 44100:
                return 9;
            case 48000:
                return 10;
            case 96000:
                return 11;
            default:
                return -1;
        }
    }

    private static int bitsPerSampleKeyOf(int bitsPerSample) {
        switch (bitsPerSample) {
            case 8:
                return 1;
            case 12:
                return 2;
            case 16:
                return 4;
            case 20:
                return 5;
            case 24:
                return 6;
            default:
                return -1;
        }
    }
}
