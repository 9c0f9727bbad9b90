/*
 * Maps between playback time and byte position in a stream of dataSize bytes starting at
 * baseOffset. It uses percentTable, whose entry i is the byte position at i percent of durationUs,
 * scaled to 0..256. getItem turns a time into a seek point and scaleTime turns a position back
 * into a time. Both interpolate linearly between neighbouring entries, with 256 as the end past
 * entry 99. Without a table, isReady is false.
 */
package app.lens2;

import com.google.android.exoplayer2.util.Util;

import java.util.Objects;

public final class ProgressiveSeekMap implements TimeSource2 {
   public final long endPosition;
   public final long baseOffset;
   public final int headerSize;
   public final long durationUs;
   public final long[] percentTable;
   public final long dataSize;

   public ProgressiveSeekMap(long baseOffset, int headerSize, long durationUs, long dataSize, long[] percentTable) {
      this.baseOffset = baseOffset;
      this.headerSize = headerSize;
      this.durationUs = durationUs;
      this.percentTable = percentTable;
      this.dataSize = dataSize;
      long end;
      // A dataSize of -1 means the length is unknown, and endPosition is then also -1.
      if (dataSize != -1L) {
         end = baseOffset + dataSize;
      } else {
         end = -1L;
      }

      this.endPosition = end;
   }

   @Override
   public boolean isReady() {
      return this.percentTable != null;
   }

   @Override
   public long getCurrentTime() {
      return this.endPosition;
   }

   @Override
   public ValuePair getItem(long timeUs) {
      if (!this.isReady()) {
         // With no table, the only seek point is time 0 at the first byte after the header.
         SeekPoint start = new SeekPoint(0L, this.baseOffset + (long) this.headerSize);
         return new ValuePair(start, start);
      } else {
         long duration = this.durationUs;
         int sdkInt = Util.SDK_INT;
         long clampedTime = Math.max(0L, Math.min(timeUs, duration));
         // Example: with durationUs 10,000,000 and timeUs 2,550,000, percent is 25.5. If entries
         // 25 and 26 are 64 and 66, scaledPosition is 65. With dataSize 1,000,000 the offset is
         // round(65 / 256 × 1,000,000) = 253,906.
         double percent = (double) clampedTime * 100.0 / (double) this.durationUs;
         double scaledPosition = 0.0;
         if (!(percent <= 0.0)) {
            if (percent >= 100.0) {
               scaledPosition = 256.0;
            } else {
               int prevTableIndex = (int) percent;
               long[] table = this.percentTable;
               Objects.requireNonNull(table);
               double prevScaledPosition = (double) table[prevTableIndex];
               // Entry 99 has no successor, so 256 (the end of the data) serves as the upper
               // bound.
               double nextScaledPosition = prevTableIndex == 99 ? 256.0 : (double) table[prevTableIndex + 1];
               scaledPosition = prevScaledPosition + (nextScaledPosition - prevScaledPosition) * (percent - (double) prevTableIndex);
            }
         }

         long positionOffset = Math.round(scaledPosition / 256.0 * (double) this.dataSize);
         // The clamp keeps the offset between headerSize and dataSize - 1, so a seek never lands
         // inside the header or past the last byte.
         positionOffset = Math.max((long) this.headerSize, Math.min(positionOffset, this.dataSize - 1L));
         SeekPoint seekPoint = new SeekPoint(clampedTime, this.baseOffset + positionOffset);
         return new ValuePair(seekPoint, seekPoint);
      }
   }

   @Override
   public long getDuration() {
      return this.durationUs;
   }

   @Override
   public long scaleTime(long position) {
      long relativePosition = position - this.baseOffset;
      // Positions at or before the end of the header, or any position with no table, map to time
      // 0.
      if (this.isReady() && relativePosition > (long) this.headerSize) {
         long[] table = this.percentTable;
         Objects.requireNonNull(table);
         double scaledPosition = (double) relativePosition * 256.0 / (double) this.dataSize;
         // The search finds the last entry not greater than the scaled position. Continuing the
         // example, position 253,906 scales to 64.999936 and picks entry 25.
         int prevTableIndex = Util.binarySearchFloor(table, (long) scaledPosition, true, true);
         long duration = this.durationUs;
         long prevTimeUs = (long) prevTableIndex * duration / 100L;
         long prevScaledPosition = table[prevTableIndex];
         int nextTableIndex = prevTableIndex + 1;
         // Entries 25 and 26 give 2,500,000 and 2,600,000 µs. The fraction (64.999936 − 64) / 2 =
         // 0.499968 adds round(49,996.8) = 49,997, giving 2,549,997.
         long nextTimeUs = duration * (long) nextTableIndex / 100L;
         long nextScaledPosition;
         if (prevTableIndex == 99) {
            nextScaledPosition = 256L;
         } else {
            nextScaledPosition = table[nextTableIndex];
         }

         double interpolation;
         // Equal neighbouring entries would divide by zero, so the fraction is 0 and the earlier
         // entry's time is used.
         if (prevScaledPosition == nextScaledPosition) {
            interpolation = 0.0;
         } else {
            interpolation = (scaledPosition - (double) prevScaledPosition) / (double) (nextScaledPosition - prevScaledPosition);
         }

         return Math.round(interpolation * (double) (nextTimeUs - prevTimeUs)) + prevTimeUs;
      } else {
         return 0L;
      }
   }
}
