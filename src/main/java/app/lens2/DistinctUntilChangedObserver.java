/*
 * Observer that forwards an item downstream only when its key, taken from keySelector, differs by
 * keyComparer from the key of the item before it; the first item always passes. When fusionMode is
 * 0, onNext does the filtering. Otherwise onNext forwards the signal as is and the filtering
 * happens in poll as the queue is drained. lastKey is updated for every item, dropped or not, so
 * each key is compared only with its immediate predecessor.
 */
package app.lens2;

import java.io.IOException;

public final class DistinctUntilChangedObserver<T, K> extends FuseableObserver<T, T> {

    public final BinaryPredicate<? super K, ? super K> keyComparer;
    public final IoFunction<? super T, K> keySelector;
    public K lastKey;
    public boolean hasLastKey;

    public DistinctUntilChangedObserver(LensObserver2<? super T> actual, IoFunction<? super T, K> keySelector, BinaryPredicate<? super K, ? super K> keyComparer) {
        super(actual);
        this.keySelector = keySelector;
        this.keyComparer = keyComparer;
    }

    @Override
    public void onNext(T t) {
        if (this.done) return;

        if (this.fusionMode == 0) {
            K key;
            try {
                key = this.keySelector.apply2(t);
                if (this.hasLastKey) {
                    boolean equal = this.keyComparer.test(this.lastKey, key);
                    // The new key is stored whatever the comparison says, so keys A, A, B, A emit
                    // A, B, A.
                    this.lastKey = key;
                    if (equal) {
                        return;
                    }
                } else {
                    this.hasLastKey = true;
                    this.lastKey = key;
                }
            } catch (Throwable ex) {
                // A failing selector or comparer ends the stream through fail, and the item is not
                // forwarded.
                this.fail(ex);
                return;
            }
        }

        this.downstream.onNext(t);
    }

    @Override
    public int requestFusion(int mode) {
        return requestTransitiveFusion(mode);
    }

    @Override
    public T poll() throws IOException {
        for (; ; ) {
            T v = this.queue.poll();
            if (v == null) {
                return null;
            }

            K key = this.keySelector.apply2(v);
            if (!this.hasLastKey) {
                this.hasLastKey = true;
                this.lastKey = key;
                return v;
            }

            if (!this.keyComparer.test(this.lastKey, key)) {
                this.lastKey = key;
                return v;
            }

            // On an equal key, keep looping, so poll returns the next differing item, or null once
            // the queue is empty.
            this.lastKey = key;
        }
    }
}
