/*
 * Turns a view's clicks (kind 0) or layout changes (any other kind) into a stream of UnitValue
 * signals. subscribeActual creates a Listener that is both the observer's disposable and the
 * view's listener. Each callback forwards a UnitValue unless the listener is disposed, and onRun
 * unregisters it from the view.
 */
package app.lens2;

import android.view.View;

/**
 * The events of a view while observed: kind 0 its clicks, kind 1 its layouts, each as UnitValue.
 */
public final class ViewEventStream extends Observable<UnitValue> {
    public final View view;
    public final int kind;

    public ViewEventStream(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(LensObserver2<? super UnitValue> observer) {
        // When ensureMainThread returns false, the subscription ends here and nothing is
        // registered on the view.
        if (!MainThreadTask.ensureMainThread(observer)) {
            return;
        }
        Listener listener = new Listener(this.view, this.kind, observer);
        // The observer gets its disposable before the listener is registered.
        observer.onSubscribe(listener);
        if (this.kind == 0) {
            // A view holds only one click listener, so this replaces any listener set before it.
            this.view.setOnClickListener(listener);
        } else {
            this.view.addOnLayoutChangeListener(listener);
        }
    }

    static final class Listener extends MainThreadTask implements View.OnClickListener, View.OnLayoutChangeListener {
        final View view;
        final int kind;
        final LensObserver2<? super UnitValue> observer;

        Listener(View view, int kind, LensObserver2<? super UnitValue> observer) {
            this.view = view;
            this.kind = kind;
            this.observer = observer;
        }

        @Override
        public void onClick(View v) {
            // The check drops events once the listener is disposed but still attached.
            if (!isDisposed()) {
                this.observer.onNext(UnitValue.INSTANCE);
            }
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            if (!isDisposed()) {
                this.observer.onNext(UnitValue.INSTANCE);
            }
        }

        @Override
        public void onRun() {
            if (this.kind == 0) {
                // Setting null clears whatever click listener the view holds at this point.
                this.view.setOnClickListener(null);
            } else {
                this.view.removeOnLayoutChangeListener(this);
            }
        }
    }
}
