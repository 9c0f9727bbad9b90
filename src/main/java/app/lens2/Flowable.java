package app.lens2;

import common.ReactiveUtilsKt;
import java.util.Objects;
import app.support.RxUtilsKt;

/**
 * Base of the backpressured streams: a subscriber asks for values through the Cancelable2 it is
 * given; an operator subclass implements subscribeActual.
 */
public abstract class Flowable<T> implements Subscribable<T> {
    /** The default prefetch and queue size of the operators, from the rx2.buffer-size property. */
    public static final int BUFFER_SIZE = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));
    /** BUFFER_SIZE under the name the repositories read it by. */
    public static final int u = BUFFER_SIZE;

    protected abstract void subscribeActual(Subscriber2<? super T> subscriber);

    /** compose: the stream the transformer makes of this one. */
    public final <R> Flowable<R> i(CompletableTransform<T, R> composer) {
        Subscribable<R> result = Objects.requireNonNull(composer.apply(this), "composer returned a null Publisher");
        if (result instanceof Flowable) {
            return (Flowable<R>) result;
        }
        return new Flowable<R>() {
            @Override
            protected void subscribeActual(Subscriber2<? super R> subscriber) {
                result.subscribe(subscriber);
            }
        };
    }

    /** onErrorReturn: an error becomes the function's value, then completion. */
    public final Flowable<T> x(IoFunction<? super Throwable, ? extends T> valueSupplier) {
        Objects.requireNonNull(valueSupplier, "valueSupplier is null");
        return new MapOperator2<>(this, valueSupplier, 1);
    }

    /** observeOn: values, error and completion are delivered on the scheduler. */
    public final Flowable<T> o(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new ObserveOnFlowable<>(this, scheduler, false, BUFFER_SIZE);
    }

    /** flatMap: each value's publisher merged, at most maxConcurrency at once, each prefetching bufferSize. */
    public final <R> Flowable<R> m(IoFunction<? super T, ? extends Subscribable<? extends R>> mapper, boolean delayErrors, int maxConcurrency, int bufferSize) {
        Objects.requireNonNull(mapper, "mapper is null");
        if (maxConcurrency <= 0 || bufferSize <= 0) {
            throw new IllegalArgumentException("maxConcurrency and bufferSize > 0 required");
        }
        return new ObservableWrapper3<>(this, mapper, delayErrors, maxConcurrency, bufferSize);
    }

    /**
     * replay(bufferSize): one upstream subscription shared by all subscribers once connected, its
     * last bufferSize values given to each new one (the repository's cached lens list).
     */
    public final ConnectableStream<T> p(int bufferSize) {
        if (bufferSize <= 0) {
            throw new IllegalArgumentException("bufferSize > 0 required but it was " + bufferSize);
        }
        return new ReplayLatestFlowable<>(this, bufferSize);
    }

    /** subscribeOn: the subscription to this stream, and its requests, are made on the scheduler. */
    public final Flowable<T> subscribeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new SourceObservable3<>(this, scheduler, true);
    }

    /** take: at most count values, then completion. */
    public final Flowable<T> take(long count) {
        if (count < 0) {
            throw new IllegalArgumentException("count >= 0 required but it was " + count);
        }
        return new DelayedObservable<>(this, count);
    }

    /** defaultIfEmpty: the values, or the default value alone when there are none. */
    public final Flowable<T> defaultIfEmpty(T defaultItem) {
        Objects.requireNonNull(defaultItem, "defaultItem is null");
        return new DefaultIfEmptyFlowable<>(this, defaultItem);
    }

    /** cache: the first subscriber connects; every subscriber gets all values so far, then the rest. */
    public final Flowable<T> cache() {
        ReplayLatestFlowable<T> replay = new ReplayLatestFlowable<>(this, Integer.MAX_VALUE);
        java.util.concurrent.atomic.AtomicBoolean connected = new java.util.concurrent.atomic.AtomicBoolean();
        return new Flowable<T>() {
            @Override
            protected void subscribeActual(Subscriber2<? super T> subscriber) {
                replay.subscribe(subscriber);
                if (!connected.get() && connected.compareAndSet(false, true)) {
                    replay.onSubscribe(connection -> { });
                }
            }
        };
    }

    /** map: each value replaced by the mapper's result. */
    public final <R> Flowable<R> map(IoFunction<? super T, ? extends R> mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new MapOperator2<>(this, mapper, 0);
    }

    /** filter: only the values the predicate accepts. */
    public final Flowable<T> filter(ItemPredicate<? super T> predicate) {
        Objects.requireNonNull(predicate, "predicate is null");
        return new FilterFlowable<>(this, predicate);
    }

    /** fromPublisher: the publisher itself when it is a Flowable, else a Flowable that subscribes to it. */
    public static <T> Flowable<T> fromPublisher(Subscribable<? extends T> source) {
        if (source instanceof Flowable) {
            return (Flowable<T>) source;
        }
        Objects.requireNonNull(source, "source is null");
        return new EmitterSource(source);
    }

    /** mergeWith: this stream's values and the other's, as they come (merge of the two). */
    public final Flowable<T> mergeWith(Subscribable<? extends T> other) {
        Objects.requireNonNull(other, "other is null");
        return new EmitterSource(new Object[]{this, other}).m(Functions.IDENTITY, false, 2, BUFFER_SIZE);
    }

    /** distinctUntilChanged(keySelector): a value goes on only when its key differs from the last one's. */
    public final <K> Flowable<T> distinctUntilChanged(IoFunction<? super T, K> keySelector) {
        Objects.requireNonNull(keySelector, "keySelector is null");
        return new KeyedFlowable<>(this, keySelector, (BinaryPredicate) Preconditions.IDENTITY);
    }

    /** share: publish().refCount(), one upstream subscription while any subscriber is there. */
    public final Flowable<T> share() {
        return new SharedSubjectObservable<>(this, BUFFER_SIZE).toSharedStream();
    }

    @Override
    public final void subscribe(Subscriber2<? super T> subscriber) {
        Objects.requireNonNull(subscriber, "subscriber is null");
        try {
            subscribeActual(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable error) {
            ReactiveUtilsKt.rethrowIfFatal(error);
            RxUtilsKt.reportUndeliverable(error);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(error);
            throw npe;
        }
    }
}
