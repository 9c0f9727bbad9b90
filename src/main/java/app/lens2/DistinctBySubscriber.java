/*
 * Passes each key, as computed by keySelector, downstream once: keys a, b, a let only the first
 * two items through. In the fused path, onNext only signals, and poll applies the same filter.
 * Termination and clear empty the collection.
 */
package app.lens2;

import app.support.RxUtilsKt;

import java.io.IOException;
import java.util.Collection;
import java.util.Objects;

/**
 * Observer of distinct(keySelector): passes on an item only when its key is not yet in the
 * collection, which keeps every key seen.
 */
public final class DistinctBySubscriber<T, K> extends FuseableObserver<T, T> {
    public final Collection<? super K> collection;
    public final IoFunction<? super T, K> keySelector;

    public DistinctBySubscriber(LensObserver2<? super T> actual, IoFunction<? super T, K> keySelector, Collection<? super K> collection) {
        super(actual);
        this.keySelector = keySelector;
        this.collection = collection;
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        if (fusionMode == 0) {
            boolean added;
            try {
                // A throwing key selector or a null key ends the stream through fail instead of
                // reaching downstream.
                added = collection.add(Objects.requireNonNull(keySelector.apply2(t), "The keySelector returned a null key"));
            } catch (Throwable ex) {
                fail(ex);
                return;
            }
            if (added) {
                downstream.onNext(t);
            }
        } else {
            // The item is not filtered here; a fused consumer takes it from the queue through
            // poll.
            downstream.onNext(null);
        }
    }

    @Override
    public void onError(Throwable e) {
        // A second terminal event goes to reportUndeliverable instead of downstream.
        if (done) {
            RxUtilsKt.reportUndeliverable(e);
        } else {
            done = true;
            collection.clear();
            downstream.onError(e);
        }
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            collection.clear();
            downstream.onComplete();
        }
    }

    @Override
    public int requestFusion(int mode) {
        return requestTransitiveFusion(mode);
    }

    @Override
    public T poll() throws IOException {
        for (;;) {
            T v = queue.poll();
            // This skips duplicates, so one poll can consume several queued items; an empty queue
            // returns null at once.
            if (v == null || collection.add(Objects.requireNonNull(keySelector.apply2(v), "The keySelector returned a null key"))) {
                return v;
            }
        }
    }

    @Override
    public void clear() {
        collection.clear();
        super.clear();
    }
}
