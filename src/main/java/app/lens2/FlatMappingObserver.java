/*
 * Acts as the observer of the outer source and as the Disposable handed downstream, with its own
 * AtomicReference slot holding the current subscription. The outer subscription fills the slot
 * first, and the inner observer later puts the mapped source's subscription there. The first value
 * sets mapped, and from then on the downstream hears only the inner observer.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;
import common.ReactiveUtilsKt;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps the single value of its source to another source and relays that one: its value, error or
 * completion end the stream. A source that completes without a value completes it at once.
 */
public final class FlatMappingObserver<T, R> extends AtomicReference<Disposable> implements LensObserver2<T>, Disposable {
    public final LensObserver2<? super R> downstream;
    public final IoFunction<? super T, ? extends Subscribable2<? extends R>> mapper;
    /**
     * Once true, further outer values, errors and completion are ignored.
     */
    public boolean mapped;

    public FlatMappingObserver(LensObserver2<? super R> downstream, IoFunction<? super T, ? extends Subscribable2<? extends R>> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.setOnce(this, d)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T value) {
        if (this.mapped) {
            return;
        }
        // Set before the mapper runs, so even a mapper failure blocks later outer signals.
        this.mapped = true;
        Subscribable2<? extends R> source;
        try {
            source = Objects.requireNonNull(this.mapper.apply2(value), "The single returned by the mapper is null");
        } catch (Throwable e) {
            // Fatal errors are rethrown, and any other failure goes downstream as the error with
            // nothing subscribed.
            ReactiveUtilsKt.rethrowIfFatal(e);
            this.downstream.onError(e);
            return;
        }
        // A dispose that comes during the mapper call keeps the mapped source from being
        // subscribed.
        if (!isDisposed()) {
            source.subscribe(new InnerObserver());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!this.mapped) {
            this.downstream.onError(e);
        }
    }

    @Override
    public void onComplete() {
        if (!this.mapped) {
            this.downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    final class InnerObserver implements LensObserver2<R> {
        @Override
        public void onSubscribe(Disposable d) {
            // Later dispose calls now reach the inner source's subscription.
            DisposableHelper.replace(FlatMappingObserver.this, d);
        }

        @Override
        public void onNext(R value) {
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
