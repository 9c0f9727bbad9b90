/*
 * Frame counts kept in public fields for whoever takes one from FrameStatsPool.
 */
package lens;

import app.lens2.FrameStats3;

/**
 * Counts of one rendered frame, reused through FrameStatsPool.
 */
public final class PooledFrameStats implements FrameStats3 {
    public int frameCount;
    public int droppedCount;
    public int capacity;

    @Override
    public int getCapacity() {
        return capacity;
    }

    @Override
    public int getFrameCount() {
        return frameCount;
    }

    @Override
    public int getDroppedCount() {
        return droppedCount;
    }

    @Override
    public void reset() {
        // Releasing leaves the counts as they are, so the next taker must set all three fields.
        FrameStatsPool.INSTANCE.release(this);
    }
}
