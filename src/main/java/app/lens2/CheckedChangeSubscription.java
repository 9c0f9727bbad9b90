package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;

/**
 * Forwards check state changes of a {@link CompoundButton} to an observer.
 * <p>
 * {@link #onRun()} removes the listener from the button.
 */
public final class CheckedChangeSubscription extends MainThreadTask implements CompoundButton.OnCheckedChangeListener {

    public final CompoundButton view;
    public final LensObserver2<? super Boolean> observer;

    public CheckedChangeSubscription(CompoundButton view, LensObserver2<? super Boolean> observer) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.observer = observer;
    }

    @Override
    public void onRun() {
        view.setOnCheckedChangeListener(null);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(compoundButton, "compoundButton");

        if (!started.get()) {
            observer.onNext(isChecked);
        }
    }
}
