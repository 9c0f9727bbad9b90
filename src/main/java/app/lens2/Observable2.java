/*
 * Base for a reactive source: subclasses implement subscribeActual, and subscribe checks the
 * observer and routes failures. The static just and zip and the instance map, flatMap and
 * mergeWith each wrap their sources in another Observable2 subclass. toFlowable converts to
 * Observable, using the source's own conversion when it implements ObservableSupplier.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import java.util.Objects;

public abstract class Observable2<T> implements TypedMarker3<T> {
    public abstract void subscribeActual(Observer<? super T> observer);

    public static <T> Observable2<T> just(T item) {
        Objects.requireNonNull(item, "item is null");
        return new SingleValueSource<>(item);
    }

    /** Once all three sources have their value, emits the zipper's result over them; any error fails it (LensFavoritesState.kt). */
    public static <T1, T2, T3, R> Observable2<R> zip(TypedMarker3<? extends T1> first, TypedMarker3<? extends T2> second,
            TypedMarker3<? extends T3> third, TriFunction<? super T1, ? super T2, ? super T3, ? extends R> zipper) {
        Objects.requireNonNull(zipper, "zipper is null");
        // The three typed values arrive as one array, in the same order as the sources array built
        // below.
        IoFunction<Object[], R> arrayZipper = values -> zipper.apply3((T1) values[0], (T2) values[1], (T3) values[2]);
        return new ZipObservable<>(new TypedMarker3[] {first, second, third}, arrayZipper);
    }

    public final <R> Observable2<R> map(IoFunction<? super T, ? extends R> ioFunction) {
        // The trailing int selects the mode: 1 here for map, 0 for flatMap.
        return new MappingObservable<>(this, ioFunction, 1);
    }

    public final Observable<T> toFlowable() {
        ObservableSupplier observableSupplier = this instanceof ObservableSupplier ? (ObservableSupplier) this : null;
        return observableSupplier != null ? observableSupplier.toObservable() : new SourceObservable2(this);
    }

    public final Observable2<T> mergeWith(TypedMarker3<? extends T> other) {
        Objects.requireNonNull(other, "other is null");
        return new ObservableTransform<>(this, other);
    }

    public final <R> Observable2<R> flatMap(IoFunction<? super T, ? extends TypedMarker3<? extends R>> ioFunction) {
        return new MappingObservable<>(this, ioFunction, 0);
    }

    @Override
    public final void subscribe(Observer<? super T> observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable error) {
            ReactiveUtilsKt.rethrowIfFatal(error);
            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
            nullPointerException.initCause(error);
            throw nullPointerException;
        }
    }
}
