/*
 * Operator that wraps the downstream observer in a SerializedObserver and subscribes the source
 * through a timing observer chosen by kind: 0 selects debounce, and any other value selects
 * throttle-first.
 */
package app.lens2;

import java.util.concurrent.TimeUnit;

public final class TimedOperator2<T> extends SourceOperator2<T, T> {
    public final int kind;
    public final long timeout;
    public final TimeUnit timeUnit;
    public final Scheduler scheduler;

    public TimedOperator2(Subscribable2 subscribable2, long timeout, TimeUnit timeUnit, Scheduler scheduler, int kind) {
        super(subscribable2);
        this.kind = kind;
        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(LensObserver2<? super T> lensObserver2) {
        switch (this.kind) {
            case 0:
                // Each subscription creates its own scheduler worker, so timing state is never
                // shared across subscribers.
                source.subscribe(new DebounceObserver<>(new SerializedObserver<>(lensObserver2), this.timeout, this.timeUnit, this.scheduler.createWorker()));
                return;
            default:
                source.subscribe(new ThrottleFirstSubscriber<>(new SerializedObserver<>(lensObserver2), this.timeout, this.timeUnit, this.scheduler.createWorker()));
                return;
        }
    }
}
