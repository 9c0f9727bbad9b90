/*
 * Forwards at most remaining items downstream, then disposes the upstream and completes. The done
 * flag lets each terminal event happen at most once, with later errors sent to
 * RxUtilsKt.reportUndeliverable; dispose and isDisposed act on the upstream, so they need
 * onSubscribe to have run first.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.EmptyDisposable;


public final class TakeSubscriber<T> implements LensObserver2<T>, Disposable {
    public final LensObserver2<? super T> downstream;
    public boolean done;
    public long remaining;
    public Disposable upstream;

    public TakeSubscriber(LensObserver2<? super T> downstream, long remaining) {
        this.downstream = downstream;
        this.remaining = remaining;
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.upstream.dispose();
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable th) {
        if (this.done) {
            RxUtilsKt.reportUndeliverable(th);
            return;
        }
        this.done = true;
        this.upstream.dispose();
        this.downstream.onError(th);
    }

    @Override
    public void onNext(T value) {
        if (this.done) {
            return;
        }
        long previous = this.remaining;
        this.remaining = previous - 1;
        // remaining drops on every item, but only a positive previous value forwards. Example:
        // starting at 2, the first item leaves 1, and the second is forwarded and, being the last,
        // triggers onComplete.
        if (previous > 0) {
            boolean last = previous == 1;
            this.downstream.onNext(value);
            if (last) {
                onComplete();
            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            // A limit of 0 completes at once: the upstream is disposed and downstream gets an
            // EmptyDisposable followed by onComplete, never this subscriber.
            if (this.remaining != 0) {
                this.downstream.onSubscribe(this);
                return;
            }
            this.done = true;
            disposable.dispose();
            LensObserver2<? super T> observer = this.downstream;
            EmptyDisposable emptyDisposable = EmptyDisposable.INSTANCE;
            observer.onSubscribe(emptyDisposable);
            observer.onComplete();
        }
    }
}
