package app.lens2;

/**
 * Hands a single's observer its one value or its error, unless the observer has gone.
 */
public interface SingleEmitter<T> {
    void onSuccess(T value);

    boolean onError(Throwable error);

    boolean isDisposed();
}
