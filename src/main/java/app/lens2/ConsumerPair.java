package app.lens2;

import com.belrorix.camerakit.internal.CompositeException;
import com.belrorix.camerakit.internal.DisposableHelper;
import exceptions.Exceptions;
import java.util.concurrent.atomic.AtomicReference;
import plugins.RxJavaPlugins;

/**
 * An observer made of two callbacks, one for the items and one for the error (NetworkStatusManager
 * subscribes its config streams with it). Completion only clears the upstream. A failing onNext
 * callback disposes the upstream and hands the failure to the error callback.
 */
public final class ConsumerPair<T> extends AtomicReference<Disposable> implements LensObserver2<T>, Disposable {
    public final ValueConsumer<? super T> onNext;
    public final ValueConsumer<? super Throwable> onError;

    public ConsumerPair(ValueConsumer<? super T> onNext, ValueConsumer<? super Throwable> onError) {
        this.onNext = onNext;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(T t) {
        if (isDisposed()) {
            return;
        }
        try {
            onNext.accept(t);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            get().dispose();
            onError(ex);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (isDisposed()) {
            RxJavaPlugins.onError(e);
            return;
        }
        lazySet(DisposableHelper.DISPOSED);
        try {
            onError.accept(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(new CompositeException(e, ex));
        }
    }

    @Override
    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
