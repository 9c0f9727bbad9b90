package app.lens2;

import java.io.IOException;

import app.lens2.su;

public final class DistinctUntilChangedSubscriber<T, K> extends su<T, T> {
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
    public void c(T t) {
        if (!this.g(t)) {
            this.v.f(1L);
        }
    }

    // Returns false when the item is dropped because its key repeats the previous one.
    @Override
    public boolean g(T t) {
        if (this.x) {
            return false;
        }
        if (this.y != 0) {
            return this.u.test(t);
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
            this.e(ex);
            return true;
        }

        this.u.onNext3(t);
        return true;
    }

    @Override
    public int i(int mode) {
        return a(mode);
    }

    @Override
    public T poll() throws IOException {
        for (; ; ) {
            T v = this.w.poll();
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

            if (this.y != 1) {
                this.v.f(1L);
            }
        }
    }
}
