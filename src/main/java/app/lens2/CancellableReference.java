/*
 * Adapts either a cancelable upstream handle or a disposable to the Disposable interface, keeping
 * it in this atomic reference and choosing isDisposed and dispose behavior by the mode fixed at
 * construction.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import java.util.concurrent.atomic.AtomicReference;

public final class CancellableReference extends AtomicReference<Cancelable> implements Disposable {
    // 0: holds a Cancelable, 1: holds a Disposable
    public final int mode;

    public CancellableReference(Cancelable subscription) {
        super(subscription);
        this.mode = 0;
    }

    public CancellableReference() {
        super();
        this.mode = 1;
    }

    @Override
    public boolean isDisposed() {
        switch (mode) {
            case 0:
                // Disposal in mode 0 empties the slot, so null means disposed; an instance built
                // with a null Cancelable counts as disposed from the start.
                return get() == null;
            default:
                return com.belrorix.camerakit.internal.DisposableHelper.isDisposed((Disposable) get());
        }
    }

    @Override
    public void dispose() {
        switch (this.mode) {
            case 0:
                if (get() == null) {
                    return;
                }

                // getAndSet hands the handle to only one of several racing callers, so cancel runs
                // at most once; a cancel exception goes to rethrowIfFatal and is then reported as
                // undeliverable instead of propagating.
                Cancelable subscription = getAndSet(null);
                if (subscription != null) {
                    try {
                        subscription.cancel();
                    } catch (Exception e) {
                        ReactiveUtilsKt.rethrowIfFatal(e);
                        RxUtilsKt.reportUndeliverable(e);
                    }

                }

                return;
            default:
                com.belrorix.camerakit.internal.DisposableHelper.dispose((AtomicReference) this);
        }
    }

    /**
     * The Disposable is stored with lazySet through a raw cast into the Cancelable-typed slot.
     */
    public CancellableReference(Disposable disposable) {
        super();
        this.mode = 1;
        ((AtomicReference) this).lazySet(disposable);
    }
}
