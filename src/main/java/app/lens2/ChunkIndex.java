/*
 * Seek table over parallel per-chunk arrays. getItem finds the chunk at or before a time and
 * returns it with the following chunk as seek bounds, and the total duration is fixed at
 * construction.
 */
package app.lens2;

import com.google.android.exoplayer2.util.Util;

import java.util.Arrays;
import app.support.DnMessages;

public final class ChunkIndex implements ClipSource {
    public final long durationUs;
    public final int length;
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;

    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        int sizesLen;

        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        // length comes from sizes, so the other arrays need at least that many entries; timesUs
        // {0, 1000} with durationsUs {1000, 500} gives durationUs 1500, and no chunks give 0.
        this.length = sizesLen = sizes.length;
        if (sizesLen > 0) {
            this.durationUs = timesUs[sizesLen - 1] + durationsUs[sizesLen - 1];
        } else {
            this.durationUs = 0;
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public ValuePair getItem(long j) {
        // timesUs must be ascending; the floor search picks the last chunk starting at or before
        // j, clamped to 0. With {0, 1000, 2000}, j 1500 gives (1000, 2000), and j 1000 or 2500
        // give one point twice.
        int chunkIndex = Util.binarySearchFloor(this.timesUs, j, true, true);
        long chunkTimeUs = this.timesUs[chunkIndex];
        SeekPoint seekPoint = new SeekPoint(chunkTimeUs, this.offsets[chunkIndex]);
        if (chunkTimeUs < j) {
            int i2 = this.length;
            if (chunkIndex != i2 - 1) {
                int index = chunkIndex + 1;
                return new ValuePair(seekPoint, new SeekPoint(this.timesUs[index], this.offsets[index]));
            }
        }
        return new ValuePair(seekPoint, seekPoint);
    }

    @Override
    public long getDuration() {
        return this.durationUs;
    }

    @Override
    public String toString() {
        return DnMessages.startBuilder("ChunkIndex(length=").append(this.length).append(", sizes=").append(Arrays.toString(this.sizes)).append(", offsets=").append(Arrays.toString(this.offsets)).append(", timeUs=").append(Arrays.toString(this.timesUs)).append(", durationsUs=").append(Arrays.toString(this.durationsUs)).append(")").toString();
    }
}
