/*
 * Base for an observer placed between an upstream source and a downstream observer. It relays
 * terminal signals and exposes the upstream queue for fusion. onSubscribe stores the upstream
 * disposable, keeps it as the queue when it is a QueueDisposable, and then hands itself
 * downstream. clear, isEmpty, dispose and isDisposed delegate to those references, so they depend
 * on onSubscribe having run. The done flag lets at most one terminal event reach downstream.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;


public abstract class FuseableObserver<T, R> implements LensObserver2<T>, QueueDisposable<R> {
    public int fusionMode;
    public final LensObserver2<? super R> downstream;
    public boolean done;
    public QueueDisposable<T> queue;
    public Disposable upstream;

    public FuseableObserver(LensObserver2<? super R> lensObserver2) {
        this.downstream = lensObserver2;
    }

    /**
     * Fatal errors are rethrown first. Otherwise upstream is disposed before the error goes
     * through onError, so the done guard still applies.
     */
    public final void fail(Throwable error) {
        ReactiveUtilsKt.rethrowIfFatal(error);
        this.upstream.dispose();
        onError(error);
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable error) {
        // An error arriving after termination is reported as undeliverable instead of reaching
        // downstream a second time.
        if (this.done) {
            RxUtilsKt.reportUndeliverable(error);
            return;
        }
        this.done = true;
        this.downstream.onError(error);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (com.belrorix.camerakit.internal.DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            if (disposable instanceof QueueDisposable) {
                this.queue = (QueueDisposable<T>) disposable;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void clear() {
        this.queue.clear();
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final boolean offer(R value) {
        // Callers must not offer into this queue view; every call throws.
        throw new UnsupportedOperationException("Should not be called!");
    }

    // Forwards a fusion request to the upstream queue unless a boundary is requested.
    public final int requestTransitiveFusion(int mode) {
        QueueDisposable fusion = this.queue;
        // A null queue yields 0, as does a mode with bit 4 set, for example 7; in both cases
        // upstream is never asked.
        if (fusion == null || (mode & 4) != 0) {
            return 0;
        }
        int grantedMode = fusion.requestFusion(mode);
        // fusionMode changes only when fusion is granted and keeps its earlier value otherwise.
        if (grantedMode != 0) {
            this.fusionMode = grantedMode;
        }
        return grantedMode;
    }
}
