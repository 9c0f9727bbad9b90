/*
 * Answers duration and seek-point requests in one of two modes, chosen by constructor. Mode 0
 * reads a TrackInfo and its seek table, turns table ticks into microseconds and offsets into
 * positions shifted by startPosition, and reports itself ready. Mode 1 holds a fixed duration and
 * one fixed seek pair, and reports itself not ready. data holds the TrackInfo in mode 0 and the
 * prebuilt ValuePair in mode 1.
 */
package app.lens2;

import android.util.Pair;

import com.google.android.exoplayer2.util.Util;

import java.util.Objects;

public class SeekMapImpl2 implements ClipSource {
    public int kind;
    public final Object data;
    /**
     * In mode 0 this is the base added to every table offset; in mode 1 getDuration returns it
     * directly.
     */
    public final long startPosition;

    public SeekMapImpl2(TrackInfo trackInfo, long startPosition) {
        this.kind = 0;
        this.data = trackInfo;
        this.startPosition = startPosition;
    }

    public SeekMapImpl2(long startPosition, long position) {
        ValuePair valuePair;
        this.kind = 1;
        this.startPosition = startPosition;
        // With a zero position the shared SeekPoint.ZERO is used; otherwise a point at time 0 with
        // that position.
        if (position == 0) {
            valuePair = new ValuePair(SeekPoint.ZERO);
        } else {
            valuePair = new ValuePair(new SeekPoint(0L, position));
        }
        this.data = valuePair;
    }

    public SeekMapImpl2(long startPosition) {
        this(startPosition, 0L);
    }

    @Override // app.lens2.ClipSource
    public long getDuration() {
        switch (this.kind) {
            case 0:
                return ((TrackInfo) this.data).getDurationUs();
            default:
                return this.startPosition;
        }
    }

    @Override // app.lens2.ClipSource
    public ValuePair getItem(long timeUs) {
        ValuePair valuePair;
        switch (this.kind) {
            case 0:
                // Requires the track's seek table to be present; the pair holds offsets in first
                // and times in ticks in second.
                Objects.requireNonNull(((TrackInfo) this.data).seekTable);
                TrackInfo trackInfo = (TrackInfo) this.data;
                Pair<long[], long[]> multiModeWrapper = trackInfo.seekTable;
                long[] longArray = (long[]) multiModeWrapper.second;
                long[] offsets = (long[]) multiModeWrapper.first;
                // Finds the last table time at or before the track's index for timeUs, or -1 when
                // every entry is later. In that case the first point falls back to time 0 with
                // offset 0, giving position startPosition.
                int binarySearch = Util.binarySearchFloor(longArray, trackInfo.indexFor(timeUs), true, false);
                long sampleTime = binarySearch == -1 ? 0L : longArray[binarySearch];
                SeekPoint createSeekPoint = createSeekPoint(sampleTime, binarySearch != -1 ? offsets[binarySearch] : 0L);
                // If the point found is not exact and is not the last entry, the next entry is
                // paired with it as the upper bound. For example, with timescale 1000, times {0,
                // 2000, 4000}, offsets {100, 500, 900}, startPosition 10, a floor index of 1 and
                // timeUs 3000000, the result is (2000000 us at 510, 4000000 us at 910).
                if (createSeekPoint.timeUs != timeUs && binarySearch != longArray.length - 1) {
                    int i = binarySearch + 1;
                    valuePair = new ValuePair(createSeekPoint, createSeekPoint(longArray[i], offsets[i]));
                } else {
                    // An exact hit or the last entry returns the same point twice.
                    valuePair = new ValuePair(createSeekPoint, createSeekPoint);
                }
                return valuePair;
            default:
                return (ValuePair) this.data;
        }
    }

    @Override // app.lens2.ClipSource
    public boolean isReady() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    public SeekPoint createSeekPoint(long presentationTimeticks, long offset) {
        // Ticks become microseconds as ticks * 1000000 / timescale, so 2000 ticks at timescale
        // 1000 is 2000000 us. Only valid in mode 0, because data is cast to TrackInfo.
        return new SeekPoint((presentationTimeticks * 1000000) / ((TrackInfo)this.data).timescale, this.startPosition + offset);
    }
}
