/*
 * Sample table of an MP4 track, kept as parallel arrays with one offset, size, timestamp and flags
 * value per sample, plus the largest sample size and the duration. The constructor checks that the
 * arrays line up and marks the last sample's flags. The two lookups binary-search the timestamps,
 * then scan forward or backward for the nearest sample whose flags have bit 0x1 set.
 */
package app.lens2;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.util.Assertions;

public final class TrackSampleTable
{
    public final Track format;
    public final long[] offsets;
    public final int[] sizes;
    public final int maximumSize;
    public final long[] timestamps;
    public final int[] flags;
    public final long duration;
    public final int sampleCount;
    
    public TrackSampleTable(final Track format, final long[] offsets, final int[] sizes, final int maximumSize, final long[] timestamps, final int[] flags, final long duration) {
        // All four arrays must have the same length, or Assertions.checkArgument throws
        // IllegalArgumentException.
        Assertions.checkArgument(sizes.length == timestamps.length);
        Assertions.checkArgument(offsets.length == timestamps.length);
        Assertions.checkArgument(flags.length == timestamps.length);
        this.format = format;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maximumSize = maximumSize;
        this.timestamps = timestamps;
        this.flags = flags;
        this.duration = duration;
        // The sample count comes from the offsets length, which equals the other lengths after the
        // checks above.
        this.sampleCount = offsets.length;
        // An empty table skips this; otherwise the caller's flags array itself is changed to set
        // 0x20000000 on its last entry.
        if (flags.length > 0) {
            final int n = flags.length - 1;
            flags[n] |= 0x20000000;
        }
    }
    
    public int findFollowingSyncSample(final long n) {
        // binarySearchCeil finds the first timestamp at or after n. With timestamps
        // [0,100,200,300], bit 0x1 set at indexes 0 and 3, and n = 150, the search starts at 2 and
        // returns 3. It returns -1 when no such sample exists.
        for (int i = Util.binarySearchCeil(this.timestamps, n, true, false); i < this.timestamps.length; ++i) {
            if ((this.flags[i] & 0x1) != 0x0) {
                return i;
            }
        }
        return -1;
    }
    
    public int findPrecedingSyncSample(final long n) {
        // binarySearchFloor finds the last timestamp at or before n, or -1 when n is before the
        // first sample. With the same table and n = 150, the search starts at 1, finds index 1
        // without the bit, and returns 0.
        for (int i = Util.binarySearchFloor(this.timestamps, n, true, false); i >= 0; --i) {
            if ((this.flags[i] & 0x1) != 0x0) {
                return i;
            }
        }
        return -1;
    }
}
