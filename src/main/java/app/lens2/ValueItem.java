package app.lens2;

import app.support.RxUtilsKt;
import com.belrorix.camerakit.internal.CompletionSignal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * A relay that keeps the latest value: G0() reads it, c() sets it and passes it on, and a new
 * observer gets it first. Each observer is held by a SubjectSubscription, which hands it the
 * latest value before any value pushed after it subscribed, and never the same value twice.
 */
public class ValueItem<T> extends Relay<T> {
    static final SubjectSubscription[] NONE = new SubjectSubscription[0];
    static final SubjectSubscription[] DONE = new SubjectSubscription[0];

    public final AtomicReference<T> u = new AtomicReference<>();
    /** The latest signal: the latest value, or the completion or error that ended the relay. */
    public final AtomicReference<Object> latest = new AtomicReference<>();
    final AtomicReference<SubjectSubscription<T>[]> observers = new AtomicReference<>(NONE);
    final AtomicBoolean done = new AtomicBoolean();
    final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    final Lock readLock = lock.readLock();
    final Lock writeLock = lock.writeLock();
    /** Counts the signals; an observer that got the latest one on subscribing skips it after. */
    long index;

    @Override
    protected void subscribeActual(LensObserver2<? super T> observer) {
        SubjectSubscription<T> subscription = new SubjectSubscription<>(observer, this);
        observer.onSubscribe(subscription);
        if (add(subscription)) {
            if (subscription.cancelled) {
                remove(subscription);
            } else {
                subscription.emitFirst();
            }
        } else {
            CompletionSignal.dispatch(latest.get(), observer);
        }
    }

    /** A relay that starts out holding the value, so its first observers get it at once. */
    public static <T> ValueItem<T> createDefault(T defaultValue) {
        java.util.Objects.requireNonNull(defaultValue, "defaultValue is null");
        ValueItem<T> relay = new ValueItem<>();
        relay.u.set(defaultValue);
        relay.latest.set(defaultValue);
        return relay;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (done.get()) {
            d.dispose();
        }
    }

    /**
     * A value pushed with onNext (accept, or through serialized()) is kept as the latest too, as
     * c() keeps it; before, only c() stored it and later observers missed the others.
     */
    @Override
    public synchronized void onNext(T value) {
        java.util.Objects.requireNonNull(value, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        if (done.get()) {
            return;
        }
        u.set(value);
        setCurrent(value);
        for (SubjectSubscription<T> subscription : observers.get()) {
            subscription.emit(value, index);
        }
    }

    @Override
    public void onError(Throwable e) {
        Objects.requireNonNull(e, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        if (!done.compareAndSet(false, true)) {
            RxUtilsKt.reportUndeliverable(e);
            return;
        }
        Object signal = new ErrorNotification(e);
        for (SubjectSubscription<T> subscription : terminate(signal)) {
            subscription.emit(signal, index);
        }
    }

    @Override
    public void onComplete() {
        if (!done.compareAndSet(false, true)) {
            return;
        }
        Object signal = CompletionSignal.COMPLETE;
        for (SubjectSubscription<T> subscription : terminate(signal)) {
            subscription.emit(signal, index);
        }
    }

    boolean add(SubjectSubscription<T> subscription) {
        for (;;) {
            SubjectSubscription<T>[] a = observers.get();
            if (a == DONE) {
                return false;
            }
            SubjectSubscription<T>[] b = new SubjectSubscription[a.length + 1];
            System.arraycopy(a, 0, b, 0, a.length);
            b[a.length] = subscription;
            if (observers.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    public void remove(SubjectSubscription<T> subscription) {
        for (;;) {
            SubjectSubscription<T>[] a = observers.get();
            int j = -1;
            for (int i = 0; i < a.length; i++) {
                if (a[i] == subscription) {
                    j = i;
                    break;
                }
            }
            if (j < 0) {
                return;
            }
            SubjectSubscription<T>[] b;
            if (a.length == 1) {
                b = NONE;
            } else {
                b = new SubjectSubscription[a.length - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, a.length - j - 1);
            }
            if (observers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    SubjectSubscription<T>[] terminate(Object signal) {
        setCurrent(signal);
        return observers.getAndSet(DONE);
    }

    void setCurrent(Object signal) {
        writeLock.lock();
        index++;
        latest.lazySet(signal);
        writeLock.unlock();
    }

    public T G0() {
        return u.get();
    }

    public synchronized void c(T value) {
        onNext(value);
    }

    /** serialized() under the name DefaultLensesComponent calls it by (on its BehaviorRelays). */
    public Relay<T> toSerialized() {
        return serialized();
    }
}
