/*
 * Observable that enforces a timeout on its source. Each subscriber is wrapped in a timeout
 * observer, which is handed to the subscriber first, then scheduled to run on the scheduler after
 * the timeout, and only then subscribed to the source.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;
import java.util.concurrent.TimeUnit;
import app.lens2.Scheduler;
import app.lens2.TimeoutMainObserver;
import app.lens2.Subscribable2;

public final class TimeoutObservable<T> extends Observable<T> {
    public final Subscribable2<T> source;
    public final Scheduler scheduler;
    public final long timeout;
    public final TimeUnit unit;

    public TimeoutObservable(final Subscribable2<T> source, final long n, final TimeUnit timeUnit, final Scheduler scheduler, final Subscribable2<? extends T> singleSource) {
        this.source = source;
        this.scheduler = scheduler;
        this.timeout = n;
        this.unit = timeUnit;
    }

    // No fallback source is used.
    @Override
    public void subscribeActual(final LensObserver2<? super T> observer3) {
        final TimeoutMainObserver timeoutMainObserver = new TimeoutMainObserver<>(observer3, null, this.timeout, this.unit);
        // onSubscribe comes first so the downstream can dispose before the timer or the source
        // starts.
        observer3.onSubscribe(timeoutMainObserver);
        // Scheduling before subscribing starts the clock ahead of any source signal; the task is
        // stored in the observer's timer slot.
        DisposableHelper.replace(timeoutMainObserver.timer, this.scheduler.scheduleDirect(timeoutMainObserver, this.timeout, this.unit));
        this.source.subscribe(timeoutMainObserver);
    }

}
