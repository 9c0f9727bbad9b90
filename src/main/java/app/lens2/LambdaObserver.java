/*
 * Adapts four callbacks into an observer that is also its own disposable: the AtomicReference
 * holds the upstream Disposable, set once in onSubscribe, and the DISPOSED marker in it means the
 * stream has ended or was cancelled. onNext delivers only while not disposed, and a terminal event
 * first marks the observer disposed so later signals are dropped. Errors that cannot reach a
 * callback go to the undeliverable-error reporter.
 */
package app.lens2;

import com.belrorix.camerakit.internal.CompositeException;
import com.belrorix.camerakit.internal.DisposableHelper;
import common.ReactiveUtilsKt;
import java.util.concurrent.atomic.AtomicReference;
import app.support.RxUtilsKt;

/**
 * The observer behind subscribe(callbacks): hands each signal to its callback; a failing onNext
 * callback disposes the upstream and ends the stream with the error.
 */
public class LambdaObserver<T> extends AtomicReference<Disposable> implements LensObserver2<T>, Disposable {
    public final ValueConsumer<? super T> onNext;
    public final ValueConsumer<? super Throwable> onError;
    public final Action onComplete;
    public final ValueConsumer<? super Disposable> onSubscribe;

    public LambdaObserver(ValueConsumer<? super T> onNext, ValueConsumer<? super Throwable> onError,
            Action onComplete, ValueConsumer<? super Disposable> onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Only the first upstream is accepted, and the observer itself rather than d is handed to
        // the callback, so cancelling goes through dispose.
        if (DisposableHelper.setOnce(this, d)) {
            try {
                onSubscribe.accept(this);
            } catch (Throwable ex) {
                ReactiveUtilsKt.rethrowIfFatal(ex);
                d.dispose();
                onError(ex);
            }
        }
    }

    @Override
    public void onNext(T t) {
        if (!isDisposed()) {
            try {
                onNext.accept(t);
            } catch (Throwable e) {
                ReactiveUtilsKt.rethrowIfFatal(e);
                get().dispose();
                onError(e);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (!isDisposed()) {
            // Marked disposed before the callback runs so that any later signal is ignored.
            lazySet(DisposableHelper.DISPOSED);
            try {
                onError.accept(t);
            } catch (Throwable e) {
                ReactiveUtilsKt.rethrowIfFatal(e);
                // The stream's error and the callback's own failure are reported together.
                RxUtilsKt.reportUndeliverable(new CompositeException(t, e));
            }
        } else {
            // An error arriving after termination or disposal has no callback left, so it is
            // reported instead of being silently lost.
            RxUtilsKt.reportUndeliverable(t);
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                onComplete.run();
            } catch (Throwable e) {
                ReactiveUtilsKt.rethrowIfFatal(e);
                RxUtilsKt.reportUndeliverable(e);
            }
        }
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
