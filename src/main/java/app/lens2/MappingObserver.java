/*
 * Maps each value with a null-checked mapper. The done flag lets at most one terminal signal reach
 * downstream. The observer hands itself downstream as the Disposable, so dispose and isDisposed go
 * straight to the stored upstream.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;
import common.ReactiveUtilsKt;
import java.util.Objects;
import app.support.RxUtilsKt;

/**
 * Passes each value through the mapper; a mapper failure disposes the upstream and ends the stream
 * with the error.
 */
public final class MappingObserver<T, R> implements LensObserver2<T>, Disposable {
    public final LensObserver2<? super R> downstream;
    public final IoFunction<? super T, ? extends R> mapper;
    public Disposable upstream;
    public boolean done;

    public MappingObserver(LensObserver2<? super R> downstream, IoFunction<? super T, ? extends R> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The upstream is stored, and downstream is told, only when validate accepts d.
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
        R v;
        try {
            v = Objects.requireNonNull(this.mapper.apply2(t), "The mapper function returned a null value.");
        } catch (Throwable e) {
            ReactiveUtilsKt.rethrowIfFatal(e);
            // The upstream is disposed before the error is sent, so no further values arrive.
            // onError then sets done, and any late onNext returns early.
            this.upstream.dispose();
            onError(e);
            return;
        }
        this.downstream.onNext(v);
    }

    @Override
    public void onError(Throwable t) {
        // An error after termination goes to reportUndeliverable instead of reaching downstream a
        // second time.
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
