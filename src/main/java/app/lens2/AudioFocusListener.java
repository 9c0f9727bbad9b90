/*
 * Receives audio focus changes and posts each one, with this listener and the change code, to the
 * handler, so the handling runs on the handler's thread rather than the calling thread.
 */
package app.lens2;

import android.media.AudioManager;
import android.os.Handler;

import app.audio.FocusChangeTask;

public class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public final AudioFocusCallbacks listener;
    public final Handler handler;

    public AudioFocusListener(AudioFocusCallbacks listener, Handler handler) {
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        this.handler.post(new FocusChangeTask(this, focusChange));
    }
}
