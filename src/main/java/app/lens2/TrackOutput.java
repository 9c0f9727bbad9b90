/*
 * An interface for a sink that receives media track data: the track format, sample bytes read from
 * an input or copied from an array, and per-sample timing and flag metadata.
 */
package app.lens2;

import java.io.IOException;

public interface TrackOutput {
    int readSample(BufferedInput bufferedInput, int sampleSize, boolean allowEndOfInput) throws IOException, InterruptedException;

    void writeFormat(app.media.ParsableByteArray data, int sampleSize);

    void outputSample(long timeUs, int flags, int size, int offset, ByteSlice encryptionData);

    void setFormat(Format format);
}
