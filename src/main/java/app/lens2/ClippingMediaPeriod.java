/*
 * Wraps another MediaPeriod and clips its reported positions at endUs. Most calls pass straight
 * through to the wrapped period. Buffered, discontinuity and load positions are checked or cut
 * against the end bound. Sample streams are wrapped in DelayedSampleStream on the way out and
 * unwrapped on the way in. Child callbacks are re-sent to the caller's listener with this wrapper
 * as the source, so prepare must be called before the child reports back.
 */
package app.lens2;

import dispatch.SharedUtils;
import com.belrorix.camerakit.internal.k0_2;
import com.google.android.exoplayer2.trackselection.TrackSelection;

import java.util.Objects;

public final class ClippingMediaPeriod implements MediaPeriod, SessionListener {
    /**
     * Listener given to prepare; it stays null until then, and onError and onResult need it set.
     */
    public SessionListener callback;
    /**
     * Clip end in microseconds; Long.MIN_VALUE means no end, and every end check is skipped in
     * that case.
     */
    public long endUs;
    public final MediaPeriod mediaPeriod;
    /**
     * Start position still to be reported once, or Long.MIN_VALUE + 1 when nothing is pending;
     * selectTracks, continueLoading and getNextLoadPositionUs all clear it.
     */
    public long pendingInitialDiscontinuityPositionUs;
    /**
     * Wrappers handed out by the last selectTracks call, matched to the caller's stream slots by
     * index.
     */
    public DelayedSampleStream[] sampleStreams;

    public ClippingMediaPeriod(MediaPeriod mediaPeriod, boolean enableInitialDiscontinuity, long startUs, long endUs) {
        this.mediaPeriod = mediaPeriod;
        this.sampleStreams = new DelayedSampleStream[0];
        // With the initial discontinuity disabled, no position is pending from the start;
        // otherwise startUs is reported once.
        this.pendingInitialDiscontinuityPositionUs = !enableInitialDiscontinuity ? -9223372036854775807L : startUs;
        this.endUs = endUs;
    }

    @Override // app.lens2.MediaPeriod
    public void discardBuffer(long positionUs, boolean toKeyframe) {
        this.mediaPeriod.discardBuffer(positionUs, toKeyframe);
    }

    @Override // app.lens2.MediaPeriod
    public long getBufferedPositionUs() {
        long bufferedPositionUs = this.mediaPeriod.getBufferedPositionUs();
        // Positions at or beyond endUs are reported as Long.MIN_VALUE. For example, with endUs
        // 8000 a child value of 8000 or 9000 becomes Long.MIN_VALUE, while 7999 passes through
        // unchanged.
        if (bufferedPositionUs == Long.MIN_VALUE || (this.endUs != Long.MIN_VALUE && bufferedPositionUs >= this.endUs)) {
            return Long.MIN_VALUE;
        }
        return bufferedPositionUs;
    }

    @Override // app.lens2.MediaPeriod
    public long getNextLoadPositionUs() {
        // A pending start position is consumed only once: the field is cleared first, so the
        // recursive call below takes the pass-through branch instead of looping.
        if (hasPendingDiscontinuity()) {
            long pendingPositionUs = this.pendingInitialDiscontinuityPositionUs;
            this.pendingInitialDiscontinuityPositionUs = -9223372036854775807L;
            long nextLoadPositionUs = getNextLoadPositionUs();
            // The child's value wins; the stored start position is used only when the child has no
            // value.
            return nextLoadPositionUs != -9223372036854775807L ? nextLoadPositionUs : pendingPositionUs;
        }
        long nextLoadPositionUs2 = this.mediaPeriod.getNextLoadPositionUs();
        if (nextLoadPositionUs2 == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        boolean valid = true;
        // Positions from the child must be non-negative and no later than endUs, unless endUs is
        // unbounded; both conditions go to SharedUtils.checkState.
        SharedUtils.checkState(nextLoadPositionUs2 >= 0);
        if (this.endUs != Long.MIN_VALUE && nextLoadPositionUs2 > this.endUs) {
            valid = false;
        }
        SharedUtils.checkState(valid);
        return nextLoadPositionUs2;
    }

    @Override // app.lens2.MediaPeriod
    public ParcelableItems getTrackGroups() {
        return this.mediaPeriod.getTrackGroups();
    }

    public boolean hasPendingDiscontinuity() {
        return this.pendingInitialDiscontinuityPositionUs != -9223372036854775807L;
    }

    @Override // app.lens2.MediaPeriod
    public boolean isPrepared() {
        return this.mediaPeriod.isPrepared();
    }

    @Override // app.lens2.MediaPeriod
    public void maybeThrowPrepareError() throws k0_2 {
        this.mediaPeriod.maybeThrowPrepareError();
    }

    @Override // app.lens2.SessionListener
    public void onError(EventMarker4 source) {
        // Requires a listener from prepare; a child error arriving first fails requireNonNull. The
        // listener receives this wrapper, not the child, as the source.
        SessionListener listener = this.callback;
        Objects.requireNonNull(listener);
        listener.onError(this);
    }

    @Override // app.lens2.SessionListener
    public void onResult(MediaPeriod source) {
        SessionListener listener = this.callback;
        Objects.requireNonNull(listener);
        listener.onResult(this);
    }

    @Override // app.lens2.MediaPeriod
    public void prepare(SessionListener callback, long positionUs) {
        // The callback is stored before the child is prepared, because the child may report back
        // through onResult or onError.
        this.callback = callback;
        this.mediaPeriod.prepare(this, positionUs);
    }

    @Override // app.lens2.MediaPeriod
    public long readDiscontinuity() {
        long readDiscontinuity = this.mediaPeriod.readDiscontinuity();
        // Uses the same cut-off rule as getBufferedPositionUs: a value at or past endUs becomes
        // Long.MIN_VALUE.
        if (readDiscontinuity == Long.MIN_VALUE || (this.endUs != Long.MIN_VALUE && readDiscontinuity >= this.endUs)) {
            return Long.MIN_VALUE;
        }
        return readDiscontinuity;
    }

    @Override // app.lens2.MediaPeriod
    public boolean seekInsideBuffer(long positionUs) {
        return this.mediaPeriod.seekInsideBuffer(positionUs);
    }

    @Override // app.lens2.MediaPeriod
    public void reevaluateBuffer(long positionUs) {
        this.mediaPeriod.reevaluateBuffer(positionUs);
    }

    @Override // app.lens2.MediaPeriod
    public long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        // Each caller slot must hold null or a DelayedSampleStream, or the cast below fails. The
        // loop unwraps each one to its source so the child sees its own streams.
        this.sampleStreams = new DelayedSampleStream[streams.length];
        SampleStream[] childStreams = new SampleStream[streams.length];
        int index = 0;
        int streamIndex = 0;
        while (true) {
            int length = streams.length;
            SampleStream sampleStream = null;
            if (streamIndex >= length) {
                break;
            }
            this.sampleStreams[streamIndex] = (DelayedSampleStream) streams[streamIndex];
            DelayedSampleStream[] delayedStreams = this.sampleStreams;
            if (delayedStreams[streamIndex] != null) {
                sampleStream = delayedStreams[streamIndex].source;
            }
            childStreams[streamIndex] = sampleStream;
            streamIndex++;
        }
        // The child selects tracks and may fill or replace entries in childStreams.
        long selectTracks = this.mediaPeriod.selectTracks(selections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs);
        // Selecting tracks settles the start position, so any pending initial discontinuity is
        // dropped.
        this.pendingInitialDiscontinuityPositionUs = -9223372036854775807L;
        // The result must equal the requested position, or lie between 0 and endUs. With
        // positionUs 0 and endUs 5000, a return of 4000 passes and 6000 fails.
        boolean valid = selectTracks == positionUs || (selectTracks >= 0 && (this.endUs == Long.MIN_VALUE || selectTracks <= this.endUs));
        SharedUtils.checkState(valid);
        // Rewraps the child's output. An empty child slot clears the wrapper, and a new or changed
        // child stream gets a fresh wrapper. An unchanged stream keeps its existing wrapper, and
        // the result is written back into the caller's array.
        while (index < streams.length) {
            if (childStreams[index] == null) {
                this.sampleStreams[index] = null;
            } else if (this.sampleStreams[index] == null || this.sampleStreams[index].source != childStreams[index]) {
                this.sampleStreams[index] = new DelayedSampleStream(this, childStreams[index]);
            }
            streams[index] = this.sampleStreams[index];
            index++;
        }
        return selectTracks;
    }

    @Override // app.lens2.MediaPeriod
    public long continueLoading(long positionUs) {
        // Loading further settles the start position. Any pending gap read on each wrapper is also
        // reset before the child loads.
        this.pendingInitialDiscontinuityPositionUs = -9223372036854775807L;
        DelayedSampleStream[] delayedStreams = this.sampleStreams;
        for (DelayedSampleStream delayedSampleStream : delayedStreams) {
            if (delayedSampleStream != null) {
                delayedSampleStream.pendingGapRead = false;
            }
        }
        long continueLoading = this.mediaPeriod.continueLoading(positionUs);
        // Uses the same bound rule as selectTracks: the result equals positionUs or lies in 0 to
        // endUs.
        boolean valid = continueLoading == positionUs || (continueLoading >= 0 && (this.endUs == Long.MIN_VALUE || continueLoading <= this.endUs));
        SharedUtils.checkState(valid);
        return continueLoading;
    }

    @Override // app.lens2.MediaPeriod
    public long seekToUs(long positionUs, ByteRange2 range) {
        // A seek to 0 returns 0 at once, without calling the child.
        if (positionUs == 0) {
            return 0L;
        }
        // Clamps the range start to 0 through positionUs, and the range end to 0 through the time
        // left before endUs. With positionUs 5000, endUs 8000 and range (10000, 10000), this
        // yields (5000, 3000). A new ByteRange2 is built only when a value actually changes.
        long max = Math.max(0L, Math.min(range.start, positionUs - 0));
        long max2 = Math.max(0L, Math.min(range.end, this.endUs == Long.MIN_VALUE ? Long.MAX_VALUE : this.endUs - positionUs));
        if (max != range.start || max2 != range.end) {
            range = new ByteRange2(max, max2);
        }
        return this.mediaPeriod.seekToUs(positionUs, range);
    }
}
