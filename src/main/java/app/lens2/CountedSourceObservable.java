/*
 * Runs one of two subscribe behaviours chosen by constructor and recorded in kind, with the
 * Object-typed fields reused by both. Kind 0 subscribes each observer to a connectable source and
 * connects it once the subscriber count reaches expectedCount; kind 1 subscribes through a
 * SwitchMapMaybeSubscriber unless RxUtilsKt.subscribeCallableMaybe handles the source directly.
 */
package app.lens2;

import com.belrorix.camerakit.internal.ErrorMode;

import java.util.concurrent.atomic.AtomicInteger;

import app.support.RxUtilsKt;

public final class CountedSourceObservable<T> extends Observable<T> {
    public final int kind;
    public final Object source;
    public final Object trigger;
    public final Object counter;
    public final int expectedCount;

    public CountedSourceObservable(ConnectableObservable source, int expectedCount, ValueConsumer trigger) {
        super();
        this.kind = 0;
        this.source = source;
        this.expectedCount = expectedCount;
        this.trigger = trigger;
        this.counter = new AtomicInteger();
    }

    @Override
    public void subscribeActual(LensObserver2 observer) {
        switch (this.kind) {
        case 0:
            ((ConnectableObservable) this.source).subscribe(observer);
            // Connection happens only on the subscription that makes the count equal
            // expectedCount: with 2, the first subscriber waits, the second connects, and a third
            // does not connect again.
            if (((AtomicInteger) this.counter).incrementAndGet() == this.expectedCount) {
                ((ConnectableObservable) this.source).connect((ValueConsumer) this.trigger);
            }
            break;
        default:
            if (!RxUtilsKt.subscribeCallableMaybe((Observable) this.source, (IoFunction) this.trigger, observer)) {
                ((Observable) this.source).subscribe(new SwitchMapMaybeSubscriber<>(observer, (IoFunction) this.trigger, this.expectedCount, (ErrorMode) this.counter));
            }
            break;
        }
    }

    public CountedSourceObservable(Observable source, IoFunction trigger, ErrorMode errorMode, int expectedCount) {
        super();
        this.kind = 1;
        this.source = source;
        this.trigger = trigger;
        this.counter = errorMode;
        this.expectedCount = expectedCount;
    }
}
