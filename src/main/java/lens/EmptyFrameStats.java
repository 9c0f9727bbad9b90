package lens;

import app.lens2.FrameStats3;

/**
 * The shared result for a frame with no frames counted: every count is zero and reset() does nothing.
 */
public final class EmptyFrameStats implements FrameStats3 {
    public static final EmptyFrameStats INSTANCE = new EmptyFrameStats();

    private EmptyFrameStats() {
    }

    @Override
    public int getCapacity() {
        return 0;
    }

    @Override
    public int getFrameCount() {
        return 0;
    }

    @Override
    public int getDroppedCount() {
        return 0;
    }

    @Override
    public void reset() {
    }
}
