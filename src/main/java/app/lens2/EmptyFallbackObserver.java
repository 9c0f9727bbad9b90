package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

/**
 * Push-stream counterpart of FallbackObserver (written for ConcatOperator's kind 0): passes the
 * main source's values on, and when it completes without any value, subscribes the other source
 * in its place. disposable holds whichever upstream is current.
 */
public final class EmptyFallbackObserver<T> implements LensObserver2<T> {
    public final LensObserver2<? super T> downstream;
    public final Subscribable2<? extends T> other;
    public final SequentialDisposable disposable;
    public boolean empty;

    public EmptyFallbackObserver(LensObserver2<? super T> downstream, Subscribable2<? extends T> other) {
        this.downstream = downstream;
        this.other = other;
        this.empty = true;
        this.disposable = new SequentialDisposable();
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.set(this.disposable.reference, d);
    }

    @Override
    public void onNext(T value) {
        if (this.empty) {
            this.empty = false;
        }
        this.downstream.onNext(value);
    }

    @Override
    public void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public void onComplete() {
        if (this.empty) {
            this.empty = false;
            this.other.subscribe(this);
        } else {
            this.downstream.onComplete();
        }
    }
}
