package app.lens2;

import java.util.concurrent.TimeUnit;

/** An Observable whose upstream runs only once it is connected; its observers share that one run. */
public abstract class ConnectableObservable<T> extends Observable<T> {

    /** Connects to the upstream and hands the connection's disposable to the consumer first. */
    public abstract void connect(ValueConsumer<? super Disposable> connection);

    /** Connects on the first observer and disconnects when the last one leaves. */
    public final Observable<T> refCount() {
        return new RefCountedObservable<>(this, 1, 0L, TimeUnit.NANOSECONDS, null);
    }

    /** Connects once subscriberCount observers came; disconnects the timeout after the last one left. */
    public final Observable<T> refCount(int subscriberCount, long timeout, TimeUnit unit, Scheduler scheduler) {
        return new RefCountedObservable<>(this, subscriberCount, timeout, unit, scheduler);
    }

    /** Called as E0 by the SDK's callers. */
    public final Observable<T> E0() {
        return refCount();
    }

    /** Connects when the first observer comes and stays connected. */
    public final Observable<T> autoConnect() {
        return autoConnect(1, Functions.EMPTY_CONSUMER);
    }

    /** Connects once numberOfObservers observers came (at once when it is 0), handing the connection to the consumer. */
    public final Observable<T> autoConnect(int numberOfObservers, ValueConsumer<? super Disposable> connection) {
        if (numberOfObservers <= 0) {
            connect(connection);
            return this;
        }
        return new CountedSourceObservable<>(this, numberOfObservers, connection);
    }
}
