/*
 * Subscription whose own long value counts outstanding demand; Long.MIN_VALUE means disposed and
 * Long.MAX_VALUE is treated as unbounded. request adds demand, updates the separate requested
 * counter, drains the source and calls onSubscribe on the source's source. produced subtracts
 * delivered items, and dispose removes the subscription from the source once.
 */
package app.lens2;

import dispatch.SharedUtils;

import java.util.concurrent.atomic.AtomicLong;
import app.support.RxUtilsKt;

public final class RequestSubscription<T> extends AtomicLong
        implements Cancelable2, Disposable {

    public final PublishSubject3<T> source;

    public final AtomicLong requested;

    public final Subscriber2<? super T> downstream;

    public boolean cancelled;

    public boolean done;

    public boolean emitting;

    public boolean missed;

    public Object item;

    public long produced(long n) {
        long r;
        long u;
        do {
            r = get();
            if (r != Long.MIN_VALUE) {
                if (r == Long.MAX_VALUE) {
                    return Long.MAX_VALUE;
                }
                // Example: 5 requested and 3 produced leaves 2, while 2 requested and 3 produced
                // reports the excess as undeliverable and clamps the count to 0.
                u = r - n;
                if (u < 0) {
                    RxUtilsKt.reportUndeliverable(
                            new IllegalStateException("More produced than requested: " + u));
                    u = 0;
                }
            } else {
                return Long.MIN_VALUE;
            }
        } while (!compareAndSet(r, u));
        return u;
    }

    @Override
    public void request(long n) {
        if (com.belrorix.camerakit.internal.SubscriptionHelper.validate(n)) {
            if (SharedUtils.getAndAddClamped(this, n) != Long.MIN_VALUE) {
                SharedUtils.getAndAddSaturated(requested, n);
                source.drain();
                source.source
                        .onSubscribe(this);
            }
        }
    }

    @Override
    public void dispose() {
        // getAndSet means only the first call does the removal, the drain and the clearing of
        // item; later calls already see MIN_VALUE.
        long n = getAndSet(Long.MIN_VALUE);
        if (n != Long.MIN_VALUE) {
            source.remove(this);
            source.drain();
            item = null;
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == Long.MIN_VALUE;
    }

    @Override
    public void cancel() {
        dispose();
    }

    public RequestSubscription(PublishSubject3<T> source, Subscriber2<? super T> actual) {
        super();
        this.source = source;
        this.downstream = actual;
        requested = new AtomicLong();
    }
}
