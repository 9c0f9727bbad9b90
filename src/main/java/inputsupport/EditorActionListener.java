package inputsupport;

import android.view.KeyEvent;
import android.widget.TextView;

import com.belrorix.lenses.camera.textinput.DefaultTextInputView;

/**
 * The IME action (Done, Go, Send, ...) ends the edit: the text goes out as final, and a single-line
 * input is cleared and hidden.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final DefaultTextInputView view;

    public EditorActionListener(DefaultTextInputView view) {
        this.view = view;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        DefaultTextInputView input = this.view;
        input.notifyTextChanged(String.valueOf(input.getText()), input.getSelectionStart(), input.getSelectionEnd(), true);
        if (!input.multiLineEnabled) {
            input.clearAndHide();
        }
        return true;
    }
}
