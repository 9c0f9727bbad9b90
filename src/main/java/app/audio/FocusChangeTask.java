package app.audio;

import app.lens2.AudioFocusListener;

/**
 * Missing from the first commit; AudioFocusListener needs it: hands one platform audio focus change to the
 * listener's callbacks, on the thread of the handler it is posted to.
 */
public final class FocusChangeTask implements Runnable {
    public final AudioFocusListener owner;
    public final int focusChange;

    public FocusChangeTask(AudioFocusListener owner, int focusChange) {
        this.owner = owner;
        this.focusChange = focusChange;
    }

    @Override
    public void run() {
        this.owner.listener.handleAudioFocusChange(this.focusChange);
    }
}
