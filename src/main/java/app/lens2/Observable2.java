package app.lens2;

import exceptions.Exceptions;

import java.util.Objects;

public abstract class Observable2<T> implements TypedMarker3<T> {
    public abstract void subscribeActual(Observer<? super T> observer);

    public static <T> Observable2<T> just(T item) {
        Objects.requireNonNull(item, "item is null");
        return new SingleValueSource<>(item);
    }

    public final <R> Observable2<R> map(IoFunction<? super T, ? extends R> ioFunction) {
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
            Exceptions.throwIfFatal(error);
            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
            nullPointerException.initCause(error);
            throw nullPointerException;
        }
    }
}
