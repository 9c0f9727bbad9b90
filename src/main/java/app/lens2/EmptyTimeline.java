package app.lens2;

// Missing from the first commit; Timeline.EMPTY_TIMELINE needs it: a timeline with no windows and no periods.
public final class EmptyTimeline extends Timeline {

    @Override
    public int getFlags() {
        return 0;
    }

    @Override
    public int getIndexOfPeriod(Object obj) {
        return -1;
    }

    @Override
    public PlaybackTimeline getPeriod(int i, PlaybackTimeline playbackTimeline, boolean z) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getWindowCount() {
        return 0;
    }

    @Override
    public Object getUidOfPeriod(int i) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public LazySlot getWindow(int windowIndex, LazySlot window, long defaultPositionProjectionUs) {
        throw new IndexOutOfBoundsException();
    }
}
