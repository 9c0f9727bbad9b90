/*
 * Fans items from one upstream out to a copy-on-write array of AtomicDisposable subscribers held
 * in an AtomicReference. Readers take a snapshot of the array, and remove swaps in a shorter copy
 * with compare-and-set, retrying if another thread changed it first. A terminal event or dispose
 * swaps in TERMINATED_ARRAY, and isDisposed checks for it. Each of these clears parent only if
 * parent still points at this connection, so a newer connection stored there is left alone.
 */
package app.lens2;

import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishConnection<T> implements LensObserver2<T>, Disposable {
    /**
     * Must stay a separate instance from EMPTY_ARRAY, because both have length zero and only
     * identity tells them apart.
     */
    public static final AtomicDisposable[] TERMINATED_ARRAY = new AtomicDisposable[0];
    public static final AtomicDisposable[] EMPTY_ARRAY = new AtomicDisposable[0];
    public final AtomicReference<PublishConnection<T>> parent;
    public final AtomicReference<AtomicDisposable<T>[]> subscribers = new AtomicReference<>(EMPTY_ARRAY);
    public final AtomicReference<Disposable> subscription = new AtomicReference<>();
    public final AtomicBoolean terminated;

    public PublishConnection(AtomicReference<PublishConnection<T>> atomicReference) {
        this.parent = atomicReference;
        this.terminated = new AtomicBoolean();
    }

    @Override
    public final boolean isDisposed() {
        return subscribers.get() == TERMINATED_ARRAY;
    }

    @Override
    public final void onNext(T t) {
        // The loop works on a snapshot, so a subscriber removed during it still receives this
        // item.
        for (AtomicDisposable atomicDisposable : (AtomicDisposable[]) subscribers.get()) {
            atomicDisposable.downstream.onNext(t);
        }
    }

    @Override
    public final void onError(Throwable th) {
        parent.compareAndSet(this, null);
        // getAndSet returns the subscribers that were live, so each one gets the error once; if
        // there were none, the error is reported as undeliverable.
        AtomicDisposable[] andSet = (AtomicDisposable[]) ((AtomicReference) subscribers).getAndSet(TERMINATED_ARRAY);
        if (andSet.length != 0) {
            for (AtomicDisposable atomicDisposable : andSet) {
                atomicDisposable.downstream.onError(th);
            }
            return;
        }
        RxUtilsKt.reportUndeliverable(th);
    }

    @Override
    public final void onComplete() {
        parent.compareAndSet(this, null);
        for (AtomicDisposable atomicDisposable : (AtomicDisposable[]) ((AtomicReference) subscribers).getAndSet(TERMINATED_ARRAY)) {
            atomicDisposable.downstream.onComplete();
        }
    }

    public final void remove(AtomicDisposable<T> atomicDisposable) {
        AtomicDisposable[] current;
        AtomicDisposable[] updated;
        do {
            current = (AtomicDisposable[]) subscribers.get();
            int length = current.length;
            // Length zero covers both an empty array and a terminated one, so a removal after
            // termination does nothing.
            if (length == 0) {
                return;
            }
            int index = 0;
            while (true) {
                if (index >= length) {
                    index = -1;
                    break;
                } else if (current[index].equals(atomicDisposable)) {
                    break;
                } else {
                    index++;
                }
            }
            if (index >= 0) {
                if (length == 1) {
                    updated = EMPTY_ARRAY;
                } else {
                    // Example: removing index 1 from four entries copies entry 0 and then entries
                    // 2 and 3 into a new array of three.
                    AtomicDisposable[] shrunk = new AtomicDisposable[length - 1];
                    System.arraycopy(current, 0, shrunk, 0, index);
                    System.arraycopy(current, index + 1, shrunk, index, (length - index) - 1);
                    updated = shrunk;
                }
            } else {
                return;
            }
        } while (!((AtomicReference) subscribers).compareAndSet(current, updated));
    }

    @Override
    public final void dispose() {
        // Only a call that finds the array not yet terminated clears parent and disposes the
        // upstream subscription; repeat calls, and calls after onError or onComplete, do nothing.
        if ((AtomicDisposable[]) ((AtomicReference) subscribers).getAndSet(TERMINATED_ARRAY) != TERMINATED_ARRAY) {
            parent.compareAndSet(this, null);
            DisposableHelper.dispose(subscription);
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(subscription, disposable);
    }
}
