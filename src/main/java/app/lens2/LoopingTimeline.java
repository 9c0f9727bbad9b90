/*
 * Presents a child timeline repeated loopCount times as one timeline. The windows and periods of
 * loop k are numbered after those of earlier loops, so a global index splits into loop = index /
 * childCount and a child index = index - loop * childCount. Period uids become Pair(loop,
 * childUid). Navigation asks the child first within the current loop and moves to the next or
 * previous loop when the child runs out. childPeriodCount takes the child's getFlags value, and
 * this class's getFlags returns the matching total.
 */
package app.lens2;

import android.util.Pair;

import java.util.Objects;

public final class LoopingTimeline extends Timeline {

    public final int loopCount;
    public final Timeline childTimeline;
    public final int childPeriodCount;
    public final int childWindowCount;
    public final int repeatCount;
    public final boolean isInfinite = false;
    public final ShuffleOrder shuffleOrder;

    public LoopingTimeline(Timeline childTimeline, int loopCount) {
        super();
        this.shuffleOrder = new ShuffleOrder(loopCount);
        this.loopCount = loopCount;
        this.childTimeline = childTimeline;
        this.childPeriodCount = childTimeline.getFlags();
        this.childWindowCount = childTimeline.getWindowCount();
        this.repeatCount = loopCount;
        // The condition holds only when loopCount * childPeriodCount fits in an int; with 3 child
        // periods, at most 715827882 loops pass.
        if (childPeriodCount > 0) {
            com.belrorix.camerakit.internal.v_2.I(loopCount <= Integer.MAX_VALUE / childPeriodCount, "LoopingMediaSource contains too many periods");
        }
    }

    @Override
    public int getNextIndex(int index, int type, boolean shuffle) {
        if (this.isInfinite) {
            if (type == 1) {
                type = 2;
            }
            shuffle = false;
        }
        // With 3 child windows, index 5 is loop 1 at offset 3 and child window 2. Type 2 is passed
        // to the child as 0, so the child never wraps inside one loop; wrapping is decided here
        // across all loops.
        int loopIndex = index / this.childWindowCount;
        int windowOffset = this.childWindowCount * loopIndex;
        int childNextIndex = childTimeline.getNextIndex(index - windowOffset, type != 2 ? type : 0, shuffle);
        int result = -1;
        if (childNextIndex != -1) {
            result = windowOffset + childNextIndex;
        } else {
            // Skips loops whose child timeline has no windows.
            int nextLoopIndex = getNextLoopIndex(loopIndex, shuffle);
            while (nextLoopIndex != -1 && childTimeline.isEmpty()) {
                nextLoopIndex = getNextLoopIndex(nextLoopIndex, shuffle);
            }
            // A new loop starts at the child's first window: loop 2 of a 3-window child whose
            // first window is 0 gives 6.
            if (nextLoopIndex != -1) {
                int firstWindowIndex = nextLoopIndex * this.childWindowCount;
                result = childTimeline.getFirstWindowIndex(shuffle) + firstWindowIndex;
            } else if (type == 2) {
                // Type 2 wraps around to the first window.
                result = getFirstWindowIndex(shuffle);
            }
        }
        return result;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        if (!(uid instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) uid;
        Object obj = pair.first;
        Object second = pair.second;
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int loop = (Integer) obj;
        if (loop == -1) {
            return -1;
        }

        final int pos = childTimeline.getIndexOfPeriod(second);

        if (pos == -1) {
            return -1;
        }
        // Loop 2, child position 1 and 4 child periods give 2 * 4 + 1 = 9. A uid that is not a
        // Pair with an Integer loop, a loop of -1, or a child uid the child does not know gives
        // -1.
        return loop * this.childPeriodCount + pos;
    }

    @Override
    public int getFirstWindowIndex(boolean shuffle) {
        // Zero repeats leave no windows at all.
        if (this.loopCount == 0) {
            return -1;
        }
        if (this.isInfinite) {
            shuffle = false;
        }
        int loopIndex = shuffle && this.shuffleOrder.length <= 0 ? -1 : 0;
        do {
            if (!this.childTimeline.isEmpty()) {
                int firstWindowIndex = this.childWindowCount * loopIndex;
                return childTimeline.getFirstWindowIndex(shuffle) + firstWindowIndex;
            }
            loopIndex = getNextLoopIndex(loopIndex, shuffle);
        } while (loopIndex != -1);
        return -1;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        int loopIndex = periodIndex / this.childPeriodCount;
        // With 4 child periods, period 9 is loop 2 and child period 1, which gives Pair(2, uid of
        // child period 1).
        Object uidOfPeriod = this.childTimeline.getUidOfPeriod(periodIndex - (this.childPeriodCount * loopIndex));
        return Pair.create(loopIndex, uidOfPeriod);
    }

    @Override
    public final PlaybackTimeline getPeriod(int periodIndex, PlaybackTimeline period, boolean setIds) {
        int loopIndex = periodIndex / this.childPeriodCount;
        int i = this.childWindowCount * loopIndex;
        this.childTimeline.getPeriod(periodIndex - (this.childPeriodCount * loopIndex), period, setIds);
        // The child fills period with child-relative values. Its window index is then shifted by
        // the windows of earlier loops, and with setIds the child uid is wrapped as Pair(loop,
        // uid) to match getIndexOfPeriod. requireNonNull throws if the child left no uid.
        period.currentIndex += i;
        if (setIds) {
            Object content = period.content;
            Objects.requireNonNull(content);
            period.content = Pair.create(loopIndex, content);
        }
        return period;
    }

    @Override
    public final PlaybackTimeline getPeriodByUid(Object obj, PlaybackTimeline period) {
        // obj must be a Pair, or the cast throws ClassCastException. A non-Integer first element
        // counts as loop -1, and the whole pair is stored as the period's uid.
        Pair pair = (Pair) obj;
        Object first = pair.first;
        Object second = pair.second;
        this.childTimeline.getPeriodByUid(second, period);
        period.currentIndex += ((!(first instanceof Integer) ? -1 : ((Integer) first).intValue()) * this.childWindowCount);
        period.content = obj;
        return period;
    }

    @Override
    public final LazySlot getWindow(int index, LazySlot lazySlot, long defaultPositionMs) {
        int windowCount = this.childWindowCount;
        int loopIndex = index / windowCount;
        int i = this.childPeriodCount;
        int i3 = i * loopIndex;
        this.childTimeline.getWindow(index - (windowCount * loopIndex), lazySlot, defaultPositionMs);
        // The child window's value is wrapped with its loop index, or replaced by the loop index
        // alone when it equals LazySlot.SENTINEL. sizeHint and flags are both shifted by the
        // periods of earlier loops, loop * childPeriodCount.
        lazySlot.value = !LazySlot.SENTINEL.equals(lazySlot.value) ? Pair.create(Integer.valueOf(loopIndex), lazySlot.value) : Integer.valueOf(loopIndex);
        lazySlot.sizeHint += i3;
        lazySlot.flags += i3;
        return lazySlot;
    }

    @Override
    public int getLastWindowIndex(boolean shuffle) {
        if (loopCount == 0) {
            return -1;
        }
        if (isInfinite) {
            shuffle = false;
        }
        int loopIndex;
        // Without shuffling, the search starts from the last loop, loopCount - 1, and steps
        // backwards.
        if (shuffle) {
            loopIndex = this.shuffleOrder.length <= 0 ? -1 : this.shuffleOrder.length - 1;
        } else {
            loopIndex = loopCount - 1;
        }
        do {
            if (!this.childTimeline.isEmpty()) {
                int windowOffset = this.childWindowCount * loopIndex;
                return windowOffset + this.childTimeline.getLastWindowIndex(shuffle);
            }
            // Steps back to the previous loop.
            loopIndex = loopIndex > 0 ? loopIndex - 1 : -1;
        } while (loopIndex != -1);
        return -1;
    }

    /**
     * Returns the following loop, or -1 past the end. The bound is shuffleOrder.length when
     * shuffling and loopCount otherwise.
     */
    public final int getNextLoopIndex(int loopIndex, boolean shuffle) {
        int a2;
        if (shuffle) {
            ShuffleOrder order = this.shuffleOrder;
            a2 = order.length;
            if (loopIndex + 1 < a2) {
                return loopIndex + 1;
            }
            return -1;
        } else if (loopIndex < this.loopCount - 1) {
            return loopIndex + 1;
        } else {
            return -1;
        }
    }

    @Override
    public int getFlags() {
        // 4 child periods repeated 3 times give 12.
        int i = this.repeatCount;
        return this.childPeriodCount * i;
    }

    @Override
    public int getWindowCount() {
        int i = this.repeatCount;
        // 3 child windows repeated 4 times give 12.
        return this.childWindowCount * i;
    }
}
