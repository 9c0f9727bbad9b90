/*
 * Folds a flow into one result. Each item is combined into value with the reducer, and the final
 * value is emitted once on completion. A non-null value marks the subscription as still active;
 * both terminal paths set it to null so that any later signal is ignored. dispose and the terminal
 * methods mark upstream as CANCELLED, and isDisposed checks for that.
 */
package app.lens2;

import com.belrorix.camerakit.internal.SubscriptionHelper;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import java.util.Objects;

/**
 * ScanObservable's subscriber for a Subscribable source: requests everything, folds each item into
 * the state with the accumulator, starting from the seed, and on completion sends the state
 * downstream and completes (as OperatorObserver does for a Subscribable2 source).
 */
public final class ReduceSubscriber<T, R> implements FlowSubscriber<T>, Disposable {
    public final LensObserver2<? super R> downstream;
    public final Combiner<R, ? super T, R> reducer;
    public R value;
    public Cancelable2 upstream;

    public ReduceSubscriber(LensObserver2<? super R> downstream, Combiner<R, ? super T, R> reducer, R value) {
        this.downstream = downstream;
        this.value = value;
        this.reducer = reducer;
    }

    @Override
    public void onSubscribe(Cancelable2 s) {
        // validate rejects a second subscription, so downstream and the request happen only once.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
            // The request is unbounded because the result needs every item.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext3(T t) {
        R v = this.value;
        // A null value means the sequence has already ended, for instance after a reducer failure,
        // so late items are dropped.
        if (v != null) {
            try {
                R r = this.reducer.combine(v, t);
                Objects.requireNonNull(r, "The reducer returned a null value");
                this.value = r;
            } catch (Throwable ex) {
                ReactiveUtilsKt.rethrowIfFatal(ex);
                // Upstream is cancelled before the error is sent so that no further items arrive.
                this.upstream.cancel();
                onError(ex);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (this.value != null) {
            this.value = null;
            this.upstream = SubscriptionHelper.CANCELLED;
            this.downstream.onError(e);
        } else {
            // An error after termination cannot reach downstream and is reported as undeliverable
            // instead.
            RxUtilsKt.reportUndeliverable(e);
        }
    }

    @Override
    public void onComplete() {
        R v = this.value;
        if (v != null) {
            this.value = null;
            this.upstream = SubscriptionHelper.CANCELLED;
            this.downstream.onNext(v);
            this.downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        this.upstream.cancel();
        this.upstream = SubscriptionHelper.CANCELLED;
    }

    @Override
    public boolean isDisposed() {
        return this.upstream == SubscriptionHelper.CANCELLED;
    }
}
