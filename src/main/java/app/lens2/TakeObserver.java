/*
 * Observer that drops the first count items, forwards the next one, then disposes upstream and
 * ignores the rest. The done flag lets each value and terminal signal go out at most once.
 */
package app.lens2;

import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.DisposableHelper;


public final class TakeObserver<T> implements LensObserver2<T>, Disposable {

    public final Observer<? super T> downstream;

    public long remaining;

    public Disposable upstream;

    public boolean done;

    public TakeObserver(Observer<? super T> actual, long count) {
        this.downstream = actual;
        this.remaining = count;
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public void onNext(T t) {
        if (this.done) {
            return;
        }

        long left = this.remaining;
        // With count 2, items one and two only decrement remaining; item three is forwarded, and
        // upstream is disposed before it is sent.
        if (left == 0) {
            this.done = true;
            this.upstream.dispose();
            this.downstream.onNext(t);
        } else {
            this.remaining = left - 1;
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors that arrive after done go to reportUndeliverable rather than downstream.
        if (this.done) {
            RxUtilsKt.reportUndeliverable(throwable);
        } else {
            this.done = true;
            this.downstream.onError(throwable);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Only when validate accepts d is it stored and this passed downstream as the Disposable.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }
}
