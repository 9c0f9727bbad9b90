package app.lens2;

import android.view.HapticFeedbackConstants;

import com.belrorix.lenses.camera.carousel.locked.button.DefaultLockedButtonView;

/**
 * Runs on each event of the locked lens button: a keyboard-tap haptic on the button.
 */
public final class ViewCallbacks implements ValueConsumer<Object> {
    public final DefaultLockedButtonView view;

    public ViewCallbacks(DefaultLockedButtonView view) {
        this.view = view;
    }

    @Override
    public void accept(Object event) {
        this.view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
    }
}
