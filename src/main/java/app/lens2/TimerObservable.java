/*
 * Observable that emits after a delay on the given scheduler. Each subscriber gets its own
 * TimerDisposable, which is also the task that gets scheduled.
 */
package app.lens2;

import java.util.concurrent.TimeUnit;

public final class TimerObservable extends Observable<Long> {

    /**
     * Despite its name, this delay is measured in the unit stored beside it.
     */
    public final long delayMillis;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    @Override
    public void subscribeActual(LensObserver2<? super Long> observer) {
        TimerDisposable disposable = new TimerDisposable(observer);
        // onSubscribe runs before scheduling so the observer holds a disposable from the start;
        // the scheduled handle is then placed into it with DisposableHelper.replace.
        observer.onSubscribe(disposable);
        com.belrorix.camerakit.internal.DisposableHelper.replace(disposable, scheduler.scheduleDirect(disposable, delayMillis, unit));
    }

    public TimerObservable(long delayMillis, TimeUnit unit, Scheduler scheduler) {
        this.delayMillis = delayMillis;
        this.unit = unit;
        this.scheduler = scheduler;
    }
}
