/*
 * Emitter for a single result that sends at most one terminal signal downstream. The inherited
 * reference holds the resource tied to this emitter until DISPOSED replaces it. onSuccess and
 * onError both swap in DISPOSED atomically, so only the first one delivers. The resource held at
 * that swap is disposed after delivery.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleCallbackEmitter<T> extends AtomicReference<Disposable>
        implements SingleEmitter<T>, Disposable {

    public final SingleObserver<? super T> downstream;

    public SingleCallbackEmitter(SingleObserver<? super T> s) {
        this.downstream = s;
    }

    @Override
    public boolean isDisposed() {
        // The answer is based only on the current content of the reference.
        return DisposableHelper.isDisposed(get());
    }

    public void onSuccess(T value) {
        // A plain read skips the atomic swap when already terminated.
        Disposable d = get();
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (d != disposableHelper) {
            // getAndSet hands the old value to exactly one racing caller, so even concurrent
            // onSuccess and onError calls deliver only once.
            d = getAndSet(disposableHelper);
            if (d != disposableHelper) {
                try {
                    if (value == null) {
                        // A null value is not delivered as a success; it goes downstream as a
                        // NullPointerException error.
                        downstream.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        downstream.onSuccess(value);
                    }
                } finally {
                    // The resource held before the swap is disposed even if the downstream throws;
                    // it is null when none was ever set.
                    if (d != null) {
                        d.dispose();
                    }
                }
            }
        }
    }

    /**
     * Returns true only when this call delivered the error, and false when DISPOSED was already in
     * place, so the caller can route the error elsewhere.
     */
    public boolean onError(Throwable t) {
        Disposable d = get();
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (d != disposableHelper) {
            d = getAndSet(disposableHelper);
            if (d != disposableHelper) {
                try {
                    downstream.onError(t);
                } finally {
                    if (d != null) {
                        d.dispose();
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public String toString() {
        return String.format("", SingleCallbackEmitter.class.getSimpleName(), super.toString());
    }
}
