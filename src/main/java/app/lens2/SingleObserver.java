package app.lens2;

/**
 * Receives a disposable for the subscription, then either the one value or an error.
 */
public interface SingleObserver<T> {
    void onSubscribe(Disposable d);

    void onSuccess(T value);

    void onError(Throwable e);
}
