package app.lens2;

/**
 * Missing from the first commit: AbstractTransferMeter casts each of its transfer listeners (Tag)
 * to this and keeps the bandwidth estimate in it (bytes and time of the running transfers, a
 * weighted window of samples, the median estimate). recordSample keeps the last sample taken.
 */
public class TransferState implements Tag {
    public final TimeSource clock;
    public final SortedBuffer window;
    public int activeTransfers;
    public long startTimeMs;
    public long elapsedMs;
    public long totalBytes;
    public long pendingBytes;
    public long bandwidthEstimate;
    public int sampleElapsedMs;
    public long sampleBytes;
    public long sampleBitrate;

    public TransferState(TimeSource clock, int maxWeight) {
        this.clock = clock;
        this.window = new SortedBuffer(maxWeight);
    }

    public void recordSample(int elapsedMs, long bytes, long bitrate) {
        this.sampleElapsedMs = elapsedMs;
        this.sampleBytes = bytes;
        this.sampleBitrate = bitrate;
    }
}
