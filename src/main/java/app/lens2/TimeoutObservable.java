package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;
import java.util.concurrent.TimeUnit;
import app.lens2.Scheduler;
import app.lens2.x1_2;
import app.lens2.z50;

public final class TimeoutObservable<T> extends Observable<T> {
    public final z50<T> source;
    public final Scheduler scheduler;

    public TimeoutObservable(final z50<T> source, final long n, final TimeUnit timeUnit, final Scheduler scheduler, final z50<? extends T> singleSource) {
        this.source = source;
        this.scheduler = scheduler;
    }

    // The timeout is fixed at ten seconds and no fallback source is used.
    @Override
    public void subscribeActual(final LensObserver2<? super T> observer3) {
        final x1_2 timeoutMainObserver = new x1_2<>(observer3, null, 10L, TimeUnit.SECONDS);
        observer3.onSubscribe(timeoutMainObserver);
        DisposableHelper.replace(timeoutMainObserver.v, this.scheduler.c(timeoutMainObserver, 10L, TimeUnit.SECONDS));
        this.source.b(timeoutMainObserver);
    }

}
