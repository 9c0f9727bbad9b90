package app.lens2;

/**
 * What a created source emits through: its signals reach the observer until the observer
 * disposes, after which isDisposed tells the source to stop.
 */
public interface ObservableEmitter<T> {
    void onNext(T value);

    void onError(Throwable error);

    void onComplete();

    boolean isDisposed();

    /** Delivers the error unless the emitter is already disposed; says whether it did. */
    boolean tryOnError(Throwable error);

    /** The cancellable is called when the observer disposes. */
    void setCancellable(Cancelable cancellable);
}
