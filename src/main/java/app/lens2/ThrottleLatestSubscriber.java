/*
 * Throttle-latest observer. pendingCount starts at 1, and both run and completeEmission emit the
 * last item and complete downstream only when the count drops to 0.
 */
package app.lens2;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThrottleLatestSubscriber<T> extends PeriodicObserver<T> {

    public final AtomicInteger pendingCount = new AtomicInteger(1);

    public ThrottleLatestSubscriber(LensObserver2<? super T> lensObserver2, long j, TimeUnit timeUnit, Scheduler scheduler) {
        super(lensObserver2, j, timeUnit, scheduler);
    }

    @Override
    public void completeEmission() {
        // Example: with the count at 1, this emits and decrements to 0, which completes
        // downstream.
        emitLast();
        if (this.pendingCount.decrementAndGet() == 0) {
            this.downstream.onComplete();
        }
    }

    @Override
    public void run() {
        // Normally 1 becomes 2, the latest item goes out and the count falls back to 1. After
        // completion the count goes from 0 to 1, so nothing is emitted.
        if (this.pendingCount.incrementAndGet() == 2) {
            emitLast();
            if (this.pendingCount.decrementAndGet() == 0) {
                this.downstream.onComplete();
            }
        }
    }
}
