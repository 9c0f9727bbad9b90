// Missing from the first commit; PlayerMessage needs it (VideoPlayer names the same class
// InternalPlayer, DispatchRunnable's kind 12 PlaybackInternal): the player's internal side, which
// runs on its own playback thread and takes messages through the handler of handlerWrapper (what
// VideoPlayer reads as messageTarget). Only what PlayerMessage reads is written: the released flag,
// the playback thread and the handler; the handling of the messages is not.
package app.lens2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

public final class PlayerInternal {
    /** Set once the player is released; messages sent after that are not delivered. */
    public boolean released;
    public final HandlerThread playbackThread;
    public final HandlerHolder handlerWrapper;

    public PlayerInternal() {
        this.playbackThread = new HandlerThread("ExoPlayer:Playback", Process.THREAD_PRIORITY_AUDIO);
        this.playbackThread.start();
        this.handlerWrapper = new HandlerHolder(new Handler(this.playbackThread.getLooper()));
    }
}
