package app.lens2;

import com.belrorix.camerakit.internal.ErrorMode;

import app.support.RxUtilsKt;

/**
 * switchMapMaybe over source: CountedSourceObservable's kind 1, moved out with its lines.
 */
public final class SwitchMapMaybeObservable<T> extends Observable<T> {
    public final Object source;
    public final Object trigger;
    public final Object counter;
    public final int expectedCount;

    public SwitchMapMaybeObservable(Observable source, IoFunction trigger, ErrorMode errorMode, int expectedCount) {
        super();
        this.source = source;
        this.trigger = trigger;
        this.counter = errorMode;
        this.expectedCount = expectedCount;
    }

    @Override
    public void subscribeActual(LensObserver2 observer) {
        // When subscribeCallableMaybe returns true, it has already handled the observer.
        if (!RxUtilsKt.subscribeCallableMaybe((Observable) this.source, (IoFunction) this.trigger, observer)) {
            ((Observable) this.source).subscribe(new SwitchMapMaybeSubscriber<>(observer, (IoFunction) this.trigger, this.expectedCount, (ErrorMode) this.counter));
        }
    }
}
