/*
 * Seek map that converts between time and a second axis by piecewise-linear interpolation over two
 * parallel long arrays. getItem and scaleTime both go through interpolatePosition, but they pass
 * the arrays in opposite roles. The duration is taken from the last positions entry, read as
 * milliseconds.
 */
package app.lens2;

import android.util.Pair;

import com.google.android.exoplayer2.util.Util;

public final class ChunkSeekMap implements TimeSource2 {
    public final long durationUs;
    public final long[] positions;
    public final long[] timesUs;

    public ChunkSeekMap(long[] timesUs2, long[] positions2) {
        this.timesUs = timesUs2;
        this.positions = positions2;
        // positions2 must be non-empty, or indexing its last entry throws
        // ArrayIndexOutOfBoundsException.
        this.durationUs = Util.msToUs(positions2[positions2.length - 1]);
    }

    @Override
    public ValuePair getItem(long timeUs) {
        long duration = this.durationUs;
        int apiLevel = Util.SDK_INT;
        // Clamps the request to the range from 0 to durationUs and converts it to milliseconds.
        // Here positions is the searched array and timesUs is the interpolated one.
        Pair<Long, Long> interpolatePosition = interpolatePosition(Util.usToMs(Math.max(0L, Math.min(timeUs, duration))), this.positions, this.timesUs);
        long seekTimeUs = Util.msToUs(((Long) interpolatePosition.first).longValue());
        long longValue = ((Long) interpolatePosition.second).longValue();
        // One point fills both halves of the pair.
        SeekPoint point = new SeekPoint(seekTimeUs, longValue);
        return new ValuePair(point, point);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public long getDuration() {
        return this.durationUs;
    }

    @Override
    public long getCurrentTime() {
        return -1;
    }

    /**
     * Takes the largest timesUs2 entry not above timeUs, or index 0 when timeUs is below every
     * entry, and interpolates positions2 linearly toward the next entry. Example: times
     * {0,1000,2000}, positions {0,500,1500} and timeUs 1500 give floor index 1 and fraction 0.5.
     * The position is 500 + 0.5 × 1000 = 1000, returned as (1500, 1000).
     */
    public static Pair<Long, Long> interpolatePosition(long timeUs, long[] timesUs2, long[] positions2) {
        long time;
        long position;
        int binarySearchFloor = Util.binarySearchFloor(timesUs2, timeUs, true, true);
        long floorTime = timesUs2[binarySearchFloor];
        long floorPosition = positions2[binarySearchFloor];
        int next = binarySearchFloor + 1;
        // Past the last entry there is no neighbour to interpolate toward, so the last entry's own
        // time and position are returned instead of the query; timeUs 2500 in the example gives
        // (2000, 1500).
        if (next == timesUs2.length) {
            time = floorTime;
            position = floorPosition;
        } else {
            long nextTime = timesUs2[next];
            time = timeUs;
            // Equal neighbouring times would divide by zero, so the fraction is forced to 0 and
            // floorPosition is returned. The long cast truncates toward zero.
            position = ((long) ((nextTime == floorTime ? 0.0 : ((double) timeUs - floorTime) / (nextTime - floorTime)) * (positions2[next] - floorPosition))) + floorPosition;
        }
        return Pair.create(Long.valueOf(time), Long.valueOf(position));
    }

    @Override
    public long scaleTime(long segmentTimeUs) {
        // Unlike getItem, this passes segmentTimeUs without clamping or unit conversion, searches
        // timesUs, and reads the interpolated positions value as milliseconds.
        return Util.msToUs(interpolatePosition(segmentTimeUs, this.timesUs, this.positions).second);
    }
}
