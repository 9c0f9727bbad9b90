/*
 * A shared observable whose subscribers receive only onSubscribe with EmptyDisposable.NEVER,
 * followed by no items, error or completion.
 */
package app.lens2;

public final class EmptyObservable2 extends Observable<Object> {

    public static final Observable<Object> INSTANCE = new EmptyObservable2();

    @Override
    protected void subscribeActual(final LensObserver2<? super Object> observer) {
        observer.onSubscribe(com.belrorix.camerakit.internal.EmptyDisposable.NEVER);
    }
}
