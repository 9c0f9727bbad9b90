package inputsupport;

import android.view.inputmethod.InputMethodManager;

import com.belrorix.lenses.camera.textinput.DefaultTextInputView;

import app.lens2.SourceObservable2;
import app.lens2.ValueSupplier4;

/**
 * The text input's lazy values: kind 0 its events (text changes and visibility, shared among
 * subscribers), kind 1 the input method manager.
 */
public final class ViewProvider implements ValueSupplier4<Object> {
    public final DefaultTextInputView view;
    public final int kind;

    public ViewProvider(DefaultTextInputView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object getValue2() {
        if (this.kind == 0) {
            return new SourceObservable2<>(this.view).share();
        }
        return (InputMethodManager) this.view.getContext().getSystemService("input_method");
    }
}
