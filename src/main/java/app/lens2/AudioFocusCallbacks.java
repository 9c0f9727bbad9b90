package app.lens2;

/**
 * Missing from the first commit; AudioFocusListener and FocusChangeTask need it: what is told of audio focus
 * changes, on the listener's handler thread.
 */
public interface AudioFocusCallbacks {
    /** focusChange is an AudioManager.AUDIOFOCUS_* value. */
    void handleAudioFocusChange(int focusChange);
}
