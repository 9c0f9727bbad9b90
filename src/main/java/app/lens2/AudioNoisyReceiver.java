/*
 * Pauses playback when the system reports that audio is about to become noisy. onReceive matches
 * only that broadcast and posts this object to the handler. On the handler's thread, run clears
 * play-when-ready on the controller's player, but only while the owner's enabled flag is set.
 */
package app.lens2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import app.playback.RetryAttempt;

public final class AudioNoisyReceiver extends BroadcastReceiver implements Runnable {

    public final RetryAttempt owner;
    public final Handler handler;
    public final ForwardingPlayerListener controller;

    public AudioNoisyReceiver(RetryAttempt videoSessionManager, Handler eventHandler, ForwardingPlayerListener response) {
        this.owner = videoSessionManager;
        this.handler = eventHandler;
        this.controller = response;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The flag is read when the posted task runs, not when the broadcast arrives, so clearing
        // it in between suppresses the pause.
        if (this.owner.enabled) {
            this.controller.player.setPlayWhenReady(false);
        }
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context startAbandonedPosition, Intent ignored) {
        if ("android.media.AUDIO_BECOMING_NOISY".equals(ignored.getAction())) {
            // Posting moves the player call onto the handler's thread instead of running it inside
            // onReceive.
            this.handler.post(this);
        }
    }
}
