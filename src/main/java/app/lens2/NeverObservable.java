/*
 * Observable that never emits, errors or completes: each observer only receives onSubscribe with
 * EmptyDisposable.NEVER.
 */
package app.lens2;

import com.belrorix.camerakit.internal.EmptyDisposable;

public final class NeverObservable extends Observable<Object> {
    public static final Observable<Object> NEVER = new NeverObservable();

    @Override
    public void subscribeActual(LensObserver2<? super Object> observer) {
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
