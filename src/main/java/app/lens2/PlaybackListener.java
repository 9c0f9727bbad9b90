/*
 * Callback interface for player events: completion, loading and play-when-ready changes, playback
 * state, metadata, errors, timeline and track-selection changes, repeat and shuffle modes, and
 * volume; onSeekProcessed is deprecated.
 */
package app.lens2;

public interface PlaybackListener {
    void onComplete();

    void onLoadingChanged(boolean z);

    void onMetadataUpdate(com.belrorix.camerakit.internal.StatusException metadata);

    void onPlaybackStateChanged(int i);

    void onPlayWhenReadyChanged(boolean z, int i);

    void onPlayerError(LensScale lensScale);

    @Deprecated
    void onSeekProcessed(Timeline timeline, Object obj, int i);

    void onRepeatModeChanged(int i);

    void onShuffleModeChanged(boolean z);

    void onTimelineChanged(Timeline timeline, int i);

    void onTrackSelectionChanged(ParcelableItems trackGroupArray, com.belrorix.camerakit.internal.h1_2 componentArray);

    void onVolumeChanged(int i);
}
