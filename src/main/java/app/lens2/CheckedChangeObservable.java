/*
 * Observable of a compound button's checked state: each subscribe emits the button's current
 * state, and when the main-thread check passes it also attaches a listener subscription so later
 * changes reach the observer.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;

public final class CheckedChangeObservable extends Observable {
    public final CompoundButton button;

    public CheckedChangeObservable(CompoundButton compoundButton) {
        this.button = compoundButton;
    }

    @Override
    public void subscribeActual(LensObserver2 observer2) {
        Intrinsics.checkNotNullParameter(observer2, "observer");
        if (MainThreadTask.ensureMainThread(observer2)) {
            CheckedChangeSubscription checkedChangeSubscription = new CheckedChangeSubscription(this.button, observer2);
            // The subscription reaches the observer before it is set as the listener, so the
            // observer can dispose it before any change arrives.
            observer2.onSubscribe(checkedChangeSubscription);
            this.button.setOnCheckedChangeListener(checkedChangeSubscription);
        }
        boolean isChecked = this.button.isChecked();
        observer2.onNext(isChecked);
    }
}
