/*
 * Completable that subscribes to a source while a timer task runs on the given scheduler. The
 * timer task and the source observer share one AtomicBoolean, the CompositeDisposable given
 * downstream, and the downstream observer.
 */
package app.lens2;

import app.lens3.TimeoutTask;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TimeoutObservable2 extends Completable {
    public final Marker6 source;
    public final long timeoutMillis;
    public final Scheduler scheduler;

    /**
     * The unit and other arguments are not stored, so timeoutMillis is always read as
     * milliseconds.
     */
    public TimeoutObservable2(Marker6 source, long timeoutMillis, TimeUnit unit, Scheduler scheduler, Marker6 other) {
        this.source = source;
        this.timeoutMillis = timeoutMillis;
        this.scheduler = scheduler;
    }


    @Override
    public void subscribeActual(CompletionObserver observer) {
        CompositeDisposable disposable = new CompositeDisposable();
        // The observer gets the composite before scheduling, and the timer's disposable is added
        // to it.
        observer.onSubscribe(disposable);
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        // the timeout is always scheduled in milliseconds; the unit argument is not applied
        disposable.add(this.scheduler.scheduleDirect(new TimeoutTask(this, atomicBoolean, disposable, observer), this.timeoutMillis, TimeUnit.MILLISECONDS));
        ((Completable) this.source).subscribe(new UriDataRouter<>(disposable, atomicBoolean, observer));
    }


}
