/*
 * Observable that runs an IntervalObserver on a scheduler, first after initialDelay and then every
 * period. The same IntervalObserver also serves as the downstream's disposable.
 */
package app.lens2;

import java.util.concurrent.TimeUnit;

public final class PeriodicTaskObservable extends Observable<Long> {
    public final Scheduler scheduler;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public PeriodicTaskObservable(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(LensObserver2<? super Long> observer) {
        IntervalObserver intervalObserver = new IntervalObserver(observer);
        // The downstream gets its disposable before any scheduling starts, so it can cancel even
        // the first run.
        observer.onSubscribe(intervalObserver);
        Scheduler scheduler = this.scheduler;

        if (scheduler instanceof InlineScheduler) {
            // For an InlineScheduler the worker is attached before scheduling, so disposal reaches
            // it even while schedulePeriodically has not returned; other schedulers attach the
            // returned disposable afterwards.
            SchedulerWorker w = scheduler.createWorker();
            com.belrorix.camerakit.internal.DisposableHelper.setOnce(intervalObserver, w);
            w.schedulePeriodically(intervalObserver, initialDelay, period, unit);
        } else {
            Disposable d = scheduler.schedulePeriodicallyDirect(intervalObserver, initialDelay, period, unit);
            com.belrorix.camerakit.internal.DisposableHelper.setOnce(intervalObserver, d);
        }
    }
}
