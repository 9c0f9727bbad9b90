/*
 * Flowable that combines the latest value of each source through combiner. On subscription the
 * sources come from the array or are collected from the iterable. Any failure of the iterator is
 * sent to the observer as an error, after an empty subscription. No sources completes at once, and
 * one source is mapped directly by wrapping each value in a one-element array. Two or more sources
 * are handed to a CombineLatestCoordinator, whose per-source subscribers receive the sources in
 * order.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import com.belrorix.camerakit.internal.BufferSubscriber;
import com.belrorix.camerakit.internal.EmptySubscription;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class CombineLatestArray<T, R> extends Flowable<R> {
    /**
     * Null when the iterable constructor is used; exactly one of sources and sourceIterable is
     * set.
     */
    public final Subscribable<? extends T>[] sources;

    public final Iterable<? extends Subscribable<? extends T>> sourceIterable;

    public final IoFunction<? super Object[], ? extends R> combiner;

    /**
     * Passed to the coordinator; the single-source path does not use it.
     */
    public final int bufferSize;

    public final boolean delayError;

    public CombineLatestArray(Iterable<? extends Subscribable<? extends T>> sourceIterable,
                                          IoFunction<? super Object[], ? extends R> combiner, int bufferSize, boolean delayError) {
        this.sources = null;
        this.sourceIterable = sourceIterable;
        this.combiner = combiner;
        this.bufferSize = bufferSize;
        this.delayError = delayError;
    }

    public CombineLatestArray(Subscribable<? extends T>[] sources,
                                          IoFunction<? super Object[], ? extends R> combiner, int bufferSize, boolean delayError) {
        this.sources = sources;
        this.sourceIterable = null;
        this.combiner = combiner;
        this.bufferSize = bufferSize;
        this.delayError = delayError;
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    public void subscribeActual(Subscriber2<? super R> observer) {
        EmptySubscription empty = EmptySubscription.INSTANCE;
        Subscribable<? extends T>[] sources = this.sources;
        int count = 0;
        if (sources == null) {
            sources = new Subscribable[8];
            Iterator iterator;
            try {
                iterator = sourceIterable.iterator();
                Objects.requireNonNull(iterator, "The iterator returned is null");
            } catch (Throwable e) {
                // Fatal errors are rethrown. Other errors go to the observer, which must receive a
                // subscription before onError.
                ReactiveUtilsKt.rethrowIfFatal(e);
                observer.onSubscribe(empty);
                observer.onError(e);
                return;
            }
            while (true) {
                boolean hasNext;
                try {
                    hasNext = iterator.hasNext();
                } catch (Throwable e) {
                    ReactiveUtilsKt.rethrowIfFatal(e);
                    observer.onSubscribe(empty);
                    observer.onError(e);
                    return;
                }
                if (!hasNext) {
                    break;
                }
                Subscribable<? extends T> p;
                try {
                    Object next = iterator.next();
                    Objects.requireNonNull(next, "The publisher returned by the iterator is null");
                    p = (Subscribable<? extends T>) next;
                } catch (Throwable e) {
                    ReactiveUtilsKt.rethrowIfFatal(e);
                    observer.onSubscribe(empty);
                    observer.onError(e);
                    return;
                }
                // Grows by a quarter when full: a length of 8 becomes 10, then 12, 15 and 18.
                if (count == sources.length) {
                    Subscribable<? extends T>[] b = new Subscribable[count + (count >> 2)];
                    System.arraycopy(sources, 0, b, 0, count);
                    sources = b;
                }
                sources[count++] = p;
            }
        } else {
            count = sources.length;
        }

        if (count == 0) {
            observer.onSubscribe(empty);
            observer.onComplete();
            return;
        }

        // A single source needs no coordination, so each value becomes a one-element array for
        // combiner, and bufferSize and delayError are not involved.
        if (count == 1) {
            sources[0].subscribe(new MapSubscriber<>(observer, new ValueMapper()));
            return;
        }

        CombineLatestCoordinator<T, R> parent =
                new CombineLatestCoordinator<T, R>(observer, combiner, count, bufferSize, delayError);
        // The observer gets the coordinator before any source is subscribed, so it can cancel
        // early.
        observer.onSubscribe(parent);
        BufferSubscriber<T>[] subscribers = parent.subscribers;
        // Stops subscribing the remaining sources once the coordinator is done or cancelled, for
        // example after an error from a source that signalled during its own subscribe call.
        for (int i = 0; i < count && !parent.done && !parent.cancelled; i++) {
            sources[i].subscribe(subscribers[i]);
        }
    }

    /**
     * Adapts combiner to a single value by passing that value as the only array element.
     */
    public final class ValueMapper implements IoFunction<T, R> {
        @Override
        public R apply2(T t) throws IOException {
            return combiner.apply2((new Object[] { t }));
        }
    }
}
