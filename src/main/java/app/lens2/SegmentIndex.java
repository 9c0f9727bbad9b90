/*
 * Seek table over fixed-size blocks. It maps a time to a block index, the block's byte offset and
 * its start time, and returns the seek points on either side of that time. The block count and the
 * stored duration are fixed at construction. indexToTimeUs converts an index back to microseconds
 * using ExoPlayer's overflow-avoiding scaling.
 */
package app.lens2;

import com.google.android.exoplayer2.util.Util;

public final class SegmentIndex implements ClipSource {
   public final WavHeader format;
   public final int segmentDurationUs;
   public final long indexOffset;
   public final long sampleCount;
   public final long durationUs;

   public SegmentIndex(WavHeader format, int segmentDurationUs, long indexOffset, long durationUs) {
      this.format = format;
      this.segmentDurationUs = segmentDurationUs;
      this.indexOffset = indexOffset;
      // Counts whole blocks between indexOffset and the durationUs argument, which acts here as an
      // end offset. For example, (41004 - 44) / 4096 = 10.
      this.sampleCount = (durationUs - indexOffset) / (long)format.blockSize;
      // The stored durationUs is the time of index sampleCount, recomputed from the count, not the
      // constructor argument.
      this.durationUs = this.indexToTimeUs(sampleCount);
   }

   @Override
   public ValuePair getItem(long timeUs) {
      // Clamps the index to the range 0 to sampleCount-1. For example, with sampleRate 48000,
      // segmentDurationUs 1000 and timeUs 50000, the index is 2.4e9 / 1e9 = 2.
      long index = Math.max(0L, Math.min(this.format.sampleRate * timeUs / ((long)this.segmentDurationUs * 1000000L), sampleCount - 1L));

      // For the example above, the offset is 44 + 2*4096 = 8236 and the block start time is 41666.
      long baseOffsetUs = this.indexOffset + index * (long) this.format.blockSize;
      long baseTimeUs = indexToTimeUs(index);
      SeekPoint basePoint = new SeekPoint(baseTimeUs, baseOffsetUs);

      // If the block starts before the requested time and is not the last block, the next block is
      // returned as the upper point. In the example, index 3 gives time 62500 and offset 12332.
      if (baseTimeUs < timeUs && index != this.sampleCount - 1L) {
         long nextIndex = index + 1L;
         long nextOffsetUs = this.indexOffset + nextIndex * (long) this.format.blockSize;
         long nextTimeUs = indexToTimeUs(nextIndex);
         SeekPoint nextPoint = new SeekPoint(nextTimeUs, nextOffsetUs);
         return new ValuePair(basePoint, nextPoint);
      } else {
         return new ValuePair(basePoint, basePoint);
      }
   }

   @Override
   public boolean isReady() {
      // Seeking is possible from construction on; there is no loading state.
      return true;
   }

   @Override
   public long getDuration() {
      return this.durationUs;
   }

   public final long indexToTimeUs(long index) {
      // Computes index*segmentDurationUs*1000000/sampleRate, so in the example index 2 gives
      // 41666.
      return Util.scaleLargeTimestamp(index * (long)this.segmentDurationUs, 1000000L, this.format.sampleRate);
   }
}
