/*
 * Holds no state, so one shared INSTANCE serves every subscriber.
 */
package app.lens2;

/**
 * Completes immediately without emitting anything.
 */
public final class NoOpWriter extends Completable {
    public static final Completable INSTANCE = new NoOpWriter();

    @Override
    protected void subscribeActual(CompletionObserver observer) {
        // The disposable is handed over before completion, so the observer is already subscribed
        // when onComplete arrives.
        observer.onSubscribe(com.belrorix.camerakit.internal.EmptyDisposable.INSTANCE);
        observer.onComplete();
    }
}
