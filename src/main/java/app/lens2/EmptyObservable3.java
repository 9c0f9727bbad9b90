/*
 * Singleton observable that completes at once on subscribe, and whose call() yields null.
 */
package app.lens2;

import com.belrorix.camerakit.internal.EmptyDisposable;

public final class EmptyObservable3 extends Observable<Object> implements ResultCallable<Object> {
    public static final Observable<Object> EMPTY = new EmptyObservable3();
    /** The same instance, under the name other callers use. */
    public static final Observable<Object> INSTANCE = EMPTY;

    @Override
    public void subscribeActual(LensObserver2<? super Object> observer) {
        // The disposable is delivered before onComplete so observers see onSubscribe first.
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onComplete();
    }

    @Override
    public Object call() {
        return null;
    }
}
