package app.lens2;

import com.belrorix.lenses.camera.textinput.DefaultTextInputView;

import lenskit.ModelConsumer;

/**
 * The text input's listener while its events are observed: passes each event on; disposing it
 * takes it off the view.
 */
public final class TextChangesListener extends MainThreadTask implements DefaultTextInputView.Listener, ModelConsumer {
    public final DefaultTextInputView view;
    public final LensObserver2<Object> observer;

    public TextChangesListener(DefaultTextInputView view, LensObserver2<Object> observer) {
        this.view = view;
        this.observer = observer;
    }

    @Override
    public void accept(Object event) {
        if (!isDisposed()) {
            this.observer.onNext(event);
        }
    }

    @Override
    public void onRun() {
        if (this.view.listener == this) {
            this.view.listener = null;
        }
    }
}
