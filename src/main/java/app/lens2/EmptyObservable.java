package app.lens2;

import com.belrorix.camerakit.internal.EmptyDisposable;

/**
 * The one-value source that holds no value: onSubscribe, then onComplete at once. Holds no state,
 * so one shared instance serves every subscriber. (EmptyObservable3 is the same for Observable.)
 */
public final class EmptyObservable extends Observable2<Object> {
    public static final Observable2<Object> INSTANCE = new EmptyObservable();

    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onComplete();
    }
}
