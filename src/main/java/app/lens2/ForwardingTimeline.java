/*
 * Timeline wrapper that passes each query to the wrapped timeline unchanged, except getNextIndex.
 * When the wrapped timeline reports that nothing follows, getNextIndex returns the first window,
 * so the last window is followed by the first instead of the end being reported.
 */
package app.lens2;

public final class ForwardingTimeline extends Timeline {

    public final Timeline timeline;

    public ForwardingTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public int getFlags() {
        return timeline.getFlags();
    }

    @Override
    public int getNextIndex(int index, int repeatMode, boolean shuffleModeEnabled) {
        // The repeat and shuffle settings are passed through, so the wrapped timeline decides the
        // normal case.
        int nextIndex = timeline.getNextIndex(index, repeatMode, shuffleModeEnabled);
        // -1 means there is no next index.
        if (nextIndex == -1) {
            // Example: three windows without shuffle; index 2 has no next, so this returns 0
            // instead of -1. For an empty timeline the result is whatever getFirstWindowIndex
            // returns.
            nextIndex = timeline.getFirstWindowIndex(shuffleModeEnabled);
        }
        return nextIndex;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return timeline.getIndexOfPeriod(uid);
    }

    @Override
    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return timeline.getFirstWindowIndex(shuffleModeEnabled);
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return timeline.getUidOfPeriod(periodIndex);
    }

    @Override
    public PlaybackTimeline getPeriod(int periodIndex, PlaybackTimeline period, boolean setIds) {
        return timeline.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public LazySlot getWindow(int windowIndex, LazySlot window, long defaultPositionProjectionUs) {
        return timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }

    @Override
    public int getWindowCount() {
        return timeline.getWindowCount();
    }

    @Override
    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        return timeline.getLastWindowIndex(shuffleModeEnabled);
    }
}
