package app.lens2;

import java.io.IOException;

import app.lens2.BasicFuseableSubscriber;

public final class DistinctUntilChangedSubscriber<T, K> extends BasicFuseableSubscriber<T, T> {
    public final BinaryPredicate<? super K, ? super K> keyComparer;
    public final IoFunction<? super T, K> keySelector;
    public K lastKey;
    public boolean hasLastKey;

    /**
     * Constructs a subscriber with the given key selector and comparator function.
     *
     * @param actual      the actual downstream subscriber
     * @param keySelector the function that projects the current element to a key
     * @param keyComparer the function that receives two keys and should return true if they are considered to be the same
     */
    public DistinctUntilChangedSubscriber(ValuePredicate<? super T> actual, IoFunction<? super T, K> keySelector, BinaryPredicate<? super K, ? super K> keyComparer) {
        super(actual);
        this.keySelector = keySelector;
        this.keyComparer = keyComparer;
    }

    @Override
    public void onNext3(T t) {
        if (!this.test(t)) {
            this.upstream.request(1L);
        }
    }

    // Returns false when the item is dropped because its key repeats the previous one.
    @Override
    public boolean test(T t) {
        if (this.done) {
            return false;
        }
        if (this.fusionMode != 0) {
            return this.downstream.test(t);
        }
        K key;

        try {
            key = this.keySelector.apply2(t);
            if (this.hasLastKey) {
                boolean equal = this.keyComparer.test(this.lastKey, key);
                this.lastKey = key;
                if (equal) {
                    return false;
                }
            } else {
                this.hasLastKey = true;
                this.lastKey = key;
            }
        } catch (Throwable ex) {
            this.failWith(ex);
            return true;
        }

        this.downstream.onNext3(t);
        return true;
    }

    @Override
    public int requestFusion(int mode) {
        return checkFusion(mode);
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
            this.lastKey = key;

            if (this.fusionMode != 1) {
                this.upstream.request(1L);
            }
        }
    }
}
