/*
 * Seeks a stream to a target time by narrowing a byte range. startSearch creates the search state,
 * and searchForPosition repeatedly reads a timestamp near the interpolated guess through the seek
 * table and tightens the lower or upper bound. It stops when the range is within searchThreshold
 * or an exact hit is found. Each exit either skips forward in place or asks the caller to seek,
 * following ExoPlayer's extractor convention of returning 1 with the position holder set.
 */
package app.lens2;

import java.io.IOException;
import java.util.Objects;

public abstract class StreamSeeker {
   public ProgressInterpolator searchState;
   public final Fetcher seekTable;
   public final int searchThreshold;
   public final SeekMapData dataSource;

   public StreamSeeker(TimestampMapper mapper, Fetcher seekTable, long duration, long startTime, long endTime, long startOffset, long endOffset, long unitSize, int searchThreshold) {
      this.seekTable = seekTable;
      this.searchThreshold = searchThreshold;
      this.dataSource = new SeekMapData(mapper, duration, startTime, endTime, startOffset, endOffset, unitSize);
   }

   public final boolean skipToward(BufferedInput input, long position) throws IOException, InterruptedException {
      long distance = position - input.streamPosition;
      // only skips forward, by at most 256 KiB
      if (distance >= 0L && distance <= 262144L) {
         input.skipFully((int)distance);
         return true;
      } else {
         return false;
      }
   }

   public final int handlePosition(BufferedInput input, long position, com.google.android.exoplayer2.extractor.PositionHolder target) {
      // Returns 1 after storing the target when the input is elsewhere, and 0 when it is already
      // there, so a successful skipToward beforehand yields 0.
      if (position != input.streamPosition) {
         target.position = position;
         return 1;
      } else {
         return 0;
      }
   }

   public final void reset() {
      this.searchState = null;
      this.seekTable.release2();
   }

   public final void startSearch(long time) {
      ProgressInterpolator state = this.searchState;
      // Keeps the state when the same time is asked for again, so a search resumed after a seek
      // keeps its narrowed bounds.
      if (state == null || state.sourceTime != time) {
         long position = this.dataSource.mapper.mapTimestamp(time);
         SeekMapData data = this.dataSource;
         this.searchState = new ProgressInterpolator(time, position, data.startTime, data.endTime, data.startOffset, data.endOffset, data.unitSize);
      }

   }

   public int searchForPosition(BufferedInput input, com.google.android.exoplayer2.extractor.PositionHolder target) throws IOException, InterruptedException {
      Fetcher seekTable = this.seekTable;
      Objects.requireNonNull(seekTable);

      while(true) {
         ProgressInterpolator state = this.searchState;
         Objects.requireNonNull(state);
         long outputStart = state.outputStart;
         long outputEnd = state.outputEnd;
         long nextPosition = state.interpolatedValue;
         // For example, bounds of 1000 and 1500 with a threshold of 600 give a width of 500, so
         // the search ends at 1000.
         if (outputEnd - outputStart <= (long)this.searchThreshold) {
            this.reset();
            return this.handlePosition(input, outputStart, target);
         }

         // When the guess cannot be reached by skipping, the search pauses and asks the caller to
         // seek to it; the state stays for the next call.
         if (!this.skipToward(input, nextPosition)) {
            return this.handlePosition(input, nextPosition, target);
         }

         input.position = 0;
         TimeSpec result = seekTable.fetch(input, state.sourcePosition);
         int type = result.type;
         // -3 ends the search and seeks to the current guess; -2 raises the lower bound, -1 lowers
         // the upper bound, and 0 finishes at the reported end position.
         if (type == -3) {
            this.reset();
            return this.handlePosition(input, nextPosition, target);
         }

         if (type == -2) {
            state.inputStart = result.start;
            state.outputStart = result.end;
            state.interpolatedValue = ProgressInterpolator.interpolate(state.sourcePosition, result.start, state.inputEnd, result.end, state.outputEnd, state.lagOffset);
         } else if (type == -1) {
            state.inputEnd = result.start;
            state.outputEnd = result.end;
            state.interpolatedValue = ProgressInterpolator.interpolate(state.sourcePosition, state.inputStart, result.start, state.outputStart, result.end, state.lagOffset);
         } else {
            if (type != 0) {
               throw new IllegalStateException("Invalid case");
            }

            this.reset();
            this.skipToward(input, result.end);
            return this.handlePosition(input, result.end, target);
         }
      }
   }

   public final boolean isSearching() {
      boolean searching;
      if (this.searchState != null) {
         searching = true;
      } else {
         searching = false;
      }

      return searching;
   }
}
