/*
 * Combines each upstream value with the current value through the accumulator, then stores and
 * emits the result. A failure or a null result disposes upstream and ends the stream with that
 * error. done drops signals that arrive after a terminal one.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;
import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import java.util.Objects;

/**
 * Observer of scanWith(seed, accumulator): emits the seed first, then each accumulated value.
 */
public final class SeededScanObserver<T, R> implements LensObserver2<T>, Disposable {
    public final LensObserver2<? super R> downstream;
    public final Combiner<R, ? super T, R> accumulator;
    /**
     * Holds the seed until the first value; for example, seed 0 with a summing accumulator and
     * values 1 and 2 emits 0, 1, 3.
     */
    public R value;
    public Disposable upstream;
    public boolean done;

    public SeededScanObserver(LensObserver2<? super R> downstream, Combiner<R, ? super T, R> accumulator, R seed) {
        this.downstream = downstream;
        this.accumulator = accumulator;
        this.value = seed;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
            // The seed goes out during onSubscribe, after downstream has this Disposable and
            // before any upstream value.
            downstream.onNext(value);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        R next;
        try {
            // A null result becomes a NullPointerException and is handled like any accumulator
            // failure.
            next = Objects.requireNonNull(accumulator.combine(value, t), "The accumulator returned a null value");
        } catch (Throwable e) {
            ReactiveUtilsKt.rethrowIfFatal(e);
            // Upstream is stopped before the error goes down, and onError sets done, so values
            // that come later are dropped.
            upstream.dispose();
            onError(e);
            return;
        }
        value = next;
        downstream.onNext(next);
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            RxUtilsKt.reportUndeliverable(e);
            return;
        }
        done = true;
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
