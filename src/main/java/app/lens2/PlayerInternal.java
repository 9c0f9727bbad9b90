// Missing from the first commit; PlayerMessage needs it (VideoPlayer names the same class
// InternalPlayer, DispatchRunnable's kind 12 PlaybackInternal): the player's internal side, which
// runs on its own playback thread and takes messages through the handler of handlerWrapper (what
// VideoPlayer reads as messageTarget). Only what PlayerMessage reads is written: the released flag,
// the playback thread and the handler, and VideoPlayer's constructor keeps its arguments; the handling
// of the messages is not.
package app.lens2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import app.tasks.MessengerIpcClient;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.Renderer;

public final class PlayerInternal {
    /** Set once the player is released; messages sent after that are not delivered. */
    public boolean released;
    public final HandlerThread playbackThread;
    public final HandlerHolder handlerWrapper;
    /** What VideoPlayer hands over when it creates its internal side; the handler gets the playback updates. */
    public Renderer[] renderers;
    public AbstractFrameSource trackSelector;
    public MessengerIpcClient emptyTrackSelectorResult;
    public LoadControl loadControl;
    public Listenable bandwidthMeter;
    public boolean playWhenReady;
    public int repeatMode;
    public boolean shuffleModeEnabled;
    public Handler eventHandler;
    public LensFactory3 clock;

    public PlayerInternal() {
        this.playbackThread = new HandlerThread("ExoPlayer:Playback", Process.THREAD_PRIORITY_AUDIO);
        this.playbackThread.start();
        this.handlerWrapper = new HandlerHolder(new Handler(this.playbackThread.getLooper()));
    }

    public PlayerInternal(Renderer[] renderers, AbstractFrameSource trackSelector, MessengerIpcClient emptyTrackSelectorResult,
            LoadControl loadControl, Listenable bandwidthMeter, boolean playWhenReady, int repeatMode,
            boolean shuffleModeEnabled, Handler eventHandler, LensFactory3 clock) {
        this();
        this.renderers = renderers;
        this.trackSelector = trackSelector;
        this.emptyTrackSelectorResult = emptyTrackSelectorResult;
        this.loadControl = loadControl;
        this.bandwidthMeter = bandwidthMeter;
        this.playWhenReady = playWhenReady;
        this.repeatMode = repeatMode;
        this.shuffleModeEnabled = shuffleModeEnabled;
        this.eventHandler = eventHandler;
        this.clock = clock;
    }
}
