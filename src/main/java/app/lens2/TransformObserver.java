/*
 * Control starts with onSubscribe, which stores the upstream and hands this object downstream, so
 * the downstream's dispose and isDisposed calls reach the upstream through it. After that, onNext,
 * onError and onComplete relay to the downstream observer.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;
import common.ReactiveUtilsKt;

/**
 * Observer of ObservableTransform's consumer mode: hands the value to the parent's consumer
 * before passing it on (doOnSuccess); a throwing consumer turns the value into an error.
 */
public final class TransformObserver<T> implements Observer<T>, Disposable {
    public final Observer<? super T> downstream;
    public final ObservableTransform<T> parent;
    public Disposable upstream;

    public TransformObserver(Observer<? super T> downstream, ObservableTransform<T> parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The subscription is stored and announced downstream only when DisposableHelper.validate
        // accepts d.
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T value) {
        // The parent's upstream field is cast to a consumer here, so a parent whose upstream is
        // not one fails the cast and also ends in onError.
        try {
            ((ValueConsumer<T>) parent.upstream).accept(value);
        } catch (Throwable e) {
            ReactiveUtilsKt.rethrowIfFatal(e);
            downstream.onError(e);
            // Returning here keeps the failed value from also being sent downstream.
            return;
        }
        downstream.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        // Needs onSubscribe to have run first, since upstream is only set there.
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
