/*
 * Single-shot timer source: each subscriber gets its own TimerDisposable, which is handed to
 * onSubscribe and then scheduled to run once after the delay, in the given unit, on the given
 * scheduler.
 */
package app.lens2;

import java.util.concurrent.TimeUnit;

public final class TimerObservable2 extends Observable<Long> {
    public final long delay;
    public final Scheduler scheduler;
    public final TimeUnit unit;

    @Override
    public void subscribeActual(LensObserver2<? super Long> observer) {
        TimerDisposable timerSubscription = new TimerDisposable(observer);
        // onSubscribe comes first so the observer holds the disposable before the task can fire;
        // trySet then attaches the scheduled task so disposing that handle can cancel it.
        observer.onSubscribe(timerSubscription);
        com.belrorix.camerakit.internal.DisposableHelper.trySet(timerSubscription, this.scheduler.scheduleDirect(timerSubscription, this.delay, this.unit));
    }

    public TimerObservable2(long j, TimeUnit timeUnit, Scheduler scheduler2) {
        this.delay = j;
        this.unit = timeUnit;
        this.scheduler = scheduler2;
    }
}
