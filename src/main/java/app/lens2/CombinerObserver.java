/*
 * Keeps a running result and passes each new result downstream. The first upstream value is stored
 * and forwarded unchanged. Each later value is combined with the stored result, and the combined
 * value replaces it and is forwarded. After the first error or completion, done drops any later
 * signals, and a second error goes to reportUndeliverable. dispose and isDisposed act on the
 * upstream Disposable stored by onSubscribe, so they need onSubscribe to have run first.
 */
package app.lens2;

// Missing from the first commit; ObservableFromSource (its Combiner case) needs it.

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import java.util.Objects;

/**
 * Observer of ObservableFromSource's Combiner case: the first value passes as it is, each later
 * value is combined with the last result and the new result passes on.
 */
public final class CombinerObserver<T> implements LensObserver2<T>, Disposable {
    public final LensObserver2<? super T> downstream;
    public final Combiner<T, T, T> combiner;
    public Disposable upstream;
    public T value;
    public boolean done;

    public CombinerObserver(LensObserver2<? super T> downstream, Combiner<T, T, T> combiner) {
        this.downstream = downstream;
        this.combiner = combiner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (com.belrorix.camerakit.internal.DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (this.done) {
            return;
        }
        // A null value means nothing has arrived yet. For example, with a combiner that adds,
        // inputs 2, 3, 4 emit 2, 5, 9.
        T v = this.value;
        if (v == null) {
            this.value = t;
            this.downstream.onNext(t);
            return;
        }
        T u;
        try {
            // A null result becomes a NullPointerException and takes the same path as a throwing
            // combiner. The upstream is disposed before the error goes on, and value keeps the
            // last good result.
            u = Objects.requireNonNull(this.combiner.combine(v, t), "The value returned by the accumulator is null");
        } catch (Throwable e) {
            ReactiveUtilsKt.rethrowIfFatal(e);
            this.upstream.dispose();
            onError(e);
            return;
        }
        this.value = u;
        this.downstream.onNext(u);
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
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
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
