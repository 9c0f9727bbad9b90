/*
 * Measures a data source's transfers and feeds throughput into the TransferState of every
 * registered listener. transferStarted stamps a start time when the first concurrent transfer
 * begins, bytesTransferred adds to the pending byte count, and sampleBandwidth closes the
 * interval. It turns the pending bytes into a rate in bits per second and adds that rate to a
 * weighted sliding window. Once enough time or data has built up, it stores the window's weighted
 * median as the bandwidth estimate. When isNetwork is false, none of the callbacks touch listener
 * state. Every added Tag must be a TransferState, or the casts throw ClassCastException.
 */
package app.lens2;

import com.google.android.exoplayer2.util.Util;

import android.os.SystemClock;

import com.google.android.exoplayer2.util.Assertions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public abstract class AbstractTransferMeter implements DataSource {
    /**
     * Mirrors listeners.size(). Every loop runs up to this count, so it must rise together with
     * each add.
     */
    public int listenerCount;
    public final ArrayList<Tag> listeners;
    /**
     * Fixed at construction. When false, every callback leaves the listeners' state untouched.
     */
    public final boolean isNetwork;

    public AbstractTransferMeter(boolean z) {
        this.isNetwork = z;
        this.listeners = new ArrayList<>(1);
    }

    @Override
    public final void addTransferListener(Tag tag) {
        // Duplicates are ignored, so each listener is counted and updated once per callback.
        if (this.listeners.contains(tag)) {
            return;
        }
        this.listeners.add(tag);
        this.listenerCount++;
    }

    /**
     * Only accumulates into pendingBytes. The bytes reach totalBytes and the rate window only when
     * sampleBandwidth runs.
     */
    public final void bytesTransferred(int i) {
        int i2 = Util.SDK_INT;
        for (int i3 = 0; i3 < this.listenerCount; i3++) {
            TransferState state = (TransferState) ((Tag) this.listeners.get(i3));
            boolean z = this.isNetwork;
            // Updates lock the state object, so meters that share one TransferState across threads
            // apply their changes one at a time.
            synchronized (state) {
                if (z) {
                    state.pendingBytes += i;
                }
            }
        }
    }

    @Override
    public Map getResponseHeaders() {
        return MapUtils.emptyMap(this);
    }

    /**
     * Must pair with an earlier transferStarted. checkState throws IllegalStateException when no
     * transfer is active.
     */
    public final void sampleBandwidth() {
        int i = Util.SDK_INT;
        for (int i2 = 0; i2 < this.listenerCount; i2++) {
            TransferState state = (TransferState) ((Tag) this.listeners.get(i2));
            boolean z = this.isNetwork;
            synchronized (state) {
                if (z) {
                    Assertions.checkState(state.activeTransfers > 0);
                    Objects.requireNonNull((TimeSource) state.clock);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Milliseconds since startTimeMs, truncated to int and added to the state's
                    // running elapsed total.
                    int i3 = (int) (elapsedRealtime - state.startTimeMs);
                    state.elapsedMs += i3;
                    long j = state.totalBytes;
                    long j2 = state.pendingBytes;
                    state.totalBytes = j + j2;
                    // A zero-length interval skips sampling, which avoids dividing by zero.
                    // pendingBytes and startTimeMs are left as they are, so those bytes roll into
                    // the next interval.
                    if (i3 > 0) {
                        // Bytes × 8 × 1000 / ms gives bits per second. For example, 50000 bytes
                        // over 400 ms gives 50000 × 8000 / 400 = 1,000,000.
                        float f = j2 * 8000.0f / i3;
                        SortedBuffer sampleBuffer = state.window;
                        // The sample's weight is the square root of its byte count, so 50000 bytes
                        // weighs 223.
                        int sqrt = (int) Math.sqrt(j2);
                        // lastIndex records which comparator last sorted the list. The list is
                        // sorted by the primary order before the append and the trim from index 0.
                        if (sampleBuffer.lastIndex != 1) {
                            Collections.sort(sampleBuffer.overflow, SortedBuffer.ORDER_BY_PRIMARY);
                            sampleBuffer.lastIndex = 1;
                        }
                        int i4 = sampleBuffer.total;
                        // Reuse a recycled sample when one is available.
                        Dimensions sample = i4 > 0 ? sampleBuffer.samples[--sampleBuffer.total] : new Dimensions();
                        // A running counter stored in width gives each sample an insertion
                        // sequence number.
                        int i5 = sampleBuffer.sum;
                        sampleBuffer.sum = i5 + 1;
                        sample.width = i5;
                        sample.height = sqrt;
                        sample.scale = f;
                        sampleBuffer.overflow.add(sample);
                        // Despite its name, this field holds the total weight of the samples in
                        // the window.
                        sampleBuffer.sumOfSquares += sqrt;
                        // Trim the oldest weight until the total fits the capacity.
                        while (true) {
                            int i6 = sampleBuffer.sumOfSquares;
                            int i7 = sampleBuffer.capacity;
                            if (i6 > i7) {
                                int i8 = i6 - i7;
                                Dimensions dimensions = (Dimensions) sampleBuffer.overflow.get(0);
                                int i9 = dimensions.height;
                                // A whole oldest sample goes if its weight fits within the excess.
                                // Otherwise its weight shrinks by the excess, and the total lands
                                // exactly on capacity. For example, with capacity 2000, a total of
                                // 2100 and an oldest weight of 300, that sample drops to 200 and
                                // the total becomes 2000.
                                if (i9 <= i8) {
                                    sampleBuffer.sumOfSquares -= i9;
                                    sampleBuffer.overflow.remove(0);
                                    int i10 = sampleBuffer.total;
                                    // At most 5 removed samples are kept for reuse; further ones
                                    // are dropped.
                                    if (i10 < 5) {
                                        Dimensions[] recycled = sampleBuffer.samples;
                                        sampleBuffer.total = i10 + 1;
                                        recycled[i10] = dimensions;
                                    }
                                } else {
                                    dimensions.height = i9 - i8;
                                    sampleBuffer.sumOfSquares -= i8;
                                }
                            } else {
                                break;
                            }
                        }
                        // The estimate changes only after 2000 ms of elapsed time or 524288 total
                        // bytes. Until then, bandwidthEstimate keeps its previous value.
                        if (state.elapsedMs >= 2000 || state.totalBytes >= 524288) {
                            SortedBuffer medianBuffer = state.window;
                            // The list is re-sorted by the secondary order before the cumulative
                            // weights are walked.
                            if (medianBuffer.lastIndex != 0) {
                                Collections.sort(medianBuffer.overflow, SortedBuffer.ORDER_BY_SECONDARY);
                                medianBuffer.lastIndex = 0;
                            }
                            float f2 = medianBuffer.sumOfSquares * 0.5f;
                            float f3 = 0.0f;
                            int i11 = 0;
                            boolean z2 = false;
                            for (int i12 = 0; i12 < medianBuffer.overflow.size(); i12++) {
                                Dimensions entry = (Dimensions) medianBuffer.overflow.get(i12);
                                i11 += entry.height;
                                // Picks the first entry whose running weight reaches half the
                                // total. With weights 100, 150 and 250 (half is 250), the running
                                // sums are 100, then 250, so the second entry's rate is chosen.
                                if (i11 >= f2) {
                                    f3 = entry.scale;
                                    z2 = true;
                                    break;
                                }
                            }
                            // Falls back to the last entry's rate when the running sum never
                            // reaches half the total.
                            if (!z2 && !medianBuffer.overflow.isEmpty()) {
                                ArrayList arrayList = medianBuffer.overflow;
                                f3 = ((Dimensions) arrayList.get(arrayList.size() - 1)).scale;
                            }
                            // The float rate is truncated to a whole number of bits per second.
                            state.bandwidthEstimate = (long) f3;
                        }
                        // Must run before pendingBytes is cleared on the following lines, because
                        // it receives the interval's byte count.
                        state.recordSample(i3, state.pendingBytes, state.bandwidthEstimate);
                        // The next interval starts now, so back-to-back and overlapping transfers
                        // are measured on one continuous clock.
                        state.startTimeMs = elapsedRealtime;
                        state.pendingBytes = 0L;
                    }
                    // Decremented even when the interval was zero-length and no sample was taken.
                    state.activeTransfers--;
                }
            }
        }
    }

    /**
     * Only checks that each listener is a non-null TransferState; nothing is recorded here.
     */
    public final void transferEnded(DataSpec dataSpec) {
        for (int i = 0; i < this.listenerCount; i++) {
            Objects.requireNonNull((TransferState) ((Tag) this.listeners.get(i)));
        }
    }

    // Called before a transfer opens; as transferEnded, the meter keeps nothing for it.
    public final void transferInitializing(DataSpec dataSpec) {
        for (int i = 0; i < this.listenerCount; i++) {
            Objects.requireNonNull((TransferState) ((Tag) this.listeners.get(i)));
        }
    }

    /**
     * The start time is stamped only when the count goes from zero to one, so concurrent transfers
     * are timed as one span.
     */
    public final void transferStarted(DataSpec dataSpec) {
        for (int i = 0; i < this.listenerCount; i++) {
            TransferState state = (TransferState) ((Tag) this.listeners.get(i));
            boolean z = this.isNetwork;
            synchronized (state) {
                if (z) {
                    if (state.activeTransfers == 0) {
                        Objects.requireNonNull((TimeSource) state.clock);
                        state.startTimeMs = SystemClock.elapsedRealtime();
                    }
                    state.activeTransfers++;
                }
            }
        }
    }
}
