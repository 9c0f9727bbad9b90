/*
 * QueueBuffer built on AtomicInteger whose final offer always throws
 * UnsupportedOperationException, so no subclass can accept items through offer.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class OfferlessAtomicInt<T> extends AtomicInteger implements QueueBuffer<T> {
    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
