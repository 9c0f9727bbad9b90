/*
 * Observable that hands one fixed value to each subscriber right after onSubscribe, and returns
 * the same value from call.
 */
package app.lens2;

final public class SingleValueSource<T> extends Observable2<T> implements ResultCallable<T> {
    public final T value;

    public SingleValueSource(T value) {
        this.value = value;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // Sends an empty disposable, so the subscriber gets no handle that stops anything.
        observer.onSubscribe(com.belrorix.camerakit.internal.EmptyDisposable.INSTANCE);
        // Each subscriber receives the same stored value, which may be null since the constructor
        // does not check it.
        observer.onNext(value);
    }

    @Override
    public T call() {
        return value;
    }
}
