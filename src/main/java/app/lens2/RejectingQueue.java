/*
 * Abstract QueueDisposable whose offer always throws UnsupportedOperationException; subclasses
 * inherit AtomicInteger for their own state.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class RejectingQueue<T> extends AtomicInteger implements QueueDisposable<T> {
    @Override
    public final boolean offer(T element) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
