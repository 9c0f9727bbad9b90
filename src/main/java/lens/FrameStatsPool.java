package lens;

import androidx.core.util.Pools;

/**
 * Holds the PooledFrameStats that SharedUtils.obtainSize hands out; reset() puts one back.
 */
public final class FrameStatsPool extends Pools.SynchronizedPool<PooledFrameStats> {
    public static final FrameStatsPool INSTANCE = new FrameStatsPool();

    private FrameStatsPool() {
        super(16);
    }
}
