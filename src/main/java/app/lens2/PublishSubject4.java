/*
 * Observer that forwards every upstream signal to a processor. On subscription and after each
 * value, it calls processor.subscribe for every registered PublishSubscriber. The upstream
 * Disposable is kept in the object itself, as an AtomicReference, and subscribers sit in a
 * copy-on-write array swapped by compare-and-set. Terminal signals run once, guarded by done, and
 * then replace the array with the TERMINATED sentinel.
 */
package app.lens2;

import app.support.RxUtilsKt;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

// The subscriber array is read and written raw because its declared element type differs from the stored one.
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PublishSubject4<T> extends AtomicReference<Disposable> implements LensObserver2<T>, Disposable {
    // TERMINATED and EMPTY are both zero-length and are told apart only by reference, so state
    // checks compare with ==, not by length.
    public static final PublishSubscriber[] TERMINATED = new PublishSubscriber[0];
    public static final PublishSubscriber[] EMPTY = new PublishSubscriber[0];
    public boolean done;
    public final Observer2<T> processor;
    public final AtomicBoolean cancelled;
    public final AtomicReference<PublishSubscriber[]> subscribers;

    @Override
    public boolean isDisposed() {
        // Disposal is read from the subscriber array, not from the upstream reference.
        return ((AtomicReference) subscribers).get() == TERMINATED;
    }

    @Override
    public void dispose() {
        ((AtomicReference) subscribers).set(TERMINATED);
        com.belrorix.camerakit.internal.DisposableHelper.dispose(this);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Subscribers are passed to the processor only when setOnce reports success.
        if (com.belrorix.camerakit.internal.DisposableHelper.setOnce(this, disposable)) {
            dispatchAll();
        }
    }

    @Override
    public void onNext(T t) {
        if (!done) {
            processor.onNext(t);
            dispatchAll();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (!done) {
            done = true;
            processor.onError(throwable);
            terminate();
            return;
        }
        // An error arriving after termination goes to the global undeliverable-error hook; a late
        // onComplete is simply ignored.
        RxUtilsKt.reportUndeliverable(throwable);
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            processor.onComplete();
            terminate();
        }
    }

    public PublishSubject4(Observer2<T> processor) {
        this.processor = processor;
        subscribers = new AtomicReference(EMPTY);
        cancelled = new AtomicBoolean();
    }

    public void dispatchAll() {
        for (PublishSubscriber inner : (PublishSubscriber[]) ((AtomicReference) subscribers).get()) {
            processor.subscribe(inner);
        }
    }

    public void terminate() {
        // getAndSet takes the last snapshot and installs TERMINATED in one atomic step, so this
        // loop covers exactly the subscribers registered before termination.
        for (PublishSubscriber inner : (PublishSubscriber[]) ((AtomicReference) this.subscribers).getAndSet(TERMINATED)) {
            processor.subscribe(inner);
        }
    }

    public void remove(PublishSubscriber<T> subscriber) {
        PublishSubscriber[] current;
        PublishSubscriber[] next;
        // Copy-on-write removal, retried until compare-and-set wins. Removing b from [a, b, c]
        // finds j = 1, copies a, then copies n - j - 1 = 1 element (c) into index 1, giving [a,
        // c]. A zero-length array or an absent subscriber leaves the state unchanged.
        do {
            current = (PublishSubscriber[]) ((AtomicReference) subscribers).get();
            int n = current.length;
            if (n == 0) {
                return;
            }
            int j = -1;
            for (int i = 0; i < n; i++) {
                if (current[i].equals(subscriber)) {
                    j = i;
                    break;
                }
            }
            if (j < 0) {
                return;
            }
            // Removing the last subscriber installs EMPTY, keeping the result distinct from
            // TERMINATED.
            if (n == 1) {
                next = EMPTY;
            } else {
                next = new PublishSubscriber[n - 1];
                System.arraycopy(current, 0, next, 0, j);
                System.arraycopy(current, j + 1, next, j, n - j - 1);
            }
        } while (!((AtomicReference) subscribers).compareAndSet(current, next));
    }
}
