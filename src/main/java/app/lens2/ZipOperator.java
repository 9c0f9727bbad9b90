/*
 * Combines several sources into one Observable by applying a zipper to arrays of their items.
 * subscribeActual first copies the sources out of the Iterable, then picks a path by count: none
 * gives an error, one maps each item through ZipItemMapper, and two or more are subscribed one by
 * one to the inner observers of a ZipCoordinator. Failures while reading the sources, including a
 * null source, reach the observer as onSubscribe with EmptyDisposable followed by onError.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import com.belrorix.camerakit.internal.EmptyDisposable;

public final class ZipOperator<T, R> extends Observable<R> {
    public final Iterable<? extends Subscribable2<? extends T>> sources;
    public final IoFunction<? super Object[], ? extends R> zipper;

    // Used when there is only one source: applies the zipper to a one-element array.
    public final class ZipItemMapper implements IoFunction<T, R> {
        public ZipItemMapper() {
        }

        @Override
        public R apply2(T t) throws IOException {
            R apply2 = ZipOperator.this.zipper.apply2(new Object[]{t});
            // A null zipper result fails with NullPointerException, so no null item is ever
            // emitted.
            Objects.requireNonNull(apply2, "The zipper returned a null value");
            return apply2;
        }
    }

    @Override
    public void subscribeActual(LensObserver2<? super R> observer) {
        int index;
        int length;
        // Holds all sources, not just one; it starts with room for 8.
        Subscribable2<? extends T>[] singleSourceArr = new Subscribable2[8];
        try {
            Iterator<? extends Subscribable2<? extends T>> it = this.sources.iterator();
            index = 0;
            length = 0;
            while (it.hasNext()) {
                Subscribable2<? extends T> next = it.next();
                // A null source stops the copy at once, even if later sources are valid.
                if (next != null) {
                    // Grow the array by a quarter when it is full.
                    if (length == singleSourceArr.length) {
                        // Starting from 8, the size goes 8 to 10, 10 to 12, then 12 to 15, so
                        // growth is never zero.
                        singleSourceArr = (Subscribable2[]) Arrays.copyOf(singleSourceArr, (length >> 2) + length);
                    }
                    singleSourceArr[length] = next;
                    length++;
                } else {
                    NullPointerException nullPointerException = new NullPointerException("One of the sources is null");
                    observer.onSubscribe(EmptyDisposable.INSTANCE);
                    observer.onError(nullPointerException);
                    return;
                }
            }
        } catch (Throwable error) {
            // Fatal errors are rethrown; any other failure from the iterator is sent to the
            // observer, after an onSubscribe call, before onError.
            ReactiveUtilsKt.rethrowIfFatal(error);
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onError(error);
            return;
        }
        // An empty source list is an error rather than an immediate completion.
        if (length == 0) {
            NoSuchElementException noSuchElementException = new NoSuchElementException();
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onError(noSuchElementException);
        } else if (length == 1) {
            // A single source skips the coordinator, and its items reach the observer through
            // MappingObserver and ZipItemMapper.
            singleSourceArr[0].subscribe(new MappingObserver<>(observer, new ZipItemMapper()));
        } else {
            ZipCoordinator zipCoordinator = new ZipCoordinator<>(observer, length, this.zipper);
            // The coordinator reaches the observer before any source is subscribed, so the
            // observer can dispose it while the sources are still being subscribed.
            observer.onSubscribe(zipCoordinator);
            // If the coordinator is disposed during an earlier subscription, the remaining sources
            // are never subscribed.
            while (index < length && !zipCoordinator.isDisposed()) {
                singleSourceArr[index].subscribe(((ZipInnerObserver[]) zipCoordinator.observers)[index]);
                index++;
            }
        }
    }

    /**
     * The iterable is read afresh on each subscription, not here.
     */
    public ZipOperator(Iterable<? extends Subscribable2<? extends T>> iterable, IoFunction<? super Object[], ? extends R> ioFunction) {
        this.sources = iterable;
        this.zipper = ioFunction;
    }
}
