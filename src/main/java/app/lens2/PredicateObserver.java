/*
 * Filters a stream: each value is tested by the predicate, and only accepted values reach
 * downstream. This object is handed to the downstream as its Disposable, so disposing it disposes
 * the upstream. The done flag makes sure at most one terminal signal, either error or completion,
 * is passed downstream.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;
import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

/**
 * Passes on the values that the predicate accepts; a predicate failure disposes the upstream and ends the stream
 * with the error.
 */
public final class PredicateObserver<T> implements LensObserver2<T>, Disposable {
    public final LensObserver2<? super T> downstream;
    public final ItemPredicate<? super T> predicate;
    public Disposable upstream;
    /**
     * Set by the first terminal signal. After that, later values are dropped and later errors go
     * to reportUndeliverable instead of downstream.
     */
    public boolean done;

    public PredicateObserver(LensObserver2<? super T> downstream, ItemPredicate<? super T> predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (this.done) {
            return;
        }
        boolean accepted;
        try {
            accepted = this.predicate.test(t);
        } catch (Throwable e) {
            ReactiveUtilsKt.rethrowIfFatal(e);
            // The upstream is disposed before onError so it stops sending values once the
            // predicate has failed; onError then sets done and passes the error on.
            this.upstream.dispose();
            onError(e);
            return;
        }
        if (accepted) {
            this.downstream.onNext(t);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (this.done) {
            RxUtilsKt.reportUndeliverable(t);
            return;
        }
        this.done = true;
        this.downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
