/*
 * Passes at most limit values from upstream to downstream, then cancels upstream and completes;
 * once done is set, later values and completions are ignored and late errors are reported rather
 * than sent. Demand is forwarded as asked, except that a first request of at least limit is
 * widened to unbounded.
 */
package app.lens2;

import com.belrorix.camerakit.internal.EmptySubscription;
import com.belrorix.camerakit.internal.SubscriptionHelper;
import java.util.concurrent.atomic.AtomicBoolean;
import app.support.RxUtilsKt;

/**
 * take(limit): passes on at most limit values, then cancels upstream and completes. The inherited
 * AtomicBoolean marks the first request: one that covers the limit asks upstream for everything.
 */
public final class DelayedSubscriber<T> extends AtomicBoolean implements FlowSubscriber<T>, Cancelable2 {
    public final Subscriber2<? super T> downstream;
    public final long limit;
    /**
     * Counts down from limit, one step per value received.
     */
    public long remaining;
    public boolean done;
    public Cancelable2 upstream;

    public DelayedSubscriber(Subscriber2<? super T> downstream, long limit) {
        this.downstream = downstream;
        this.limit = limit;
        this.remaining = limit;
    }

    @Override
    public void onSubscribe(Cancelable2 s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            if (limit == 0L) {
                // Nothing may pass: upstream is cancelled and downstream completes at once.
                s.cancel();
                done = true;
                downstream.onSubscribe(EmptySubscription.INSTANCE);
                downstream.onComplete();
            } else {
                downstream.onSubscribe(this);
            }
        }
    }

    @Override
    public void onNext3(T t) {
        // remaining is decremented after the test. With limit 2, the first value leaves 1 and the
        // second leaves 0 and sets stop; any later value fails the test or the done check. The
        // last value is sent before upstream is cancelled, and completion follows it.
        if (!done && remaining-- > 0) {
            boolean stop = remaining == 0;
            downstream.onNext3(t);
            if (stop) {
                upstream.cancel();
                onComplete();
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // After completion or an earlier error, a late error is reported instead of being sent
        // downstream.
        if (done) {
            RxUtilsKt.reportUndeliverable(t);
            return;
        }
        done = true;
        upstream.cancel();
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }

    @Override
    public void request(long n) {
        if (!SubscriptionHelper.validate(n)) {
            return;
        }
        // The first valid request sets the flag whatever its size, so only that request can be
        // widened. With limit 5, a first request of 8 asks upstream for everything, while a first
        // request of 3, and any later request, is passed on unchanged.
        if (!get() && compareAndSet(false, true) && n >= limit) {
            upstream.request(Long.MAX_VALUE);
            return;
        }
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }
}
