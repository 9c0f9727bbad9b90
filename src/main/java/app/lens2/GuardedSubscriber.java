package app.lens2;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class GuardedSubscriber<T, U, V>
        implements LensObserver2<T> {

    public final LensObserver2 downstream;
    public final PollableQueue queue;

    /**
     * Volatile so that a change made on one thread is seen by others without locking.
     */
    public volatile boolean cancelled;
    public volatile boolean terminated;
    // Counts the signals waiting for the drain loop.
    public final AtomicInteger wip = new AtomicInteger();

    public GuardedSubscriber(LensObserver2 downstream,
            PollableQueue queue) {
        this.downstream = downstream;
        this.queue = queue;
    }

    // Only the caller that moves the counter from zero may proceed.
    public final boolean tryAcquire() {
        return wip.getAndIncrement() == 0;
    }
}
