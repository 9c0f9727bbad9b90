package app.lens2;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * An unbounded queue between one producer and one consumer; capacityHint is the size the
 * producer is expected to run ahead by.
 */
public final class SpscQueue<T> implements PollableQueue<T> {
    public final int capacityHint;
    public final ConcurrentLinkedQueue<T> items = new ConcurrentLinkedQueue<>();

    public SpscQueue(int capacityHint) {
        this.capacityHint = capacityHint;
    }

    @Override
    public boolean offer(T value) {
        if (value == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        return this.items.offer(value);
    }

    /** Offers two values together, so a consumer never sees the first without the second. */
    public boolean offer(T first, T second) {
        if (first == null || second == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        return this.items.addAll(java.util.Arrays.asList(first, second));
    }

    @Override
    public T poll() {
        return this.items.poll();
    }

    @Override
    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public void clear() {
        this.items.clear();
    }
}
