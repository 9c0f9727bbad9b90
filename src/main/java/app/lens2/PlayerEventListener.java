/*
 * Callback contract for media playback events. It covers player lifecycle, seeking, speed and
 * state changes, tracks and media item transitions, audio, decoders, dropped frames, surface and
 * video size, cues and loading. Every method returns void and takes a
 * threading.DefaultExecutorFactory as its first argument, which most methods name eventTime. It
 * declares only abstract methods, so an implementer must supply every one.
 */
package app.lens2;

import android.view.Surface;

import java.io.IOException;

import com.google.android.exoplayer2.source.MediaLoadData;
import threading.DefaultExecutorFactory;

public interface PlayerEventListener {

    void onPlayerIdle(DefaultExecutorFactory eventTime);

    void onPlayerStarted(DefaultExecutorFactory eventTime);

    void onPlayerStopped(DefaultExecutorFactory eventTime);

    void onPlayerReleased(DefaultExecutorFactory eventTime);

    void onSeekStarted(DefaultExecutorFactory eventTime);

    void onPlaybackSpeedChanged(DefaultExecutorFactory eventTime, float playbackSpeed);

    void onPositionDiscontinuity(DefaultExecutorFactory eventTime, int reason, long positionMs, long contentPositionMs);

    void onPlaybackStateChanged(DefaultExecutorFactory eventTime, int state);

    /**
     * Carries both the boolean value and an int state.
     */
    void onIsPlayingChanged(DefaultExecutorFactory eventTime, boolean value, int state);

    /**
     * Receives track selection parameters rather than a list of tracks.
     */
    void onTracksChanged(DefaultExecutorFactory eventTime, com.google.android.exoplayer2.trackselection.TrackSelectionParameters newTrackSelectionParameters);

    void onMediaItemTransition(DefaultExecutorFactory eventTime, int reason, com.google.android.exoplayer2.MediaItem mediaItem);

    void onMetadataChanged(DefaultExecutorFactory eventTime, LensScale metadata);

    void onVolumeChanged(DefaultExecutorFactory eventTime, int volume);

    /**
     * audioInfo is typed as StatusException.
     */
    void onAudioAttributesChanged(DefaultExecutorFactory eventTime, com.belrorix.camerakit.internal.StatusException audioInfo);

    void onAudioUnderrun(DefaultExecutorFactory eventTime, int bufferSizeMs, Format format);

    void onRendererReady(DefaultExecutorFactory eventTime, int rendererIndex, int timeToFirstFrameMs);

    void onAudioSessionIdChanged(DefaultExecutorFactory eventTime, int sessionId);

    void onLoadingChanged(DefaultExecutorFactory eventTime, boolean isLoading);

    /**
     * Here the first parameter is named type. The decoder name and duration are typed
     * ParcelableItems and h1_2, not the String and long used by onDecoderInputFormatChanged.
     */
    void onDecoderInitialized(DefaultExecutorFactory type, ParcelableItems decoderName, com.belrorix.camerakit.internal.h1_2 initializationDurationMs);

    void onDecoderInputFormatChanged(DefaultExecutorFactory eventTime, int type, String decoderName, long initializationDurationMs);

    void onDroppedFrames(DefaultExecutorFactory eventTime, int count);

    void onSurfaceChanged(DefaultExecutorFactory eventTime, Surface surface);

    void onDroppedVideoFrames(DefaultExecutorFactory eventTime, int droppedFrames, long elapsedMs);

    /**
     * Gives width and height together with the rotation not yet applied and the pixel
     * width-to-height ratio.
     */
    void onVideoSizeChanged(DefaultExecutorFactory eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    void onCuesChanged(DefaultExecutorFactory eventTime, int trackGroupIndex, com.google.android.exoplayer2.MediaItem cuesWithTiming);

    void onBufferedPositionChanged(DefaultExecutorFactory eventTime, int reason, long positionMs, long bufferedPositionMs);

    /**
     * In the load callbacks, loadEventInfo is an app.executor.DefaultExecutorFactory. Despite the
     * same simple name, that is a different class from the threading one in the first argument.
     */
    void onLoadCompleted(DefaultExecutorFactory eventTime, app.executor.DefaultExecutorFactory loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadCanceled(DefaultExecutorFactory eventTime, app.executor.DefaultExecutorFactory loadEventInfo, MediaLoadData mediaLoadData);

    void onLoadStarted(DefaultExecutorFactory eventTime, app.executor.DefaultExecutorFactory loadEventInfo, MediaLoadData mediaLoadData);

    /**
     * Adds the IOException and the wasCanceled flag to the usual load arguments.
     */
    void onLoadError(DefaultExecutorFactory eventTime, app.executor.DefaultExecutorFactory loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled);

    void onMediaLoadData(DefaultExecutorFactory eventTime, MediaLoadData mediaLoadData);

    void onRepeatModeChanged(DefaultExecutorFactory eventTime, int repeatMode);

    void onShuffleModeChanged(DefaultExecutorFactory eventTime, boolean shuffleModeEnabled);

}
