/*
 * Wraps a completion observer so that the parent's side-effect callbacks run around each signal
 * before it reaches downstream. Callback failures become errors for downstream or are reported as
 * undeliverable. Once the upstream reference is set to DISPOSED, it also marks a stream that
 * failed while subscribing.
 */
package app.lens2;

import com.belrorix.camerakit.internal.CompositeException;
import com.belrorix.camerakit.internal.DisposableHelper;
import com.belrorix.camerakit.internal.EmptyDisposable;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

/**
 * The observer of ObservableDoCallbacks: calls the parent's callbacks on subscription, completion,
 * error, termination, after termination and disposal, and passes the signals on to downstream.
 */
public final class DoCallbacksObserver implements CompletionObserver, Disposable {
    public final ObservableDoCallbacks parent;
    public final CompletionObserver downstream;
    public Disposable upstream;

    public DoCallbacksObserver(ObservableDoCallbacks parent, CompletionObserver downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // If the subscribe callback throws, the upstream is disposed and marked DISPOSED, and
        // downstream gets onSubscribe and the error through EmptyDisposable. Later complete or
        // error signals are then ignored or reported.
        try {
            this.parent.onSubscribe.accept(d);
        } catch (Throwable ex) {
            ReactiveUtilsKt.rethrowIfFatal(ex);
            d.dispose();
            this.upstream = DisposableHelper.DISPOSED;
            EmptyDisposable.error(ex, this.downstream);
            return;
        }
        // validate rejects a second subscription while one is already held.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onComplete() {
        if (this.upstream == DisposableHelper.DISPOSED) {
            return;
        }
        // A throwing complete or terminate callback sends that error downstream instead of
        // completion, and the after-terminate callback is then skipped.
        try {
            this.parent.onCompleteCallback.run();
            this.parent.onTerminateCallback.run();
        } catch (Throwable e) {
            ReactiveUtilsKt.rethrowIfFatal(e);
            this.downstream.onError(e);
            return;
        }
        this.downstream.onComplete();
        doAfter();
    }

    @Override
    public void onError(Throwable e) {
        if (this.upstream == DisposableHelper.DISPOSED) {
            RxUtilsKt.reportUndeliverable(e);
            return;
        }
        try {
            this.parent.onErrorCallback.accept(e);
            this.parent.onTerminateCallback.run();
        } catch (Throwable ex) {
            ReactiveUtilsKt.rethrowIfFatal(ex);
            // The original error and the callback's failure travel together, so neither is lost.
            e = new CompositeException(e, ex);
        }
        this.downstream.onError(e);
        doAfter();
    }

    public void doAfter() {
        try {
            this.parent.onAfterTerminateCallback.run();
        } catch (Throwable ex) {
            ReactiveUtilsKt.rethrowIfFatal(ex);
            RxUtilsKt.reportUndeliverable(ex);
        }
    }

    @Override
    public void dispose() {
        try {
            this.parent.onDisposeCallback.run();
        } catch (Throwable e) {
            ReactiveUtilsKt.rethrowIfFatal(e);
            RxUtilsKt.reportUndeliverable(e);
        }
        // The dispose callback runs first. If it fails, the failure is reported and the upstream
        // is still disposed.
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
