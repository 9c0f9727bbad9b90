/*
 * Queue-subscription base on top of AtomicLong whose final offer always throws
 * UnsupportedOperationException.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicLong;

public abstract class NonOfferingQueue<T> extends AtomicLong implements QueueSubscription<T> {
    @Override
    public final boolean offer(final T o) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
