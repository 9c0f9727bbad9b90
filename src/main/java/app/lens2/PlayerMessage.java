/*
 * Message addressed to a player's playback thread: callers set the media item index, then send it
 * once. Sending posts it to the player's handler or, once the player is released or its thread has
 * stopped, marks it delivered at once. markDelivered records the outcome and wakes threads waiting
 * on the message.
 */
package app.lens2;

import android.os.Handler;
import android.util.Log;
import com.belrorix.camerakit.internal.CameraKitUtils;

public final class PlayerMessage {
    public int mediaItemIndex;
    public boolean deleted;
    public boolean isSent;
    public boolean processed;
    public final PlayerInternal player;
    public Object payload;
    public final ItemCallback target;
    public Handler targetHandler;

    public PlayerMessage(PlayerInternal player, ItemCallback target, Timeline timeline, int index, Handler handler) {
        this.target = target;
        this.player = player;
        this.targetHandler = handler;
    }

    public PlayerMessage setMediaItemIndex(int i) {
        // The index can change only while isSent is false, that is, before send.
        CameraKitUtils.checkState(!this.isSent);
        this.mediaItemIndex = i;
        return this;
    }

    public PlayerMessage send() {
        CameraKitUtils.checkState(!this.isSent);
        this.isSent = true;
        // Locking on the player makes the released and thread-alive check and the post a single
        // step with respect to other code synchronized on that player.
        synchronized (this.player) {
            if (this.player.released || !this.player.playbackThread.isAlive()) {
                Log.w("ExoPlayerImplInternal", "Ignoring messages sent after release.");
                // A message that is not posted is still marked processed, which also wakes any
                // thread waiting on it.
                markDelivered(false);
            } else {
                this.player.handlerWrapper.handler.obtainMessage(15, this).sendToTarget();
            }
        }
        return this;
    }

    public synchronized void markDelivered(boolean z) {
        // OR keeps deleted true once any call passes true; for example, true then false leaves it
        // true.
        this.deleted = z | this.deleted;
        this.processed = true;
        notifyAll();
    }
}
