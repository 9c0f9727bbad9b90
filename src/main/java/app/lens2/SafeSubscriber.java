package app.lens2;

import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Wraps a downstream observer as an emitter that stops delivering once it is disposed. It holds
 * its upstream Disposable in its own AtomicReference. A terminal onError or onComplete is
 * delivered and then disposes this reference, so later events are dropped. Null items and errors
 * are turned into NullPointerExceptions before delivery.
 */
public final class SafeSubscriber<T> extends AtomicReference<Disposable> implements ObservableEmitter<T>, Disposable {
    public final LensObserver2<? super T> downstream;

    public boolean tryOnError(Throwable throwable) {
        Throwable th = throwable;
        if (throwable == null) {
            // A null error becomes a NullPointerException so the downstream never receives a null
            // Throwable.
            th = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        if (isDisposed()) {
            return false;
        }
        try {
            this.downstream.onError(th);
        } finally {
            // Disposal happens in finally, so the emitter ends disposed even if the downstream's
            // onError throws.
            DisposableHelper.dispose(this);
        }
        return true;
    }

    public void onComplete() {
        if (isDisposed()) {
            return;
        }
        try {
            this.downstream.onComplete();
        } finally {
            // Same as tryOnError: it is disposed even if onComplete throws, so a second terminal
            // call is ignored.
            DisposableHelper.dispose(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (t == null) {
            NullPointerException nullPointerException = new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
            if (!tryOnError(nullPointerException)) {
                // A null item turns into an error. If that error cannot be delivered because the
                // emitter is already disposed, it is reported as undeliverable and not lost.
                RxUtilsKt.reportUndeliverable(nullPointerException);
                return;
            }
            return;
        }
        if (!isDisposed()) {
            this.downstream.onNext(t);
        }
    }

    public void setCancellable(Cancelable cancelable) {
        // Stores the Cancelable, wrapped in a CancellableReference, as this emitter's current
        // resource through DisposableHelper.set.
        DisposableHelper.set(this, new CancellableReference(cancelable));
    }

    public SafeSubscriber(LensObserver2<? super T> lensObserver2) {
        this.downstream = lensObserver2;
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onError(Throwable th) {
        if (!tryOnError(th)) {
            // An error that comes after disposal is reported as undeliverable and not silently
            // dropped.
            RxUtilsKt.reportUndeliverable(th);
        }
    }

    @Override
    public String toString() {
        return String.format("", SafeSubscriber.class.getSimpleName(), super.toString());
    }
}
