/*
 * Forwards items and completion to downstream. On the first error, it asks resumeFunction for a
 * fallback source and subscribes itself to that source, so later items reach the same downstream.
 * Each onSubscribe replaces the disposable held in subscription, so the fallback's disposable
 * takes the place of the original one. The done and hasErrored flags make sure only one fallback
 * is ever tried and that signals arriving after completion are dropped.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorResumeObserver<T> implements LensObserver2<T> {

    public final LensObserver2<? super T> downstream;
    public final IoFunction<? super Throwable, ? extends Subscribable2<? extends T>> resumeFunction;
    public final boolean delayError;
    public final CancellableReference subscription;
    public boolean done;
    public boolean hasErrored;

    @Override
    public void onSubscribe(Disposable disposable) {
        com.belrorix.camerakit.internal.DisposableHelper.replace((AtomicReference) subscription, disposable);
    }

    public ErrorResumeObserver(LensObserver2<? super T> downstream, IoFunction<? super Throwable, ? extends Subscribable2<? extends T>> resumeFunction, boolean delayError) {
        this.downstream = downstream;
        this.resumeFunction = resumeFunction;
        this.delayError = delayError;
        this.subscription = new CancellableReference();
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        // Also marks the observer as errored, so a later onError goes to reportUndeliverable
        // instead of starting a fallback.
        this.hasErrored = true;
        this.downstream.onComplete();
    }

    @Override
    public void onNext(T t) {
        if (this.done) {
            return;
        }
        this.downstream.onNext(t);
    }

    @Override
    public void onError(Throwable throwable) {
        Subscribable2 emptyList;
        // An error after a fallback has already started goes straight to downstream, with no
        // second resume. After completion, the error is reported as undeliverable.
        if (this.hasErrored) {
            if (this.done) {
                RxUtilsKt.reportUndeliverable(throwable);
                return;
            } else {
                this.downstream.onError(throwable);
                return;
            }
        }
        this.hasErrored = true;
        // With delayError set, a Throwable that is not an Exception (an Error, for example) skips
        // the fallback and is passed downstream.
        if (this.delayError && !(throwable instanceof Exception)) {
            this.downstream.onError(throwable);
            return;
        }
        try {
            emptyList = (Subscribable2) this.resumeFunction.apply2(throwable);
        } catch (Throwable resumeError) {
            ReactiveUtilsKt.rethrowIfFatal(resumeError);
            this.downstream.onError(new CompositeException(throwable, resumeError));
            return;
        }
        // A null fallback becomes a NullPointerException whose cause is the original error.
        if (emptyList == null) {
            NullPointerException nullError = new NullPointerException("Observable is null");
            nullError.initCause(throwable);
            this.downstream.onError(nullError);
            return;
        }

        // Subscribing this observer calls onSubscribe, which swaps in the fallback's disposable.
        emptyList.subscribe(this);
    }
}
