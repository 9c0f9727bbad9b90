/*
 * Filters a stream so an item passes only when its selected key differs from the previous item's
 * key under the given comparer. Items are either pushed through onNext3 and test, or pulled
 * through poll when the upstream queue is fused, and both paths share lastKey and hasLastKey.
 * Example: keys A, A, B let the first and third items through.
 */
package app.lens2;

import java.io.IOException;

public final class DistinctUntilChanged<T, K> extends BaseFuseableSubscriber<T, T> implements ValuePredicate<T> {

    public final IoFunction<? super T, K> keySelector;

    public final BinaryPredicate<? super K, ? super K> keyComparer;

    public K lastKey;

    public boolean hasLastKey;

    public DistinctUntilChanged(Subscriber2<? super T> downstream, IoFunction<? super T, K> keySelector,
                                BinaryPredicate<? super K, ? super K> comparer) {
        super(downstream);
        this.keySelector = keySelector;
        this.keyComparer = comparer;
    }

    @Override
    public void onNext3(T t) {
        // A dropped item used one unit of demand, so one more is requested to keep the
        // downstream's request count met.
        if (!test(t)) {
            subscription.request(1L);
        }
    }

    public int i(int m) {
        return requestFusion(m);
    }

    @Override
    public T poll() throws IOException {
        for (; ; ) {
            T v = queue.poll();

            if (v == null) {
                return null;
            }

            T item = v;
            K key = keySelector.apply2(item);

            // The first item has nothing to compare with, so it always passes and sets the first
            // key.
            if (!hasLastKey) {
                hasLastKey = true;
                lastKey = key;
                return v;
            }

            boolean equal = keyComparer.test(lastKey, key);
            // lastKey advances even when keys are equal, so each comparison is with the
            // immediately preceding item.
            lastKey = key;

            if (!equal) {
                return v;
            }

            // A skipped item is replaced by requesting one more, except in source mode 1.
            if (sourceMode != 1) {
                subscription.request(1L);
            }
        }
    }

    @Override
    public boolean test(T t) {
        if (done) {
            return false;
        }
        // Only in mode 0 does test filter; in other modes the item is forwarded as is, and
        // filtering happens in poll.
        if (sourceMode == 0) {
            K key;

            try {
                key = keySelector.apply2(t);

                if (hasLastKey) {
                    boolean equal = keyComparer.test(lastKey, key);
                    lastKey = key;
                    if (equal) {
                        return false;
                    }
                } else {
                    hasLastKey = true;
                    lastKey = key;
                }
            } catch (Throwable e) {
                fail(e);
                return true;
            }
        }
        downstream.onNext3(t);
        return true;
    }
}
