package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.belrorix.lenses.camera.textinput.DefaultTextInputView;


/**
 * The text changes of a text input view (SourceObservable2's kind 7, moved out with its lines).
 */
public final class TextChangesObservable<T> extends Observable<T> {
    public final Object source;

    public TextChangesObservable(DefaultTextInputView defaultTextInputView) {
        Intrinsics.checkNotNullParameter(defaultTextInputView, "view");
        this.source = defaultTextInputView;
    }

    @Override
    public void subscribeActual(LensObserver2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        if (MainThreadTask.ensureMainThread(observer)) {
            TextChangesListener textChangesListener = new TextChangesListener((DefaultTextInputView) this.source, observer);
            observer.onSubscribe(textChangesListener);
            ((DefaultTextInputView) this.source).listener = textChangesListener;
        }
    }
}
