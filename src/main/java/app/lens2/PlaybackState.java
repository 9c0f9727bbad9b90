/*
 * Snapshot of playback state: the timeline, the current and buffered period ids, positions in
 * microseconds, the track groups and track selection, a manifest and a loading flag. Most fields
 * are final. Changes are made by copy methods that build a new state with a few fields replaced
 * and carry the rest over. Only bufferedPositionUs, positionUs and totalBufferedDurationUs are
 * volatile and mutable in place. A copy therefore takes whatever values those three hold at the
 * moment it is made. resolvePeriodId works out the period at the start of the timeline's first
 * window.
 */
package app.lens2;

import app.tasks.MessengerIpcClient;
import com.belrorix.camerakit.internal.StatusException;

public final class PlaybackState {

    /**
     * Volatile so that in-place updates from one thread are seen by threads reading or copying
     * this state.
     */
    public volatile long bufferedPositionUs;
    public volatile long positionUs;
    public volatile long totalBufferedDurationUs;
    public final PeriodId periodId;
    public final long durationUs;
    public final Timeline timeline;
    public final int windowIndex;
    public final ParcelableItems trackSelectionState;
    public final StatusException trackGroups;
    public final MessengerIpcClient manifest;
    public final boolean loading;
    public final PeriodId bufferedPeriodId;
    public final long requestedPositionUs;
    /**
     * Its uid is a new Object, so it is equal by Object equality only to itself.
     */
    public static final PeriodId UNSET_PERIOD = new PeriodId(new Object(), -1L);

    public static PlaybackState createInitial(long initialPositionUs, MessengerIpcClient manifest) {
        PeriodId unset = UNSET_PERIOD;
        // The initial state has an empty timeline and the unset id for both the current and the
        // buffered period. It also has no track groups, loading off, window index 1 and no
        // buffered duration. The requested, buffered and current positions all start at
        // initialPositionUs.
        return new PlaybackState(Timeline.EMPTY_TIMELINE, unset, initialPositionUs, -9223372036854775807L, 1, (StatusException) null, false, ParcelableItems.EMPTY, manifest, unset, initialPositionUs, 0L, initialPositionUs);
    }

    public PlaybackState withTrackGroups(StatusException trackGroups) {
        // Only the track groups change; the three volatile positions are read once here and
        // copied.
        return new PlaybackState(this.timeline, this.periodId, this.requestedPositionUs, this.durationUs, this.windowIndex, trackGroups, this.loading, this.trackSelectionState, this.manifest, this.bufferedPeriodId, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs);
    }

    public PlaybackState withPeriod(
        PeriodId periodId, long requestedPositionUs, long durationUs, long bufferedPositionUs) {
        // The new period and requested position replace the old ones, and positionUs restarts at
        // the requested position. durationUs is kept only when the new period is an ad; otherwise
        // it takes the same sentinel that createInitial uses.
        PlaybackState playbackState = new PlaybackState(this.timeline, periodId, requestedPositionUs, periodId.isAd() ? durationUs : -9223372036854775807L, this.windowIndex, this.trackGroups, this.loading, this.trackSelectionState, this.manifest, this.bufferedPeriodId, this.bufferedPositionUs, bufferedPositionUs, requestedPositionUs);
        return playbackState;
    }

    public PlaybackState withTrackSelection(
            ParcelableItems trackSelectionState, MessengerIpcClient manifest) {
        // Replaces only the track selection and the manifest, copying every other field including
        // the current volatile values.
        return new PlaybackState(
                this.timeline,
                this.periodId,
                this.requestedPositionUs,
                this.durationUs,
                this.windowIndex,
                this.trackGroups,
                this.loading,
                trackSelectionState,
                manifest,
                this.bufferedPeriodId,
                this.bufferedPositionUs,
                this.totalBufferedDurationUs,
                this.positionUs);
    }

    /**
     * Stores all thirteen values as given, with no validation; callers pass them in exactly this
     * order.
     */
    public PlaybackState(Timeline timeline, PeriodId periodId, long requestedPositionUs, long durationUs, int windowIndex, StatusException trackGroups, boolean loading, ParcelableItems trackSelectionState, MessengerIpcClient manifest, PeriodId bufferedPeriodId, long bufferedPositionUs, long totalBufferedDurationUs, long positionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedPositionUs = requestedPositionUs;
        this.durationUs = durationUs;
        this.windowIndex = windowIndex;
        this.trackGroups = trackGroups;
        this.loading = loading;
        this.trackSelectionState = trackSelectionState;
        this.manifest = manifest;
        this.bufferedPeriodId = bufferedPeriodId;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.positionUs = positionUs;
    }

    public PeriodId resolvePeriodId(boolean isShuffled, LazySlot window, PlaybackTimeline period) {
        // An empty timeline has no first window, so the shared unset id is returned.
        if (this.timeline.isEmpty()) {
            return UNSET_PERIOD;
        } else {
            int firstWindowIndex = this.timeline.getFirstWindowIndex(isShuffled);
            // The window and period arguments are passed into getWindow and getPeriod, and this
            // method reads fields of what those calls return.
            int firstPeriodIndex = this.timeline.getWindow(firstWindowIndex, window, 0L).sizeHint;
            // A result of -1 means the current period is not in this timeline, so the end position
            // stays -1.
            int currentPeriodIndex = this.timeline.getIndexOfPeriod(this.periodId.uid);
            long endPositionUs = -1L;
            // the end position only carries over when the current period lies in the first window
            if (currentPeriodIndex != -1) {
                int periodWindowIndex = this.timeline.getPeriod(currentPeriodIndex, period, false).currentIndex;
                if (firstWindowIndex == periodWindowIndex) {
                    endPositionUs = this.periodId.endPositionUs;
                }
            }

            // Example: if the current period lies in window 0 and the first window is 0, its
            // endPositionUs is kept. If it lies in window 2, the end becomes -1. Either way the
            // uid is that of firstPeriodIndex, and the other numeric fields are -1.
            PeriodId resolved = new PeriodId(this.timeline.getUidOfPeriod(firstPeriodIndex), -1, -1, endPositionUs, -1);
            return resolved;
        }
    }

}
