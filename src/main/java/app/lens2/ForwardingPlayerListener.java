/*
 * A single listener object that the SimplePlayer registers with its renderers and surfaces, so
 * that each callback reaches the player's own listener sets. Video, audio, metadata and text
 * events are fanned out to the matching lists on the player. Along the way it updates player state
 * such as the audio session id, the current cues and the wake-lock flag. SurfaceHolder and
 * TextureView lifecycle callbacks become setVideoSurface and onSurfaceSizeChanged calls. The
 * remaining player events are handed to EventListenerDefaults.
 */
package app.lens2;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import app.support.MiscUtilsKt;

import java.util.List;
import java.util.Objects;

public final class ForwardingPlayerListener implements VideoEventListener, Listener, Marker3, Listener7, SurfaceHolder.Callback, TextureView.SurfaceTextureListener, ExtractorMarker, PlaybackListener {
    /**
     * The player whose listener collections and fields every callback reads or writes.
     */
    public final SimplePlayer player;

    public ForwardingPlayerListener(SimplePlayer player, MiscUtilsKt support) {
        this.player = player;
    }

    @Override
    public final void onVideoDisabled(DecoderCounters counters) {
        // Each registered video listener receives the disabled counters.
        for (VideoEventListener listener : this.player.videoListeners) {
            listener.onVideoDisabled(counters);
        }
        Objects.requireNonNull(this.player);
        Objects.requireNonNull(this.player);
    }

    @Override
    public final void onEvent(MediaMetadata metadata) {
        // Metadata is passed to each metadata listener in list order.
        for (Listener7 listener : this.player.metadataListeners) {
            listener.onEvent(metadata);
        }
    }

    @Override
    public final void onStateChanged(int i) {
        SimplePlayer player = this.player;
        // An unchanged session id is dropped, so listeners hear only real changes.
        if (player.audioSessionId == i) {
            return;
        }
        player.audioSessionId = i;
        // Session listeners that are also audio listeners are skipped here because the loop below
        // already reaches them, so none is told twice.
        for (Tag3 tag3 : player.sessionListeners) {
            if (!this.player.audioListeners.contains(tag3)) {
                ((com.belrorix.camerakit.internal.p2_2) tag3).H(i);
            }
        }
        for (Listener listener : this.player.audioListeners) {
            listener.onStateChanged(i);
        }
    }

    @Override
    public final void onTrackEvent(String str, long j, long j2) {
        for (Listener listener : this.player.audioListeners) {
            listener.onTrackEvent(str, j, j2);
        }
    }

    @Override
    public final void onStart(DecoderCounters event) {
        for (Listener listener : this.player.audioListeners) {
            listener.onStart(event);
        }
        Objects.requireNonNull(this.player);
        Objects.requireNonNull(this.player);
        // Reset after forwarding, so the next onStateChanged with any non-zero id passes the
        // guard; e.g. with id 5 stored, onStart sets 0 and a later onStateChanged(5) notifies
        // again.
        this.player.audioSessionId = 0;
    }

    @Override
    public final void onStop(DecoderCounters event) {
        Objects.requireNonNull(this.player);
        for (Listener listener : this.player.audioListeners) {
            listener.onStop(event);
        }
    }

    @Override
    public final void onFailure(Format format) {
        Objects.requireNonNull(this.player);
        for (Listener listener : this.player.audioListeners) {
            listener.onFailure(format);
        }
    }

    @Override
    public final void onProgress(int position, long currentTimeMs, long totalDurationMs) {
        for (Listener listener : this.player.audioListeners) {
            listener.onProgress(position, currentTimeMs, totalDurationMs);
        }
    }

    public final void setTracks(List<Cue> list) {
        SimplePlayer player = this.player;
        // Stored on the player before notifying, so reads made during the callbacks see the new
        // cues.
        player.currentCues = list;
        // Each text listener is cast to ForwardingPlayerListener, so any other type in
        // textListeners throws ClassCastException here.
        for (Marker3 marker3 : player.textListeners) {
            ((ForwardingPlayerListener) marker3).setTracks(list);
        }
    }

    @Override
    public final void onFramesDropped(int i, long j) {
        for (VideoEventListener listener : this.player.videoListeners) {
            listener.onFramesDropped(i, j);
        }
    }

    public final void setCurrentWindow(int i) {
        SimplePlayer player = this.player;
        // Re-applies the player's current playWhenReady together with the given int.
        player.updatePlayWhenReady(player.getPlayWhenReady(), i);
    }

    @Override
    public final void onLoadingChanged(boolean z) {
        Objects.requireNonNull(this.player);
    }

    @Override
    public final void onSurfaceRendered(Surface surface) {
        SimplePlayer player = this.player;
        // Frame listeners hear onStop only when the rendered surface is the player's current one;
        // video listeners are told about every surface.
        if (player.surface == surface) {
            for (FrameCallbacks callbacks : player.frameListeners) {
                callbacks.onStop();
            }
        }
        for (VideoEventListener listener : this.player.videoListeners) {
            listener.onSurfaceRendered(surface);
        }
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        // The TextureView path wraps the texture in a new Surface and passes true, whereas the
        // SurfaceHolder path passes false.
        this.player.setVideoSurface(new Surface(surfaceTexture), true);
        this.player.onSurfaceSizeChanged(i, i2);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        this.player.setVideoSurface(null, true);
        // Once the surface is gone the size is reported as 0 by 0.
        this.player.onSurfaceSizeChanged(0, 0);
        // Returning true tells TextureView that the SurfaceTexture may be released after this
        // callback.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        this.player.onSurfaceSizeChanged(i, i2);
    }

    @Override
    public final void onVideoFormatChanged(Format format) {
        Objects.requireNonNull(this.player);
        for (VideoEventListener listener : this.player.videoListeners) {
            listener.onVideoFormatChanged(format);
        }
    }

    @Override
    public final void onVideoSizeChanged(int i, int i2, int i3, float f) {
        for (FrameCallbacks callbacks : this.player.frameListeners) {
            // Same deduplication as for audio: frame listeners also registered as video listeners
            // are left to the loop below.
            if (!this.player.videoListeners.contains(callbacks)) {
                callbacks.onFrameAvailable(i, i2, i3, f);
            }
        }
        for (VideoEventListener listener : this.player.videoListeners) {
            listener.onVideoSizeChanged(i, i2, i3, f);
        }
    }

    @Override
    public final void onVideoEnabled(DecoderCounters event) {
        Objects.requireNonNull(this.player);
        for (VideoEventListener listener : this.player.videoListeners) {
            listener.onVideoEnabled(event);
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        // Only width and height are passed on; the pixel format argument is ignored.
        this.player.onSurfaceSizeChanged(i2, i3);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        this.player.setVideoSurface(surfaceHolder.getSurface(), false);
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        this.player.setVideoSurface(null, false);
        this.player.onSurfaceSizeChanged(0, 0);
    }

    @Override
    public final void onVideoDecoderReady(String str, long j, long j2) {
        for (VideoEventListener listener : this.player.videoListeners) {
            listener.onVideoDecoderReady(str, j, j2);
        }
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int state) {
        // States 2 and 3 hold the wake lock exactly when playWhenReady is true, states 1 and 4
        // release it, and other values leave it unchanged; e.g. state 3 with playWhenReady false
        // clears it.
        if (state != 1) {
            if (state == 2 || state == 3) {
                this.player.wakeLock.held = playWhenReady;
                return;
            }
            if (state != 4) {
                return;
            }
        }
        this.player.wakeLock.held = false;
    }

    /**
     * These player callbacks need no player-specific work and go to EventListenerDefaults; some go
     * to a default with a different name, such as onRepeatModeChanged going to
     * onPlaybackSuppressionChanged.
     */
    @Override
    public final void onTimelineChanged(ScheduleBase scheduleBase, Object obj, int i) {
        EventListenerDefaults.onTimelineChanged(this, scheduleBase, obj, i);
    }

    @Override
    public final void onComplete() {
        EventListenerDefaults.onSeekComplete(this);
    }

    @Override
    public final void onRepeatModeChanged(int i) {
        EventListenerDefaults.onPlaybackSuppressionChanged(this, i);
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        EventListenerDefaults.onPlaybackStateChanged(this, i);
    }

    @Override
    public final void onShuffleModeChanged(boolean z) {
        EventListenerDefaults.onShuffleModeChanged(this, z);
    }

    /**
     * Per-frame texture updates need no action.
     */
    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public final void onPlayerError(PlaybackFailure failure) {
        EventListenerDefaults.onPlayerError(this, failure);
    }

    @Override
    public final void onVolumeChanged(int i) {
        EventListenerDefaults.onRepeatModeChanged(this, i);
    }

    @Override
    public final void onTimelineChanged(ScheduleBase scheduleBase, int i) {
        EventListenerDefaults.onPlaylistChanged(this, scheduleBase, i);
    }

    @Override
    public final void onTrackSelectionChanged(TrackGroupList groups, com.belrorix.camerakit.internal.h1_2 selections) {
        EventListenerDefaults.onMediaMetadataChanged(this, groups, selections);
    }

    @Override
    public final void onMetadataUpdate(com.belrorix.camerakit.internal.StatusException parameters) {
        EventListenerDefaults.onPlaybackParametersChanged(this, parameters);
    }
}
