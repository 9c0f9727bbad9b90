/*
 * Subscribes the observer to source through one of two operators, chosen by constructor: a
 * Scheduler gives variant 0 and an IoFunction mapper gives variant 1. The two constructors take
 * bufferSize and the boolean in opposite order.
 */
package app.lens2;

import app.support.RxUtilsKt;

public final class SwitchingObservable<T> extends SourceOperator2<T, T> {
    public final int variant;
    public final Object target;
    public final int bufferSize;

    public SwitchingObservable(Subscribable2 source, IoFunction mapper, int bufferSize, boolean z) {
        super(source);
        variant = 1;
        this.target = mapper;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(LensObserver2 observer) {
        switch (variant) {
            case 0:
                {
                    Scheduler scheduler = (Scheduler) target;
                    if (scheduler instanceof InlineScheduler) {
                        // An InlineScheduler needs no hand-off, so the observer subscribes
                        // directly; otherwise a new worker for each subscription carries events
                        // through a ScheduledObserver with bufferSize.
                        this.source.subscribe(observer);
                    } else {
                        SchedulerWorker worker = scheduler.createWorker();
                        this.source.subscribe(new ScheduledObserver<>(observer, worker, false, bufferSize));
                    }
                    return;
                }
            default:
                // The RxUtilsKt shortcut gets the first chance, and SwitchMapObserver is
                // subscribed only when it returns false.
                if (!RxUtilsKt.subscribeCallableObservable(this.source, observer, (IoFunction) target)) {
                    this.source.subscribe(new SwitchMapObserver<>(observer, (IoFunction) target, bufferSize, false));
                }
                return;
        }
    }

    public SwitchingObservable(Subscribable2 source, Scheduler scheduler, boolean z, int bufferSize) {
        super(source);
        variant = 0;
        this.target = scheduler;
        this.bufferSize = bufferSize;
    }
}
