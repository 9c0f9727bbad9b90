/*
 * Static default bodies for PlaybackListener callbacks, each taking the listener as its first
 * argument; every one is empty except onPlaylistChanged, which forwards to the listener's
 * onSeekProcessed.
 */
package app.lens2;

import com.belrorix.camerakit.internal.ComponentArray;
import com.belrorix.camerakit.internal.StatusException;

import java.util.Objects;

public final class EventListenerDefaults {
    @Deprecated
    public static void onTimelineChanged(PlaybackListener playbackListener, Timeline timeline, Object manifest, int reason) {
    }

    public static void onLoadingChanged(PlaybackListener playbackListener, boolean isLoading) {
    }

    public static void onPlaybackParametersChanged(PlaybackListener playbackListener, StatusException playbackParameters) {
    }

    public static void onMediaMetadataChanged(PlaybackListener playbackListener, ParcelableItems mediaMetadata, com.belrorix.camerakit.internal.h1_2 trackGroups) {
    }

    public static void onPlaylistChanged(PlaybackListener playbackListener, Timeline timeline, int reason) {
        // A single-window timeline must yield window 0, read into a fresh LazySlot at position 0,
        // and a null result throws NullPointerException.
        if (timeline.getWindowCount() == 1) {
            Objects.requireNonNull(timeline.getWindow(0, new LazySlot(), 0L));
        }
        // Forwards for any window count, always with a null manifest and the caller's reason.
        playbackListener.onSeekProcessed(timeline, null, reason);
    }

    public static void onPlayerError(PlaybackListener playbackListener, LensScale cause) {
    }

    public static void onPlaybackStateChanged(PlaybackListener playbackListener, int state) {
    }

    public static void onPlaybackSuppressionChanged(PlaybackListener playbackListener, int reason) {
    }

    public static void onSeekComplete(PlaybackListener playbackListener) {
    }

    public static void onRepeatModeChanged(PlaybackListener playbackListener, int repeatMode) {
    }

    public static void onShuffleModeChanged(PlaybackListener playbackListener, boolean shuffleMode) {
    }
}
