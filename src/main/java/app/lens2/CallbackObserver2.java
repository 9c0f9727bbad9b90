/*
 * Completion observer that runs an action on completion or an error consumer on error, keeping its
 * upstream Disposable in the inherited AtomicReference. onSubscribe stores the upstream through
 * DisposableHelper.setOnce, dispose goes through DisposableHelper.dispose, and isDisposed compares
 * the stored value with the DISPOSED marker. Each terminal callback sets that marker once it has
 * run.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.OnErrorNotImplementedException;
import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver2
        extends AtomicReference<Disposable>
        implements CompletionObserver, Disposable, ValueConsumer {

    public final ValueConsumer<? super Throwable> onError;
    public final Action onComplete;

    public CallbackObserver2(ValueConsumer<? super Throwable> onError, Action onComplete) {
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onComplete() {
        try {
            onComplete.run();
        } catch (Throwable t) {
            // Fatal throwables are rethrown; any other failure in the callback is reported as
            // undeliverable instead of reaching the caller.
            ReactiveUtilsKt.rethrowIfFatal(t);
            RxUtilsKt.reportUndeliverable(t);
        }

        // lazySet marks the observer finished after the callback without disposing the upstream it
        // holds.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onError(Throwable t) {
        try {
            onError.accept(t);
        } catch (Throwable t2) {
            ReactiveUtilsKt.rethrowIfFatal(t2);
            RxUtilsKt.reportUndeliverable(t2);
        }

        // Same ordering as onComplete: the consumer runs first, then the observer is marked
        // disposed.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    /**
     * Wraps the given error in OnErrorNotImplementedException and reports it as undeliverable; a
     * non-Throwable argument fails the cast.
     */
    @Override
    public void accept(Object throwable) {
        Throwable e = (Throwable) throwable;
        RxUtilsKt.reportUndeliverable(new OnErrorNotImplementedException(e));
    }
}
