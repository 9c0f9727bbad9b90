package app.lens2;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

/**
 * Missing from the first commit: AbstractTransferMeter casts each of its transfer listeners (Tag)
 * to this and keeps the bandwidth estimate in it (bytes and time of the running transfers, a
 * weighted window of samples, the median estimate). recordSample keeps the last sample taken.
 * LensStateReceiver holds it too: on a change of the network type (NetworkTypes) it restarts the
 * estimate from the initial one for the new type and clears the samples.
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
    /** Read by LensStateReceiver to find the network type; null counts as unknown. */
    public Context context;
    /** The last network type seen (a NetworkTypes constant). */
    public int networkType;

    /** The estimate a transfer starts from when nothing was measured yet. */
    public static final long DEFAULT_INITIAL_ESTIMATE = 1_000_000L;

    /**
     * Initial bitrate estimates by network type; a type not in it takes the unknown type's, and
     * failing that DEFAULT_INITIAL_ESTIMATE.
     */
    public static final Map<Integer, Long> INITIAL_ESTIMATES =
            Collections.singletonMap(NetworkTypes.UNKNOWN, DEFAULT_INITIAL_ESTIMATE);

    public TransferState(TimeSource clock, int maxWeight) {
        this.clock = clock;
        this.window = new SortedBuffer(maxWeight);
    }

    public long initialEstimateFor(int networkType) {
        Long estimate = INITIAL_ESTIMATES.get(networkType);
        if (estimate == null) {
            estimate = INITIAL_ESTIMATES.get(NetworkTypes.UNKNOWN);
        }
        return estimate == null ? DEFAULT_INITIAL_ESTIMATE : estimate;
    }

    public void recordSample(int elapsedMs, long bytes, long bitrate) {
        this.sampleElapsedMs = elapsedMs;
        this.sampleBytes = bytes;
        this.sampleBitrate = bitrate;
    }
}
