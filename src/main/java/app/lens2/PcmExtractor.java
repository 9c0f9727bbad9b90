package app.lens2;

import com.belrorix.camerakit.internal.IoFailureException;
import java.io.IOException;

public final class PcmExtractor implements Extractor {
    public final int bufferSize;
    public int bufferedBytes;
    public final PcmFormat format;
    public final OutputTarget output;
    public final Format outputFormat;
    public long sampleIndex;
    public long timeUs;
    public final TrackOutput trackOutput;

    public PcmExtractor(OutputTarget output, TrackOutput trackOutput, PcmFormat format, String mimeType, int pcmEncoding) throws IoFailureException {
        this.output = output;
        this.trackOutput = trackOutput;
        this.format = format;
        int blockSize = format.channelCount * format.bitsPerSample / 8;
        if (format.blockSize == blockSize) {
            int bufferSize = Math.max(blockSize, format.sampleRate * blockSize / 10);
            this.bufferSize = bufferSize;
            int sampleRate = format.sampleRate;
            this.outputFormat = Format.t(null, mimeType, null, blockSize * sampleRate * 8, bufferSize, format.channelCount, sampleRate, pcmEncoding, null, null, 0, null);
        } else {
            int actualBlockSize = format.blockSize;
            StringBuilder message = androidx.appcompat.widget.v0_2.a("Expected block size: ", blockSize, "; got: ");
            message.append(actualBlockSize);
            throw new IoFailureException(message.toString());
        }
    }

    @Override
    public void c(int dataStartPosition, long dataEndPosition) {
        OutputTarget output = this.output;
        TrackFormatSource trackFormatSource = new TrackFormatSource(this.format, 1, dataStartPosition, dataEndPosition);
        ((ExtractorOutput) output).k(trackFormatSource);
        this.trackOutput.p(this.outputFormat);
    }

    @Override
    public void f(long timeUs) {
        this.timeUs = timeUs;
        this.bufferedBytes = 0;
        this.sampleIndex = 0L;
    }

    @Override
    public boolean m(BufferedInput input, long bytesLeft) throws IOException, InterruptedException {
        boolean done = bytesLeft == 0L;
        while (!done && this.bufferedBytes < this.bufferSize) {
            int length = (int) Math.min((long) (this.bufferSize - this.bufferedBytes), bytesLeft);
            int read = this.trackOutput.a(input, length, true);
            if (read == -1) {
                done = true;
            } else {
                this.bufferedBytes += read;
            }
        }

        // Emit only whole blocks and keep the remainder buffered
        int blockSize = this.format.blockSize;
        int blocks = this.bufferedBytes / blockSize;
        if (blocks > 0) {
            long offsetUs = Util.d(this.sampleIndex, 1000000L, this.format.sampleRate);
            int size = blocks * blockSize;
            int remaining = this.bufferedBytes - size;
            this.trackOutput.c(this.timeUs + offsetUs, 1, size, remaining, null);
            this.sampleIndex += (long) blocks;
            this.bufferedBytes = remaining;
        }

        return done;
    }
}
