package app.lens2;

import android.util.Pair;

import app.media.BitReader;

/**
 * A FLAC stream's STREAMINFO block (block and frame size bounds, sample rate, channels, bits per
 * sample and total samples) and its seek table: point offsets first, sample numbers second.
 */
public final class TrackInfo {
    public final int minFrameSize;
    public final int maxFrameSize;
    /** The sample rate: samples per second. */
    public final int timescale;
    public final long totalSamples;
    public Pair<long[], long[]> seekTable;

    /** Reads STREAMINFO from data at offset. */
    public TrackInfo(byte[] data, int offset) {
        BitReader reader = new BitReader(data);
        reader.setPosition(offset * 8);
        reader.skipBits(32);
        minFrameSize = reader.readBits(24);
        maxFrameSize = reader.readBits(24);
        timescale = reader.readBits(20);
        reader.skipBits(8);
        totalSamples = (long) reader.readBits(4) << 32 | reader.readBits(32) & 0xFFFFFFFFL;
    }

    /** The stream's duration, or -9223372036854775807 (unset) without a sample count. */
    public long getDurationUs() {
        return totalSamples == 0 ? -9223372036854775807L : totalSamples * 1000000L / timescale;
    }

    /** The number of the sample playing at timeUs, within the stream. */
    public long indexFor(long timeUs) {
        long sample = timeUs * timescale / 1000000L;
        return Math.max(0L, Math.min(sample, totalSamples - 1));
    }
}
