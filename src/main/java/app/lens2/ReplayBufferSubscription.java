/*
 * Replays a buffer of items ending in a terminal entry to one subscriber per drain call, using
 * that subscriber's counter as a work-in-progress guard and its value as the saved read index.
 * drain reads the volatile size and done to decide how far it may read and when the last entry is
 * the completion or error.
 */
package app.lens2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ReplayBufferSubscription<T> extends AtomicReference<Object> implements CompareAndSetCell<T> {

    public final List<Object> buffer;

    public volatile int size;

    public volatile boolean done;

    public void drain(SingleProducer<T> inner) {
        // Only the caller that moves the counter from 0 drains; others just raise the count so the
        // active drain loops again.
        if (inner.getAndIncrement() != 0) {
            return;
        }

        List<Object> list = buffer;
        LensObserver2<? super T> observer = inner.observer;
        // inner.value keeps the next index to emit between drains; null means a new subscriber,
        // which starts at 0.
        Integer indexObject = (Integer) inner.value;
        int index;
        if (indexObject != null) {
            index = indexObject;
        } else {
            index = 0;
            inner.value = 0;
        }

        int missed = 1;
        for (;;) {
            if (inner.disposed) {
                inner.value = null;
                return;
            }

            // Snapshot of size; later additions are caught by a re-read or by another pass.
            int max = size;

            while (max != index) {

                if (inner.disposed) {
                    inner.value = null;
                    return;
                }

                Object o = list.get(index);

                // Once done, the last slot is the terminal signal: with size 3 and index 2, next
                // equals max, and if a fresh size read still gives 3 that entry goes to onComplete
                // or onError instead of onNext.
                if (done) {
                    int next = index + 1;
                    if (next == max) {
                        max = size;
                        if (next == max) {
                            if (com.belrorix.camerakit.internal.CompletionSignal.isComplete(o)) {
                                observer.onComplete();
                            } else {
                                Throwable e = ((ErrorNotification) o).error;
                                observer.onError(e);
                            }
                            inner.value = null;
                            inner.disposed = true;
                            return;
                        }
                    }
                }

                observer.onNext((T) o);
                index++;
            }

            // Saves the index and subtracts the handled count; a non-zero result means more drain
            // requests arrived, so the loop runs again, and if size grew meanwhile the outer loop
            // also repeats.
            if (index == size) {
                inner.value = index;
                missed = inner.addAndGet(-missed);
                if (missed != 0) {
                    continue;
                }
                return;
            }
        }

    }

    public ReplayBufferSubscription(int capacityHint) {
        Preconditions.requirePositive(capacityHint, "capacityHint");
        buffer = new ArrayList<>(capacityHint);
    }
}
