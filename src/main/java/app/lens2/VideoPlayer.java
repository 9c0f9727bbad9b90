/*
 * Runs the caller-facing side of a player, keeping a PlaybackState snapshot in playbackInfo.
 * Commands such as prepare, seekTo, setMediaSource and playWhenReady changes are sent as Handler
 * messages to a PlayerInternal on its own playback thread. Because results arrive later,
 * pendingOperations and the masking fields let several getters answer from locally predicted
 * values in the meantime. Every listener notification goes through enqueueAction, so listeners
 * receive events in the order they were produced, even when a callback triggers another change.
 */
package app.lens2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;

import app.media.DispatchRunnable;
import app.tasks.MessengerIpcClient;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.util.Util;
import app.support.DnMessages;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VideoPlayer extends BaseSession3 implements PlayerControl {
    public final PlayerInternal internalPlayer;
    public final Handler playbackHandler;
    /**
     * Incremented by prepare, seekTo and setMediaSource; while it is above zero,
     * isTimelineEmptyOrPending is true and the masking-aware getters return masked values instead
     * of reading playbackInfo.
     */
    public int pendingOperations;
    public final ArrayDeque<Runnable> pendingActions;
    public int suppressionReason;
    /**
     * maskingPeriodIndex, maskingWindowIndex and maskingWindowPositionMs hold the predicted
     * position used while the timeline is empty or operations are pending; createPlaybackInfo and
     * seekTo write them.
     */
    public int maskingPeriodIndex;
    public final CopyOnWriteArrayList<ListenerHolder> listeners;
    /**
     * This one PlaybackTimeline object is passed to every period lookup in this class.
     */
    public final PlaybackTimeline period;
    public final Renderer[] renderers;
    public boolean playWhenReady;
    public int maskingWindowIndex;
    public boolean waitingForResponse;
    public boolean hasPendingSeek;
    public int pendingParameterAcks;
    public long maskingWindowPositionMs;
    public final AbstractFrameSource trackSelector;
    /**
     * Built with one empty slot per renderer; the initial PlaybackState is created from it, and
     * createPlaybackInfo uses it as the manifest after a state reset.
     */
    public final MessengerIpcClient emptyTrackSelectorResult;
    public LensScale playbackParameters;
    public int playbackState;
    public final Handler eventHandler;
    public PlaybackState playbackInfo;

    public VideoPlayer(Renderer[] renderers, AbstractFrameSource trackSelector, LoadControl loadControl, Listenable listenable, LensFactory3 lensFactory, Looper looper) {
        // The log line includes this object's identity hash in hexadecimal, which tells instances
        // apart in the log.
        String deviceInfo = Util.DEVICE_DEBUG_INFO;
        StringBuilder builder = DnMessages.newBuilder("Init ");
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" [");
        builder.append("ExoPlayerLib/2.11.3");
        builder.append("] [");
        builder.append(deviceInfo);
        builder.append("]");
        Log.i("ExoPlayerImpl", builder.toString());
        com.belrorix.camerakit.internal.v_2.H(renderers.length > 0);
        this.renderers = renderers;
        Objects.requireNonNull(trackSelector);
        this.trackSelector = trackSelector;
        this.playWhenReady = false;
        this.suppressionReason = 0;
        this.listeners = new CopyOnWriteArrayList<>();
        this.emptyTrackSelectorResult = new MessengerIpcClient(new IntWrapper[renderers.length], new TrackSelection[renderers.length], null);
        this.period = new PlaybackTimeline();
        this.playbackParameters = LensScale.DEFAULT;
        ByteRange2 emptyRange = ByteRange2.DEFAULT;
        this.playbackState = 0;
        // eventHandler is created on the caller-supplied looper and handed to PlayerInternal;
        // seekTo also posts to it directly.
        this.eventHandler = new InternalHandler(this, looper);
        this.playbackInfo = PlaybackState.createInitial(0L, this.emptyTrackSelectorResult);
        this.pendingActions = new ArrayDeque<>();
        this.internalPlayer = new PlayerInternal(renderers, trackSelector, this.emptyTrackSelectorResult, loadControl, listenable, this.playWhenReady, this.suppressionReason, false, this.eventHandler, lensFactory);
        // This must follow PlayerInternal's construction because it is bound to that object's
        // playback thread looper; createMessage passes it to PlayerMessage.
        this.playbackHandler = new Handler(this.internalPlayer.playbackThread.getLooper());
    }

    public final PlaybackState createPlaybackInfo(boolean resetPosition, boolean resetState, boolean resetError, int state) {
        // Builds the next snapshot and, as a side effect, refreshes the masking fields from the
        // current one, so it must run before playbackInfo is replaced. resetPosition zeroes the
        // masking fields; otherwise they capture the current window, period and position.
        long startPositionUs = 0L;
        if (resetPosition) {
            this.maskingWindowIndex = 0;
            this.maskingPeriodIndex = 0;
            this.maskingWindowPositionMs = 0L;
        } else {
            this.maskingWindowIndex = getCurrentWindowIndex();
            int periodIndex;
            if (isTimelineEmptyOrPending()) {
                periodIndex = this.maskingPeriodIndex;
            } else {
                PlaybackState info = this.playbackInfo;
                periodIndex = info.timeline.getIndexOfPeriod(info.periodId.uid);
            }
            this.maskingPeriodIndex = periodIndex;
            this.maskingWindowPositionMs = getPositionInternal();
        }
        // Either reset resolves a fresh period id and restarts at position 0; e.g. prepare(true)
        // passes true for all three flags and gets an empty timeline, position 0, no track groups
        // and state 1.
        boolean resetPeriod = resetPosition || resetState;
        PeriodId periodId = resetPeriod ? this.playbackInfo.resolvePeriodId(false, this.state, this.period) : this.playbackInfo.periodId;
        long positionUs = !resetPeriod ? this.playbackInfo.positionUs : startPositionUs;
        // On reset, the content position becomes the sentinel -9223372036854775807 (Long.MIN_VALUE
        // + 1); seekTo and getContentPosition test for the same value.
        long contentPositionUs = resetPeriod ? -9223372036854775807L : this.playbackInfo.durationUs;
        return new PlaybackState(resetState ? Timeline.EMPTY_TIMELINE : this.playbackInfo.timeline, periodId, positionUs, contentPositionUs, state, resetError ? null : this.playbackInfo.trackGroups, false, resetState ? ParcelableItems.EMPTY : this.playbackInfo.trackSelectionState, resetState ? this.emptyTrackSelectorResult : this.playbackInfo.manifest, periodId, positionUs, 0L, positionUs);
    }

    // Runs queued actions in order; nested calls only enqueue.
    public final void enqueueAction(Runnable action) {
        // busy is true when an earlier call further up the stack is still draining the queue; the
        // action is then only appended, and that outer loop runs it. E.g. action A calls
        // notifyListeners, which queues B and returns; A finishes and is removed, then B runs.
        boolean busy = !this.pendingActions.isEmpty();
        this.pendingActions.addLast(action);
        if (busy) {
            return;
        }
        while (!this.pendingActions.isEmpty()) {
            // The running action stays at the head until it returns, which is what makes nested
            // calls see a non-empty queue.
            this.pendingActions.peekFirst().run();
            this.pendingActions.removeFirst();
        }
    }

    public static void invokeListeners(CopyOnWriteArrayList<ListenerHolder> list, ActionListener2 action) {
        Iterator<ListenerHolder> iterator = list.iterator();
        while (iterator.hasNext()) {
            ListenerHolder holder = iterator.next();
            // Holders flagged released are skipped but stay in the list.
            if (!holder.released) {
                action.handle(holder.listener);
            }
        }
    }

    public final void notifyListeners(ActionListener2 action) {
        // The listener list is copied when the action is queued, so the action carries exactly the
        // listeners registered at that moment.
        enqueueAction(new DispatchRunnable(new CopyOnWriteArrayList(this.listeners), action));
    }

    @Override
    public PlayerMessage createMessage(ItemCallback target) {
        return new PlayerMessage(this.internalPlayer, target, this.playbackInfo.timeline, getCurrentWindowIndex(), this.playbackHandler);
    }

    @Override
    public Timeline getCurrentTimeline() {
        return this.playbackInfo.timeline;
    }

    @Override
    public int getCurrentWindowIndex() {
        // While operations are pending or the timeline is empty, the masked index is returned
        // instead of looking up the snapshot's period by uid.
        if (isTimelineEmptyOrPending()) {
            return this.maskingWindowIndex;
        }
        PlaybackState info = this.playbackInfo;
        return info.timeline.getPeriodByUid(info.periodId.uid, this.period).currentIndex;
    }

    public boolean isPlayingAd() {
        // This is false while operations are pending or the timeline is empty, even if the
        // snapshot's period is an ad.
        return !isTimelineEmptyOrPending() && this.playbackInfo.periodId.isAd();
    }

    public final boolean isTimelineEmptyOrPending() {
        return this.playbackInfo.timeline.isEmpty() || this.pendingOperations > 0;
    }

    @Override
    public void prepare(boolean reset) {
        // The predicted snapshot with state 1 is built before message 6 goes to the playback
        // thread and is installed right away, so getters see the reset at once; pendingOperations
        // is raised between the two steps.
        PlaybackState info = createPlaybackInfo(reset, reset, reset, 1);
        this.pendingOperations++;
        this.internalPlayer.handlerWrapper.handler.obtainMessage(6, reset ? 1 : 0, 0).sendToTarget();
        updatePlaybackInfo(info, false, 4, 1, false);
    }

    @Override
    public void release() {
        String deviceInfo = Util.DEVICE_DEBUG_INFO;
        StringBuilder builder = DnMessages.newBuilder("Release ");
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" [");
        builder.append("ExoPlayerLib/2.11.3");
        builder.append("] [");
        builder.append(deviceInfo);
        builder.append("] [");
        String tag;
        synchronized (ExoCoreConstants.class) {
            tag = ExoCoreConstants.tag;
        }
        builder.append(tag);
        builder.append("]");
        Log.i("ExoPlayerImpl", builder.toString());
        PlayerInternal player = this.internalPlayer;
        // Sends message 7 and then blocks on the PlayerInternal monitor until its released flag
        // turns true; the wait is skipped if it is already released or its playback thread is no
        // longer alive.
        synchronized (player) {
            if (!player.released && player.playbackThread.isAlive()) {
                player.handlerWrapper.handler.sendEmptyMessage(7);
                boolean interrupted = false;
                while (!player.released) {
                    try {
                        player.wait();
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                }
                // An interrupt does not end the wait; it is recorded, and the thread's interrupt
                // status is restored once the wait has finished.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        // A null token makes removeCallbacksAndMessages drop every pending callback and message on
        // eventHandler, so nothing queued before release is delivered afterwards.
        this.eventHandler.removeCallbacksAndMessages(null);
        this.playbackInfo = createPlaybackInfo(false, false, false, 1);
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        Timeline timeline = this.playbackInfo.timeline;
        // A negative index always throws InvalidSeekException, but an index past the end throws
        // only for a non-empty timeline. E.g. with 3 windows index 3 throws, while with an empty
        // timeline index 5 is accepted and only masked.
        if (windowIndex < 0 || !timeline.isEmpty() && windowIndex >= timeline.getWindowCount()) {
            throw new com.belrorix.camerakit.internal.InvalidSeekException();
        }
        // Both flags are set before the ad check, so an ignored seek still counts as a pending
        // operation.
        this.hasPendingSeek = true;
        this.pendingOperations++;
        if (isPlayingAd()) {
            Log.w("ExoPlayerImpl", "seekTo ignored because an ad is playing");
            // Instead of seeking, the unchanged playbackInfo is posted to eventHandler as message
            // 0.
            this.eventHandler.obtainMessage(0, 1, -1, this.playbackInfo).sendToTarget();
            return;
        }
        this.maskingWindowIndex = windowIndex;
        long positionUs = 0L;
        if (timeline.isEmpty()) {
            // With an empty timeline the requested position is masked as given, or as 0 when it is
            // the sentinel, and the period index is masked as 0.
            this.maskingWindowPositionMs = positionMs != -9223372036854775807L ? positionMs : positionUs;
            this.maskingPeriodIndex = 0;
        } else {
            if (positionMs == -9223372036854775807L) {
                Objects.requireNonNull(timeline.getWindow(windowIndex, this.state, 0L));
            } else {
                // A given position is converted to microseconds, e.g. 1500 ms becomes 1500000 µs,
                // and the masked position converts back to 1500 ms; the sentinel leaves positionUs
                // at 0.
                positionUs = Util.msToUs(positionMs);
            }
            Pair periodPosition = timeline.getPeriodPosition(this.state, this.period, windowIndex, positionUs);
            this.maskingWindowPositionMs = Util.usToMs(positionUs);
            this.maskingPeriodIndex = timeline.getIndexOfPeriod(periodPosition.first);
        }
        PlayerInternal player = this.internalPlayer;
        long seekPositionUs = Util.msToUs(positionMs);
        HandlerHolder target = player.handlerWrapper;
        IndexEntry seekPosition = new IndexEntry(timeline, windowIndex, seekPositionUs);
        // The playback thread receives message 3 carrying the timeline, the window index and the
        // position converted from positionMs; after that, listeners receive a SeekDiscontinuity.
        target.handler.obtainMessage(3, seekPosition).sendToTarget();
        notifyListeners(SeekDiscontinuity.INSTANCE);
    }

    public void setMediaSource(RequestChannel source, boolean resetPosition, boolean resetState) {
        // resetError is always true here, so the new snapshot drops its track groups; message 0
        // carries both reset flags as 1 or 0 arguments plus the source.
        PlaybackState info = createPlaybackInfo(resetPosition, resetState, true, 2);
        this.waitingForResponse = true;
        this.pendingOperations++;
        this.internalPlayer.handlerWrapper.handler.obtainMessage(0, resetPosition ? 1 : 0, resetState ? 1 : 0, source).sendToTarget();
        updatePlaybackInfo(info, false, 4, 1, false);
    }

    public void updatePlayWhenReadyAndState(boolean playWhenReady, int playbackState) {
        boolean wasReady = isReady();
        // The playback thread only learns of the combined condition playWhenReady && playbackState
        // == 0, so message 1 goes out only when that condition flips. E.g. setPlayWhenReady(true)
        // while playWhenReady is false and playbackState is 0 sends 1, while a repeated true sends
        // nothing.
        boolean oldInternalState = this.playWhenReady && this.playbackState == 0;
        boolean newInternalState = playWhenReady && playbackState == 0;
        if (oldInternalState != newInternalState) {
            this.internalPlayer.handlerWrapper.handler.obtainMessage(1, newInternalState ? 1 : 0, 0).sendToTarget();
        }
        boolean playWhenReadyChanged = this.playWhenReady != playWhenReady;
        boolean stateChanged = this.playbackState != playbackState;
        this.playWhenReady = playWhenReady;
        this.playbackState = playbackState;
        boolean ready = isReady();
        boolean readyChanged = wasReady != ready;
        // Listeners are notified only if at least one of the three flags differs from before.
        if (playWhenReadyChanged || stateChanged || readyChanged) {
            int windowIndex = this.playbackInfo.windowIndex;
            notifyListeners(new StateUpdate(playWhenReadyChanged, playWhenReady, windowIndex, stateChanged, playbackState, readyChanged, ready));
        }
    }

    public final void updatePlaybackInfo(PlaybackState info, boolean positionChanged, int reason, int changeReason, boolean seekProcessed) {
        // Readiness is sampled before and after the swap, so ChangeNotifier learns whether isReady
        // flipped and receives both the new and the previous snapshot.
        boolean wasReady = isReady();
        PlaybackState previous = this.playbackInfo;
        this.playbackInfo = info;
        enqueueAction(new ChangeNotifier(info, previous, this.listeners, this.trackSelector, positionChanged, reason, changeReason, seekProcessed, this.playWhenReady, wasReady != isReady()));
    }

    @Override
    public int getCurrentAdGroupIndex() {
        // Both ad getters return -1 whenever isPlayingAd is false, which includes the time while
        // operations are pending.
        return isPlayingAd() ? this.playbackInfo.periodId.adGroupIndex : -1;
    }

    @Override
    public int getCurrentAdIndexInAdGroup() {
        return isPlayingAd() ? this.playbackInfo.periodId.adIndexInAdGroup : -1;
    }

    @Override
    public long getCurrentPosition() {
        // During an ad, the value is period.timeAt for the current ad group and index in
        // milliseconds; an empty timeline returns the sentinel; otherwise it is the current
        // window's timestamp.
        if (isPlayingAd()) {
            PlaybackState info = this.playbackInfo;
            PeriodId periodId = info.periodId;
            info.timeline.getPeriodByUid(periodId.uid, this.period);
            return Util.usToMs(this.period.timeAt(periodId.adGroupIndex, periodId.adIndexInAdGroup));
        }
        Timeline timeline = this.playbackInfo.timeline;
        if (timeline.isEmpty()) {
            return -9223372036854775807L;
        }
        return Util.usToMs(timeline.getWindow(getCurrentWindowIndex(), this.state, 0L).timestamp);
    }

    @Override
    public long getPositionInternal() {
        // Pending operations or an empty timeline return the masked position; otherwise the result
        // is built from the snapshot's positionUs in milliseconds.
        if (isTimelineEmptyOrPending()) {
            return this.maskingWindowPositionMs;
        }
        if (this.playbackInfo.periodId.isAd()) {
            return Util.usToMs(this.playbackInfo.positionUs);
        }
        PlaybackState info = this.playbackInfo;
        PeriodId periodId = info.periodId;
        long positionMs = Util.usToMs(info.positionUs);
        this.playbackInfo.timeline.getPeriodByUid(periodId.uid, this.period);
        Objects.requireNonNull(this.period);
        return Util.usToMs(0L) + positionMs;
    }

    @Override
    public long getContentPosition() {
        if (isPlayingAd()) {
            PlaybackState info = this.playbackInfo;
            info.timeline.getPeriodByUid(info.periodId.uid, this.period);
            PlaybackState current = this.playbackInfo;
            long positionMs;
            // When the snapshot's durationUs holds the sentinel, the result is usToMs(0);
            // otherwise durationUs is converted to milliseconds and added to that.
            if (current.durationUs == -9223372036854775807L) {
                Objects.requireNonNull(current.timeline.getWindow(getCurrentWindowIndex(), this.state, 0L));
                positionMs = Util.usToMs(0L);
            } else {
                Objects.requireNonNull(this.period);
                positionMs = Util.usToMs(0L) + Util.usToMs(this.playbackInfo.durationUs);
            }
            return positionMs;
        }
        return getPositionInternal();
    }

    @Override
    public long getTotalBufferedDuration() {
        return Util.usToMs(this.playbackInfo.totalBufferedDurationUs);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        // This always passes playbackState 0, so through this method the combined flag sent to the
        // playback thread follows playWhenReady alone.
        updatePlayWhenReadyAndState(playWhenReady, 0);
    }

    @Override
    public void setMediaSource(RequestChannel source) {
        // Resets both position and state.
        setMediaSource(source, true, true);
    }
}
