/*
 * A playback listener that acts only when onPlayWhenReadyChanged arrives with reason 3, which
 * completes the ReadySignal. Every other callback passes this and its arguments to an
 * EventListenerDefaults helper. Some helpers are named differently from the callback that calls
 * them; for example, onComplete calls onSeekComplete and onTimelineChanged calls
 * onPlaylistChanged.
 */
package app.lens2;

import com.belrorix.camerakit.internal.h1_2;
import com.belrorix.camerakit.internal.StatusException;

public final class PlayerStateListener implements PlaybackListener {
    public final ReadySignal signal;

    public PlayerStateListener(ReadySignal signal) {
        this.signal = signal;
    }

    @Override
    public void onComplete() {
        EventListenerDefaults.onSeekComplete(this);
    }

    @Override
    public void onLoadingChanged(boolean z) {
        EventListenerDefaults.onLoadingChanged(this, z);
    }

    @Override
    public void onMetadataUpdate(StatusException status) {
        EventListenerDefaults.onPlaybackParametersChanged(this, status);
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        EventListenerDefaults.onPlaybackStateChanged(this, state);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        // Only reason 3 fires the signal; playWhenReady is not consulted, and each arrival of
        // reason 3 calls onComplete again.
        if(reason == 3) {
            this.signal.onComplete();
        }
    }

    @Override
    public void onPlayerError(LensScale e) {
        EventListenerDefaults.onPlayerError(this, e);
    }

    @Override
    public void onSeekProcessed(Timeline timeline, Object extra, int reason) {
        // Forwards timeline, extra and reason to the onTimelineChanged helper.
        EventListenerDefaults.onTimelineChanged(this, timeline, extra, reason);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        EventListenerDefaults.onRepeatModeChanged(this, repeatMode);
    }

    @Override
    public void onShuffleModeChanged(boolean shuffleModeEnabled) {
        EventListenerDefaults.onShuffleModeChanged(this, shuffleModeEnabled);
    }

    @Override
    public void onTrackSelectionChanged(ParcelableItems items, h1_2 selections) {
        // Forwards to the onMediaMetadataChanged helper.
        EventListenerDefaults.onMediaMetadataChanged(this, items, selections);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        EventListenerDefaults.onPlaylistChanged(this, timeline, reason);
    }

    @Override
    public void onVolumeChanged(int volume) {
        // Passes volume to onRepeatModeChanged, the same helper that onRepeatModeChanged calls.
        EventListenerDefaults.onRepeatModeChanged(this, volume);
    }
}
