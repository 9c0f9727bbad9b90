/*
 * Reads raw PCM audio described by a WAV header and emits it to a track as samples made only of
 * whole blocks. The constructor checks that the header's block size equals channels times bytes
 * per sample and sizes a buffer of about a tenth of a second. startSample publishes a seek map and
 * the output format. seek resets the position. readSample is called repeatedly to fill the buffer
 * and flush whole blocks, timed from the last seek.
 */
package app.lens2;

import app.support.DnMessages;

import com.belrorix.camerakit.internal.k0_2;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

public final class PcmExtractor implements Extractor {
    public final int bufferSize;
    public int bufferedBytes;
    public final WavHeader format;
    public final ExtractorOutput output;
    public final Format outputFormat;
    /**
     * Count of blocks emitted since the last seek; used to time the next sample.
     */
    public long sampleIndex;
    public long timeUs;
    public final TrackOutput trackOutput;

    public PcmExtractor(ExtractorOutput output, TrackOutput trackOutput, WavHeader format, String mimeType, int pcmEncoding) throws k0_2 {
        this.output = output;
        this.trackOutput = trackOutput;
        this.format = format;
        // Example: 2 channels at 16 bits give 2 * 16 / 8 = 4 bytes per block.
        int blockSize = format.channelCount * format.bitsPerSample / 8;
        if (format.blockSize == blockSize) {
            // At 44100 Hz with 4-byte blocks this is 44100 * 4 / 10 = 17640 bytes; the max keeps
            // at least one block when the rate is below 10.
            int bufferSize = Math.max(blockSize, format.sampleRate * blockSize / 10);
            this.bufferSize = bufferSize;
            int sampleRate = format.sampleRate;
            // The bitrate argument is blockSize * sampleRate * 8, e.g. 4 * 44100 * 8 = 1411200
            // bits per second.
            this.outputFormat = Format.createAudioFormat(null, mimeType, null, blockSize * sampleRate * 8, bufferSize, format.channelCount, sampleRate, pcmEncoding, null, null, 0, null);
        } else {
            int actualBlockSize = format.blockSize;
            StringBuilder message = DnMessages.newBuilder("Expected block size: ").append(blockSize).append("; got: ");
            message.append(actualBlockSize);
            throw new k0_2(message.toString());
        }
    }

    @Override
    public void startSample(int dataStartPosition, long dataEndPosition) {
        ExtractorOutput output = this.output;
        SegmentIndex trackFormatSource = new SegmentIndex(this.format, 1, dataStartPosition, dataEndPosition);
        ((ExtractorOutput) output).seekMap(trackFormatSource);
        this.trackOutput.setFormat(this.outputFormat);
    }

    @Override
    public void seek(long timeUs) {
        this.timeUs = timeUs;
        this.bufferedBytes = 0;
        this.sampleIndex = 0L;
    }

    @Override
    public boolean readSample(BufferedInput input, long bytesLeft) throws IOException, InterruptedException {
        boolean done = bytesLeft == 0L;
        while (!done && this.bufferedBytes < this.bufferSize) {
            // Reads at most the smaller of the free buffer space and the bytes left in the data.
            int length = (int) Math.min((long) (this.bufferSize - this.bufferedBytes), bytesLeft);
            int read = this.trackOutput.readSample(input, length, true);
            // -1 ends input early; whatever is already buffered is still flushed below.
            if (read == -1) {
                done = true;
            } else {
                this.bufferedBytes += read;
                bytesLeft -= read;
                done = bytesLeft == 0L;
            }
        }

        // Emit only whole blocks and keep the remainder buffered
        int blockSize = this.format.blockSize;
        int blocks = this.bufferedBytes / blockSize;
        if (blocks > 0) {
            // The offset from the last seek is sampleIndex scaled to microseconds at the sample
            // rate; e.g. 22050 blocks at 44100 Hz give 500000 us.
            long offsetUs = Util.scaleLargeTimestamp(this.sampleIndex, 1000000L, this.format.sampleRate);
            int size = blocks * blockSize;
            int remaining = this.bufferedBytes - size;
            // remaining is passed as the trailing count, so a partial block stays buffered for the
            // next call instead of being emitted.
            this.trackOutput.outputSample(this.timeUs + offsetUs, 1, size, remaining, null);
            this.sampleIndex += (long) blocks;
            this.bufferedBytes = remaining;
        }

        return done;
    }
}
