package app.lens2;

import app.support.RxUtilsKt;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A stream that is also its own observer: what it is given it passes on to the observers
 * subscribed at that moment. After an error or completion, later observers get that terminal
 * signal at once.
 */
public class Relay<T> extends Observable<T> implements LensObserver2<T>, EventSink<T> {
    static final OnceSubscription[] TERMINATED = new OnceSubscription[0];
    static final OnceSubscription[] EMPTY = new OnceSubscription[0];

    final AtomicReference<OnceSubscription<T>[]> subscribers = new AtomicReference<>(EMPTY);
    Throwable error;

    @Override
    protected void subscribeActual(LensObserver2<? super T> observer) {
        OnceSubscription<T> ps = new OnceSubscription<>(observer, this);
        observer.onSubscribe(ps);
        if (add(ps)) {
            // A dispose that raced with add left the subscription in the array.
            if (ps.isDisposed()) {
                remove(ps);
            }
        } else if (error != null) {
            observer.onError(error);
        } else {
            observer.onComplete();
        }
    }

    boolean add(OnceSubscription<T> ps) {
        for (;;) {
            OnceSubscription<T>[] a = subscribers.get();
            if (a == TERMINATED) {
                return false;
            }
            OnceSubscription<T>[] b = new OnceSubscription[a.length + 1];
            System.arraycopy(a, 0, b, 0, a.length);
            b[a.length] = ps;
            if (subscribers.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    public void remove(OnceSubscription<T> ps) {
        for (;;) {
            OnceSubscription<T>[] a = subscribers.get();
            if (a == TERMINATED || a == EMPTY) {
                return;
            }
            int j = -1;
            for (int i = 0; i < a.length; i++) {
                if (a[i] == ps) {
                    j = i;
                    break;
                }
            }
            if (j < 0) {
                return;
            }
            OnceSubscription<T>[] b;
            if (a.length == 1) {
                b = EMPTY;
            } else {
                b = new OnceSubscription[a.length - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, a.length - j - 1);
            }
            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (subscribers.get() == TERMINATED) {
            d.dispose();
        }
    }

    @Override
    public void onNext(T value) {
        Objects.requireNonNull(value, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        for (OnceSubscription<T> ps : subscribers.get()) {
            if (!ps.get()) {
                ps.observer.onNext(value);
            }
        }
    }

    /** Pushes the value to the observers subscribed now (the relay's accept is its onNext). */
    public void accept(T value) {
        onNext(value);
    }

    /**
     * This relay behind a lock: what is pushed into the returned relay reaches this one's observers
     * one call at a time, whichever threads push it. Subscribing to it subscribes to this relay.
     */
    public Relay<T> serialized() {
        Relay<T> actual = this;
        return new Relay<T>() {
            @Override
            protected void subscribeActual(LensObserver2<? super T> observer) {
                actual.subscribe(observer);
            }

            @Override
            public synchronized void onSubscribe(Disposable d) {
                actual.onSubscribe(d);
            }

            @Override
            public synchronized void onNext(T value) {
                actual.onNext(value);
            }

            @Override
            public synchronized void onError(Throwable e) {
                actual.onError(e);
            }

            @Override
            public synchronized void onComplete() {
                actual.onComplete();
            }
        };
    }

    /** The name most of the SDK gives onNext. */
    public void onNext3(T value) {
        onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        Objects.requireNonNull(e, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        if (subscribers.get() == TERMINATED) {
            RxUtilsKt.reportUndeliverable(e);
            return;
        }
        error = e;
        for (OnceSubscription<T> ps : subscribers.getAndSet(TERMINATED)) {
            if (!ps.get()) {
                ps.observer.onError(e);
            }
        }
    }

    @Override
    public void onComplete() {
        if (subscribers.get() == TERMINATED) {
            return;
        }
        for (OnceSubscription<T> ps : subscribers.getAndSet(TERMINATED)) {
            if (!ps.get()) {
                ps.observer.onComplete();
            }
        }
    }
}
