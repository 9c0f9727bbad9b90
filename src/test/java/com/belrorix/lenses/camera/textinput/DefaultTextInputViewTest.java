/*
 * Drives a DefaultTextInputView inside a Robolectric activity, subscribes to the stream its
 * dispatchHandler exposes and records every event in arrival order. One test sends a keyboard
 * request, types a character, moves the selection and presses done. It then sends a multi-line
 * request and a hide, and finally disposes the subscription, checking the view's own state and the
 * recorded events at each step.
 */
package com.belrorix.lenses.camera.textinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import com.belrorix.camerakit.internal.KeyboardType;
import com.belrorix.camerakit.internal.ReturnKeyType;

import java.util.ArrayList;
import java.util.List;

import app.lens2.Disposable;
import app.lens2.KeyboardShownEvent;
import app.lens2.NoneSingleton;
import app.lens2.Observable;
import app.lens2.TextChanged;
import app.lens2.TextSelection;
import lenskit.VisibilityEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 17, the text input: a lens's keyboard request shows the input with its text, keyboard and
 * return key; edits and the IME action go back as events; hiding is not reported as an edit.
 */
@RunWith(RobolectricTestRunner.class)
public class DefaultTextInputViewTest {

    @Test
    public void keyboardRequestEditsAndHide() {
        // setup() takes the activity through create, start and resume, so the attached view can
        // take focus.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DefaultTextInputView input = new DefaultTextInputView(activity, null);
        activity.setContentView(input);
        List<Object> events = new ArrayList<>();
        // The unchecked cast treats the handler's value as an observable of any object; events are
        // appended in order, so later asserts read them by index.
        Disposable subscription = ((Observable<Object>) input.dispatchHandler.getValue()).subscribe(events::add);

        // The request carries text "hello", selection 1 to 3, a number keyboard and a Done key;
        // the size check below shows that setting this text does not emit a TextChanged.
        input.accept(new KeyboardShownEvent("hello", 1, 3, KeyboardType.Number, ReturnKeyType.Done));
        assertEquals("hello", input.getText().toString());
        assertEquals(InputType.TYPE_CLASS_NUMBER, input.getInputType());
        assertEquals(EditorInfo.IME_ACTION_DONE, input.getImeOptions());
        assertTrue(input.hasFocus());
        assertEquals(new VisibilityEvent(true), events.get(0));
        assertEquals(1, events.size());

        input.getText().append("7");
        // Appending "7" gives "hello7" with the cursor after it, so both positions are 6.
        assertEquals(new TextChanged("hello7", 6, 6, false, true), events.get(1));
        input.accept(new TextSelection(1, 3));
        assertEquals(1, input.getSelectionStart());
        assertEquals(3, input.getSelectionEnd());
        // A selection past the text collapses to its end.
        input.accept(new TextSelection(2, 40));
        assertEquals(6, input.getSelectionStart());

        // Done emits a last TextChanged with the two flags reversed from the edit's, then the
        // hidden event, and leaves the field empty and unfocused.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(new TextChanged("hello7", 6, 6, true, false), events.get(2));
        assertEquals(new VisibilityEvent(false), events.get(3));
        assertEquals(4, events.size());
        assertEquals("", input.getText().toString());
        assertFalse(input.hasFocus());

        // Return on a text keyboard is multi-line; hiding clears without reporting an edit.
        input.accept(new KeyboardShownEvent("a", 0, 0, KeyboardType.Text, ReturnKeyType.Return));
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, input.getInputType());
        // The Return key asks for no IME action, so the options stay unspecified.
        assertEquals(EditorInfo.IME_ACTION_UNSPECIFIED, input.getImeOptions());
        input.accept(NoneSingleton.INSTANCE);
        assertEquals(new VisibilityEvent(false), events.get(events.size() - 1));
        // The event before the hide must not be a TextChanged with empty text, so the clearing is
        // not passed on as an edit.
        assertFalse(events.get(events.size() - 2) instanceof TextChanged && ((TextChanged) events.get(events.size() - 2)).text.isEmpty());

        subscription.dispose();
        // Disposing the subscription leaves the view with no listener.
        assertEquals(null, input.listener);
    }
}
