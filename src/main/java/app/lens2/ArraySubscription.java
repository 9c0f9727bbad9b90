/*
 * Holds an array and a read index for an observer. A consumer that fuses synchronously pulls the
 * items through poll, and disposed records that the subscription was cancelled.
 */
package app.lens2;

import java.util.Objects;

/**
 * Serves an array through the queue interface: SYNC fusion polls it, otherwise the source emits
 * the items in order until disposed.
 */
public final class ArraySubscription<T> extends PollOnlyQueue<T> {
    public final LensObserver2<? super T> downstream;
    public final T[] array;
    public int index;
    public boolean fused;
    public volatile boolean disposed;

    public ArraySubscription(LensObserver2<? super T> actual, T[] array) {
        this.downstream = actual;
        this.array = array;
    }

    @Override
    public int requestFusion(int mode) {
        // Accepts only synchronous fusion (bit 1) and records it in fused.
        if ((mode & 1) != 0) {
            this.fused = true;
            return 1;
        }
        return 0;
    }

    @Override
    public T poll() {
        int i = index;
        T[] a = array;
        if (i != a.length) {
            index = i + 1;
            // A null element throws instead of being returned, since a null from poll means the
            // array is used up.
            return Objects.requireNonNull(a[i], "The array element is null");
        }
        return null;
    }

    @Override
    public boolean isEmpty() {
        return index == array.length;
    }

    @Override
    public void clear() {
        index = array.length;
    }

    @Override
    public void dispose() {
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
