/*
 * Single-result observer that passes each success or error straight to a wrapped observer and, on
 * subscribe, puts the subscription into an AtomicReference supplied by the caller. The variant
 * only picks between branches that behave the same.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards results to another observer and keeps the subscription in a shared reference.
 * @param <R> the result type
 */
public final class ForwardingObserver<R> implements SingleObserver<R> {
    /** The container of the subscription. */
    public final AtomicReference<Disposable> disposable;

    /** The consumer receiving events. */
    public final SingleObserver<? super R> observer;
    public final int variant;

    /**
     * Raw-typed parameters are assigned unchecked; both constructor branches store the same
     * references.
     */
    public ForwardingObserver(final AtomicReference disposable, final SingleObserver observer, int variant) {
        this.variant = variant;
        if(variant != 1) {
            this.disposable = disposable;
            this.observer = observer;
        } else {
            this.disposable = disposable;
            this.observer = observer;
        }
    }

    @Override
    public void onSuccess(final R value) {
        if(variant == 0) {
            observer.onSuccess(value);
        } else {
            observer.onSuccess(value);
        }
    }

    @Override
    public void onError(final Throwable throwable) {
        if(variant == 0) {
            observer.onError(throwable);
        } else {
            observer.onError(throwable);
        }
    }

    @Override
    public void onSubscribe(final Disposable subscription) {
        if(variant == 0) {
            // The subscription goes into the caller-supplied reference rather than a field of this
            // observer.
            com.belrorix.camerakit.internal.DisposableHelper.replace(disposable, subscription);
        } else {
            com.belrorix.camerakit.internal.DisposableHelper.replace(disposable, subscription);
        }
    }

}
