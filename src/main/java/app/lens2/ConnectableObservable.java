package app.lens2;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/** An Observable whose upstream runs only once it is connected; its observers share that one run. */
public abstract class ConnectableObservable<T> extends Observable<T> {

    /** Connects to the upstream and hands the connection's disposable to the consumer first. */
    public abstract void connect(ValueConsumer<? super Disposable> connection);

    /** Connects on the first observer and disconnects when the last one leaves. */
    public final Observable<T> refCount() {
        return new RefCountedObservable<>(this, 1, 0L, TimeUnit.NANOSECONDS, null);
    }

    /** Connects on the first observer and stays connected. */
    public final Observable<T> autoConnect() {
        AtomicBoolean connected = new AtomicBoolean();
        return new Observable<T>() {
            @Override
            protected void subscribeActual(LensObserver2<? super T> observer) {
                ConnectableObservable.this.subscribe(observer);
                if (connected.compareAndSet(false, true)) {
                    connect(Functions.EMPTY_CONSUMER);
                }
            }
        };
    }
}
