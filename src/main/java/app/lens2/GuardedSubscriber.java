package app.lens2;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class GuardedSubscriber extends com.belrorix.camerakit.internal.o6_2
        implements LensObserver2 {

    public final LensObserver2 downstream;
    public final PollableQueue queue;

    /**
     * Volatile so that a change made on one thread is seen by others without locking.
     */
    public volatile boolean cancelled;
    public volatile boolean terminated;

    public GuardedSubscriber(LensObserver2 downstream,
            PollableQueue queue) {
        super(0);
        this.downstream = downstream;
        this.queue = queue;
    }

    // Only the caller that moves the counter from zero may proceed.
    public final boolean tryAcquire() {
        // Casts the inherited u, so it must hold an AtomicInteger.
        return ((AtomicInteger) u).getAndIncrement() == 0;
    }
}
