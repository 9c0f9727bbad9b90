/*
 * Timed observer whose timer tick calls emitLast and whose completion step forwards onComplete
 * straight to the downstream observer.
 */
package app.lens2;

import java.util.concurrent.TimeUnit;

public final class DelayedTimerObserver<T> extends PeriodicObserver<T> {
    public DelayedTimerObserver(LensObserver2<? super T> actual, long delay, TimeUnit unit, Scheduler scheduler) {
        super(actual, delay, unit, scheduler);
    }

    @Override
    public void completeEmission() {
        this.downstream.onComplete();
    }

    @Override
    public void run() {
        emitLast();
    }
}
