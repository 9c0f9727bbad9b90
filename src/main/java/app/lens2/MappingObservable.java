/*
 * Wraps the upstream in a MapObserver that is also the Disposable handed downstream, held in its
 * own AtomicReference. That reference first holds the upstream subscription, and in kind 0 it is
 * moved to the inner source's subscription, so one dispose call reaches whichever is current.
 * innerStarted decides which of the two streams gets to signal completion.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;
import common.ReactiveUtilsKt;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps the upstream's one value: kind 1 emits mapper(value), kind 0 subscribes to the source that
 * mapper(value) returns and relays its outcome. Errors and completion pass through.
 */
public final class MappingObservable<T, R> extends SourceTransform<T, R> {
    public final IoFunction mapper;
    public final int kind;

    public MappingObservable(TypedMarker3<T> source, IoFunction mapper, int kind) {
        super(source);
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(Observer<? super R> observer) {
        source.subscribe(new MapObserver(observer));
    }

    final class MapObserver extends AtomicReference<Disposable> implements Observer<T>, Disposable {
        final Observer<? super R> downstream;
        boolean innerStarted;

        MapObserver(Observer<? super R> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only a subscription that setOnce accepts is forwarded, and downstream gets this
            // wrapper rather than d, so its dispose goes through the reference.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            Object result;
            try {
                // A null result becomes a NullPointerException with a kind-specific message, which
                // the catch below delivers through onError.
                result = Objects.requireNonNull(mapper.apply2(value), kind == 1 ? "The mapper returned a null item" : "The mapper returned a null MaybeSource");
            } catch (Throwable e) {
                // Fatal throwables are rethrown instead of being sent downstream as ordinary
                // errors.
                ReactiveUtilsKt.rethrowIfFatal(e);
                downstream.onError(e);
                return;
            }
            if (kind == 1) {
                downstream.onNext((R) result);
            } else if (!isDisposed()) {
                // Set before subscribing, so a later upstream onComplete is held back and the
                // inner source's own completion ends the stream.
                innerStarted = true;
                ((TypedMarker3<R>) result).subscribe(new InnerObserver());
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // For example, in kind 0 a value arrives and then upstream completes: innerStarted is
            // true, so nothing is sent here, and downstream completes only when the inner source
            // does. If kind 0 completes with no value, completion passes straight through.
            if (kind == 1 || !innerStarted) {
                downstream.onComplete();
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

        final class InnerObserver implements Observer<R> {
            @Override
            public void onSubscribe(Disposable d) {
                // Points this wrapper's reference at the inner subscription, so dispose() and
                // isDisposed() act on it from then on.
                DisposableHelper.replace(MapObserver.this, d);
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
}
