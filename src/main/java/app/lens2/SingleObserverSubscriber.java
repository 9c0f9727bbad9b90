/*
 * Observer that forwards one upstream's values and errors to a LensObserver2 through the emitValue
 * and emitError helpers of ValueQueueSubscriber. It is also the Disposable handed downstream.
 * onSubscribe keeps the upstream Disposable only after DisposableHelper.validate accepts it, and
 * dispose releases both the inherited state and that upstream.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;


public final class SingleObserverSubscriber<T> extends ValueQueueSubscriber<T> implements Observer<T>, Disposable {
    public final int kind;
    public Disposable subscription;

    public SingleObserverSubscriber(LensObserver2 actual, int kind) {
        super(actual);
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable s) {
        // In each switch on kind, both branches run the same code, so kind does not change
        // behavior in this class.
        switch (kind) {
            case 0:
                // validate gets the stored and the new Disposable. Only when it accepts is the
                // upstream kept and this wrapper passed downstream.
                if (DisposableHelper.validate(this.subscription, s)) {
                    this.subscription = s;
                    downstream.onSubscribe(this);
                }
                return;
            default:
                if (DisposableHelper.validate(this.subscription, s)) {
                    this.subscription = s;
                    downstream.onSubscribe(this);
                }
                return;
        }
    }

    @Override
    public void onNext(Object value) {
        switch (kind) {
            case 0:
                emitValue((T) value);
                return;
            default:
                emitValue((T) value);
                return;
        }
    }

    @Override
    public void onComplete() {
        // Completes downstream only if the inherited state has none of the bits in 54 set, then
        // stores 2. A repeated onComplete sees 2 & 54 = 2 and is ignored.
        if ((get() & 54) == 0) {
            lazySet(2);
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0:
                super.dispose();
                // subscription is set only by onSubscribe, so dispose before that throws
                // NullPointerException.
                subscription.dispose();
                return;
            default:
                super.dispose();
                subscription.dispose();
                return;
        }
    }

    @Override
    public void onError(Throwable t) {
        switch (kind) {
            case 0:
                emitError(t);
                return;
            default:
                emitError(t);
                return;
        }
    }
}
