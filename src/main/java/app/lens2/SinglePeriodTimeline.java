/*
 * Timeline with exactly one window and one period; of the constructor's arguments, only the period
 * duration, window duration and tag are stored. Window and period queries write into the
 * caller-supplied object and return that same object.
 */
package app.lens2;

import java.util.Objects;

public final class SinglePeriodTimeline extends Timeline {
    /**
     * Shared uid for the single period: getIndexOfPeriod maps it to 0 and every other uid,
     * including null, to -1.
     */
    public static final Object PERIOD_UID = new Object();
    public final long periodDurationUs;
    public final Object tag;
    public final long windowDurationUs;

    public SinglePeriodTimeline(long periodDuration, long windowDuration, long windowPositionInPeriod, long windowDefaultStartPositionUs, boolean isSeekable, boolean isDynamic, boolean isLive, Object serverSideAdInsertionData, Object tag) {
        this.periodDurationUs = periodDuration;
        this.windowDurationUs = windowDuration;
        this.tag = tag;
    }

    @Override
    public int getWindowCount() {
        return 1;
    }

    @Override
    public LazySlot getWindow(int windowIndex, LazySlot window, long defaultPositionProjectionUs) {
        com.belrorix.camerakit.internal.v_2.c(windowIndex, 0, 1);
        Object uid = LazySlot.SENTINEL;
        Object obj = this.tag;
        // The window's timestamp receives the window duration, and sizeHint and flags are reset to
        // 0 on each call.
        long defPositionProjectionUs = this.windowDurationUs;
        window.value = uid;
        window.pending = obj;
        window.timestamp = defPositionProjectionUs;
        window.sizeHint = 0;
        window.flags = 0;
        return window;
    }

    @Override
    public int getFlags() {
        return 1;
    }

    @Override
    public PlaybackTimeline getPeriod(int periodIndex, PlaybackTimeline period, boolean setIds) {
        com.belrorix.camerakit.internal.v_2.c(periodIndex, 0, 1);
        // Without setIds the period's content is null, so callers that need the uid must pass
        // true.
        Object id = setIds ? PERIOD_UID : null;
        long durationUs = this.periodDurationUs;
        Objects.requireNonNull(period);
        period.content = id;
        period.currentIndex = 0;
        period.durationUs = durationUs;
        period.table = yi3.e;
        return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return PERIOD_UID.equals(uid) ? 0 : -1;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        com.belrorix.camerakit.internal.v_2.c(periodIndex, 0, 1);
        return PERIOD_UID;
    }
}
