/*
 * Inner observer for two kinds of concat-map observer: it forwards each item to downstream and
 * reports completion or error back to the owning observer held in source. The constructor used
 * fixes mode, which selects how the owner is notified. The object is itself the AtomicReference
 * that holds the inner Disposable, set in onSubscribe.
 */
package app.lens2;

import app.support.RxUtilsKt;

import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingSubscriber5<R> extends AtomicReference<Disposable> implements LensObserver2<R> {
    // 0: inner observer of a ConcatMapObserver2, 1: inner observer of a ConcatMapObserver.
    public final int mode;
    public final LensObserver2<? super R> downstream;
    public final Object source;

    public ForwardingSubscriber5(LensObserver2 downstream, ConcatMapObserver2 source) {
        this.mode = 0;
        this.downstream = downstream;
        this.source = source;
    }

    public ForwardingSubscriber5(LensObserver2 downstream, ConcatMapObserver source) {
        this.mode = 1;
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public void onComplete() {
        switch (mode) {
            case 0: {
                ConcatMapObserver2 observer = (ConcatMapObserver2) source;
                // Clears the owner's cancelled flag, then calls drain with the flag cleared.
                observer.cancelled = false;
                observer.drain();
                return;
            }
            default: {
                ConcatMapObserver observer = (ConcatMapObserver) source;
                observer.active = false;
                observer.drain();
                return;
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        switch (mode) {
            case 0: {
                ConcatMapObserver2 observer = (ConcatMapObserver2) source;
                // If addThrowable returns false, the error could not be recorded, so it goes to
                // the global undeliverable handler instead.
                if (ExceptionHelper.addThrowable(observer.errors, error)) {
                    // Without delayed errors, the upstream is disposed at once before drain runs.
                    if (!observer.delayErrors) {
                        observer.upstream.dispose();
                    }
                    observer.cancelled = false;
                    observer.drain();
                } else {
                    RxUtilsKt.reportUndeliverable(error);
                }
                return;
            }
            default: {
                ((ConcatMapObserver) source).dispose();
                downstream.onError(error);
                return;
            }
        }
    }

    @Override
    public void onNext(Object value) {
        switch (mode) {
            case 0: {
                // Both modes forward items unchanged.
                downstream.onNext((R) value);
                return;
            }
            default: {
                downstream.onNext((R) value);
                return;
            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        switch (mode) {
            case 0: {
                // replace stores the new Disposable in this reference.
                com.belrorix.camerakit.internal.DisposableHelper.replace(this, disposable);
                return;
            }
            default: {
                com.belrorix.camerakit.internal.DisposableHelper.replace(this, disposable);
                return;
            }
        }
    }
}
