/*
 * Completable operator that stores a source and six lifecycle callbacks; each subscription wraps
 * the downstream in a DoCallbacksObserver that receives this operator, and subscribes it to the
 * source.
 */
package app.lens2;

public final class ObservableDoCallbacks extends Completable {
    /**
     * Cast to Completable at subscribe time, so a source of another type fails only then.
     */
    public final Marker6 source;
    /**
     * No callback is invoked in this class; each travels to DoCallbacksObserver through the
     * operator reference.
     */
    public final ValueConsumer<? super Disposable> onSubscribe;
    public final ValueConsumer<? super Throwable> onErrorCallback;
    public final Action onCompleteCallback;
    public final Action onTerminateCallback;
    public final Action onAfterTerminateCallback;
    public final Action onDisposeCallback;

    public ObservableDoCallbacks(
            Marker6 source,
            ValueConsumer<? super Disposable> onSubscribe,
            ValueConsumer<? super Throwable> onErrorCallback,
            Action onCompleteCallback,
            Action onTerminateCallback,
            Action onAfterTerminateCallback,
            Action onDisposeCallback) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onErrorCallback = onErrorCallback;
        this.onCompleteCallback = onCompleteCallback;
        this.onTerminateCallback = onTerminateCallback;
        this.onAfterTerminateCallback = onAfterTerminateCallback;
        this.onDisposeCallback = onDisposeCallback;
    }

    /**
     * A new DoCallbacksObserver is built for every subscription, so no per-subscriber state is
     * shared between subscribers.
     */
    @Override
    public void subscribeActual(CompletionObserver w) {
        ((Completable) this.source).subscribe(new DoCallbacksObserver(this, w));
    }
}
