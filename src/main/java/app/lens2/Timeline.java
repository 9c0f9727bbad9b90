/*
 * Abstract sequence of windows, each spanning a run of periods, with navigation helpers built on
 * the abstract getters. A window's sizeHint and flags are used as its first and last period
 * indices, and a period's currentIndex as its window index. -9223372036854775807L marks an unset
 * position or an unknown period duration.
 */
package app.lens2;

import android.util.Pair;

import java.util.Objects;

public abstract class Timeline {
    public static final Timeline EMPTY_TIMELINE = new EmptyTimeline();

    public abstract int getFlags();

    /**
     * Gives -1 when there are no windows; the shuffle flag has no effect in this base version.
     */
    public int getFirstWindowIndex(boolean z) {
        return isEmpty() ? -1 : 0;
    }

    public abstract int getIndexOfPeriod(Object obj);

    public int getLastWindowIndex(boolean z) {
        return isEmpty() ? -1 : getWindowCount() - 1;
    }

    public abstract PlaybackTimeline getPeriod(int i, PlaybackTimeline playbackTimeline, boolean z);

    public abstract int getWindowCount();

    public abstract Object getUidOfPeriod(int i);

    public final int getNextPeriodIndex(int currentPeriodIndex, PlaybackTimeline period,
                                        LazySlot window, int repeatMode, boolean shuffleModeEnabled) {
        PlaybackTimeline periodInfo =
                this.getPeriod(currentPeriodIndex, period, false);
        int windowIndex = periodInfo.currentIndex;
        LazySlot windowInfo = getWindow(windowIndex, window, 0L);
        // A period that is not its window's last is followed by the next period in the same
        // window.
        if (windowInfo.flags != currentPeriodIndex) {
            return currentPeriodIndex + 1;
        }
        int nextWindowIndex = getNextIndex(windowIndex, repeatMode, shuffleModeEnabled);
        if (nextWindowIndex != -1) {
            // Otherwise the result is the first period of the next window chosen by getNextIndex,
            // or -1 when there is none.
            return getWindow(nextWindowIndex, window, 0L).sizeHint;
        }
        return -1;
    }

    public final Pair<Object, Long> getPeriodPosition(
            LazySlot window, PlaybackTimeline period, int windowIndex, long windowPositionUs) {
        Pair<Object, Long> periodPosition = getPeriodPositionUs(window, period, windowIndex,
                windowPositionUs, 0L);
        Objects.requireNonNull(periodPosition);
        return periodPosition;
    }

    public final Pair<Object, Long> getPeriodPositionUs(
            LazySlot window,
            PlaybackTimeline period,
            int windowIndex,
            long windowPositionUs,
            long defaultPositionProjectionUs) {
        com.belrorix.camerakit.internal.v_2.c(windowIndex, 0, getWindowCount());
        getWindow(windowIndex, window, defaultPositionProjectionUs);
        // An unset position counts from the start of the window.
        if (windowPositionUs == -9223372036854775807L) {
            windowPositionUs = 0L;
        }
        // Walks forward from the window's first period. For example, with periods 2 to 4 each 5
        // long and a position of 12, the walk goes to period 3 at 7, then period 4 at 2, and stops
        // because 2 < 5.
        int periodIndex = window.sizeHint;
        long positionUs = windowPositionUs;
        long periodDurationUs = getPeriod(periodIndex, period, true).durationUs;
        // Stops at an unknown duration or at the window's last period, so the last period keeps
        // any position past the window's end.
        while (periodDurationUs != -9223372036854775807L && positionUs >= periodDurationUs && periodIndex < window.flags) {
            positionUs -= periodDurationUs;
            periodDurationUs = this.getPeriod(++periodIndex, period, true).durationUs;
        }
        // The uid comes from the period holder filled by the last getPeriod call.
        Object periodUid = period.content;
        Objects.requireNonNull(periodUid);
        return Pair.create(periodUid, Long.valueOf(positionUs));
    }

    public PlaybackTimeline getPeriodByUid(Object periodUid, PlaybackTimeline period) {
        return getPeriod(getIndexOfPeriod(periodUid), period, true);
    }

    public abstract LazySlot getWindow(
            int windowIndex, LazySlot window, long defaultPositionProjectionUs);

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public int getNextIndex(int currentWindowIndex, int repeatMode, boolean shuffleModeEnabled) {
        // Mode 0 ends at the last window, mode 1 repeats the current window, mode 2 wraps to the
        // first, and any other mode throws. With 3 windows and current index 2, mode 0 gives -1,
        // mode 1 gives 2 and mode 2 gives 0.
        if (repeatMode != 0) {
            if (repeatMode == 1) {
                return currentWindowIndex;
            }
            if (repeatMode != 2) {
                throw new IllegalStateException();
            }
            return currentWindowIndex == getLastWindowIndex(shuffleModeEnabled)
                    ? getFirstWindowIndex(shuffleModeEnabled)
                    : currentWindowIndex + 1;
        }
        return currentWindowIndex == getLastWindowIndex(shuffleModeEnabled)
                ? -1
                : currentWindowIndex + 1;
    }
}
