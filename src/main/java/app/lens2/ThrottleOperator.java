/*
 * An operator that subscribes to its source through a time-based wrapper chosen by mode and
 * delayError. Mode 0 serializes the downstream and uses ThrottleLatestSubscriber when delayError
 * is set, or DelayedTimerObserver otherwise, both on the scheduler. Any other mode uses
 * DelayedObserver with one scheduler worker per subscription.
 */
package app.lens2;

import java.util.concurrent.TimeUnit;

public final class ThrottleOperator<T> extends SourceOperator2<T, T> {
    public final int mode;
    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public final boolean delayError;

    public ThrottleOperator(Subscribable2<T> source, long timeout, TimeUnit unit, Scheduler scheduler, boolean delayError, int mode) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
        this.mode = mode;
    }

    @Override
    public void subscribeActual(final LensObserver2<? super T> t) {
        switch (mode) {
            case 0: {
                LensObserver2<T> downstream = new SerializedObserver<>(t);
                if (delayError) {
                    source.subscribe(new ThrottleLatestSubscriber<>(downstream, timeout, unit, scheduler));
                } else {
                    source.subscribe(new DelayedTimerObserver<>(downstream, timeout, unit, scheduler));
                }
                break;
            }
            default: {
                // With delayError the downstream is passed on unwrapped; otherwise it is wrapped
                // in SerializedObserver.
                LensObserver2<T> downstream = delayError ? (LensObserver2<T>) t : new SerializedObserver<T>(t);
                // A new worker is created on every subscribe, so separate subscriptions never
                // share one.
                SchedulerWorker worker = scheduler.createWorker();
                source.subscribe(new DelayedObserver<>(downstream, timeout, unit, worker, delayError));
                break;
            }
        }
    }
}
