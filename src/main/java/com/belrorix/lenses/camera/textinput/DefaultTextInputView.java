/*
 * Acts as the lens text field: accept loads a KeyboardShownEvent's text, selection, IME action and
 * input type and then takes focus; a NoneSingleton clears and hides the field; a TextSelection
 * moves the cursor. Focus changes show or hide the soft keyboard through the InputMethodManager
 * held in inputManager. While inputEnabled is set, each edit goes back to the listener as a
 * TextChanged. Showing and hiding are reported to the listener as VisibilityEvents. inputEnabled
 * is cleared while accept or clearAndHide rewrite the text, so those edits are not echoed back.
 */
package com.belrorix.lenses.camera.textinput;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.belrorix.camerakit.internal.CameraKitUtils;
import com.belrorix.camerakit.internal.CameraLogger;
import com.belrorix.camerakit.internal.KeyboardType;
import com.belrorix.camerakit.internal.MediaUtils;
import com.belrorix.camerakit.internal.ReturnKeyType;

import app.lens2.AbstractLensBase2;
import app.lens2.KeyboardShownEvent;
import lenskit.ModelConsumer;
import app.lens2.NoneSingleton;
import app.lens2.TextChanged;
import lenskit.TextInputViewProvider;
import app.lens2.TextSelection;
import app.lens2.ValueHolder4;
import lenskit.VisibilityEvent;

import inputsupport.EditorActionListener;
import inputsupport.ViewProvider;

/**
 * Base TextInput implementation based on {@link EditText} and the default android keyboard.
 */
public final class DefaultTextInputView extends AppCompatEditText implements TextInputViewProvider {

  /** Listener interface. */
  public interface Listener {}

  public static final int NO_FLAGS = 0;

  /**
   * Receives TextChanged and VisibilityEvent models and is cast to ModelConsumer on each send, so
   * a listener that is not one fails with ClassCastException; null drops the events.
   */
  public Listener listener;

  public final ValueHolder4 inputManager = 
      MediaUtils.createDefault(new ViewProvider(this, 1));

  /**
   * Set by accept from the return key and keyboard type; notifyTextChanged uses it to decide
   * whether editing continues after a final change.
   */
  public boolean multiLineEnabled = true;

  /**
   * Gates notifyTextChanged: false during setup in accept and after clearAndHide, so edits made by
   * code are not reported.
   */
  public boolean inputEnabled;

  public final ValueHolder4 dispatchHandler = 
      MediaUtils.createDefault(new ViewProvider(this, 0));

  public DefaultTextInputView(Context context, AttributeSet attributes) {
    super(context, attributes, 0);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(context, "context");
    this.setOnEditorActionListener(new EditorActionListener(this));
  }

  @Override
  public void accept(AbstractLensBase2 model) {
    Intrinsics.checkNotNullParameter(model, "model");
    String message = Intrinsics.stringPlus("Accept model: ", model);
    Intrinsics.checkNotNullParameter("DefaultTextInputView", "tag");
    if (model instanceof KeyboardShownEvent) {
      // Cleared before setText and setSelection, because both fire onTextChanged and would
      // otherwise send the model's own text back as a TextChanged.
      this.inputEnabled = false;
      KeyboardShownEvent shownEvent = (KeyboardShownEvent)model;
      this.setText(shownEvent.text);
      this.setSelection(shownEvent.start, shownEvent.end);
      // Map the return key type to an IME action.
      byte imeOptions = 5;
      // Case 2 keeps the initial value 5; an ordinal outside the six cases throws
      // NoWhenBranchMatchedException.
      switch(shownEvent.returnKeyType.ordinal()) {
      case 0:
        imeOptions = 6;
        break;
      case 1:
        imeOptions = 2;
        break;
      case 2:
        break;
      case 3:
        imeOptions = 0;
        break;
      case 4:
        imeOptions = 3;
        break;
      case 5:
        imeOptions = 4;
        break;
      default:
        throw new kotlin.NoWhenBranchMatchedException();
      }

      this.setImeOptions(imeOptions);
      boolean multiLine = false;
      // Only a Return key with a Text or Url keyboard gives multi-line input; Return with any
      // other keyboard type, or any other return key, stays single-line.
      if (shownEvent.returnKeyType == ReturnKeyType.Return) {
        KeyboardType keyboardType = shownEvent.keyboardType;
        if (keyboardType == KeyboardType.Text || keyboardType == KeyboardType.Url) {
          multiLine = true;
        }
      }

      this.multiLineEnabled = multiLine;
      int inputType;
      if (this.multiLineEnabled) {
        // 0x20000 is the multi-line text flag.
        inputType = CameraKitUtils.toIntValue(shownEvent.keyboardType) | 131072;
      } else {
        inputType = CameraKitUtils.toIntValue(shownEvent.keyboardType);
      }

      this.setInputType(inputType);
      this.setFocusable(true);
      this.setFocusableInTouchMode(true);
      // Re-enabled only after text, selection and input type are set, so later user edits are
      // reported; requestFocus then leads onFocusChanged to show the keyboard when focus moves
      // here.
      this.inputEnabled = true;
      this.requestFocus();
      Listener currentListener = this.listener;
      if (currentListener != null) {
        VisibilityEvent visibilityEvent = new VisibilityEvent(true);
        ((ModelConsumer)currentListener).accept(visibilityEvent);
      }
    } else if (model instanceof NoneSingleton) {
      this.clearAndHide();
    } else if (model instanceof TextSelection) {
      TextSelection selection = (TextSelection)model;
      this.setSelection(selection.start, selection.end);
    }

  }

  @Override
  public void onFocusChanged(boolean hasFocus, int direction, Rect previouslyFocusedRect) {
    super.onFocusChanged(hasFocus, direction, previouslyFocusedRect);
    CameraLogger logger = CameraLogger.INSTANCE;
    String message = Intrinsics.stringPlus("Focus changed to ", hasFocus);
    logger.debug("DefaultTextInputView");
    if (hasFocus) {
      // Gaining focus opens the soft keyboard for this view; losing focus closes it for this
      // window.
      InputMethodManager manager = (InputMethodManager)this.inputManager.getValue();
      manager.showSoftInput(this, 1);
    } else {
      InputMethodManager manager = (InputMethodManager)this.inputManager.getValue();
      manager.hideSoftInputFromWindow(this.getWindowToken(), NO_FLAGS);
    }

  }

  public final void notifyTextChanged(String text, int start, int end, boolean isFinal) {
    if (this.inputEnabled) {
      // A final change in single-line mode gives false; a non-final change, or any change in
      // multi-line mode, gives true.
      boolean continueEditing = !isFinal || this.multiLineEnabled;
      Listener currentListener = this.listener;
      if (currentListener != null) {
        TextChanged change = new TextChanged(text, start, end, isFinal, continueEditing);
        ((ModelConsumer)currentListener).accept(change);
      }
    }

  }

  public final void clearAndHide() {
    // Cleared before text.clear so the clearing edit is not reported as a TextChanged.
    this.inputEnabled = false;
    Editable text = this.getText();
    if (text != null) {
      text.clear();
    }

    this.setFocusable(false);
    this.setFocusableInTouchMode(false);
    // Dropping focus leads onFocusChanged to hide the soft keyboard when the view held focus.
    this.clearFocus();
    Listener currentListener = this.listener;
    if (currentListener != null) {
      ((ModelConsumer)currentListener).accept(new VisibilityEvent(false));
    }

  }

  @Override
  public boolean onKeyPreIme(int keyCode, KeyEvent event) {
    // On keyCode 4 with action 1 the field is cleared and hidden first; the event is still passed
    // to super afterwards.
    if (event != null && keyCode == 4 && event.getAction() == 1) {
      this.clearAndHide();
    }

    return super.onKeyPreIme(keyCode, event);
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
    super.onTextChanged(text, start, lengthBefore, lengthAfter);
    if (text != null) {
      // Every edit is reported as non-final with the current selection; notifyTextChanged drops it
      // unless inputEnabled is set.
      this.notifyTextChanged(text.toString(), this.getSelectionStart(), this.getSelectionEnd(), false);
    }

  }

  @Override
  public void setSelection(int start, int stop) {
    // A reversed range is not swapped: end is raised to start, so (5, 2) becomes (5, 5).
    int end = stop;
    if (start > stop) {
      end = start;
    }

    Editable text = this.getText();
    int length;
    if (text == null) {
      length = 0;
    } else {
      length = text.length();
    }

    // Example: with text of length 4, (2, 9) becomes (4, 4); a null text counts as length 0, so
    // any positive index collapses to 0.
    int begin = start;
    // Out-of-range selections collapse to the end of the text.
    if (start < NO_FLAGS || end < NO_FLAGS || start > length || end > length) {
      begin = length;
      end = begin;
    }

    super.setSelection(begin, end);
  }
}
