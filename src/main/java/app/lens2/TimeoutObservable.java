package app.lens2;

import com.belrorix.camerakit.internal.l7_2;
import java.util.concurrent.TimeUnit;
import app.lens2.vv4;
import app.lens2.x1_2;
import app.lens2.z50;

public final class TimeoutObservable<T> extends ItemSource<T> {
    public final z50<T> source;
    public final vv4 scheduler;

    public TimeoutObservable(final z50<T> source, final long n, final TimeUnit timeUnit, final vv4 scheduler, final z50<? extends T> singleSource) {
        this.source = source;
        this.scheduler = scheduler;
    }

    // The timeout is fixed at ten seconds and no fallback source is used.
    @Override
    public void subscribeActual(final Observer3<? super T> observer3) {
        final x1_2 timeoutMainObserver = new x1_2<>(observer3, null, 10L, TimeUnit.SECONDS);
        observer3.onSubscribe(timeoutMainObserver);
        l7_2.c(timeoutMainObserver.v, this.scheduler.c(timeoutMainObserver, 10L, TimeUnit.SECONDS));
        this.source.b(timeoutMainObserver);
    }

}
