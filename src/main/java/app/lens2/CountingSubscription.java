/*
 * The AtomicLong counts one subscriber's outstanding demand, with Long.MIN_VALUE meaning cancelled
 * and Long.MAX_VALUE meaning unbounded. request adds demand and then asks the source to drain.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicLong;

public final class CountingSubscription<T> extends AtomicLong implements Cancelable2 {

    public final Subscriber2<? super T> subscriber;

    public final MulticastSource<T> source;

    public long emitted;

    public CountingSubscription(Subscriber2<? super T> s, MulticastSource<T> source) {
        this.subscriber = s;
        this.source = source;
    }

    @Override
    public void cancel() {
        // getAndSet makes cancel idempotent: only the call that first swaps in MIN_VALUE removes
        // this from the source.
        if (getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
            source.remove(this);
        }
    }

    @Override
    public void request(long n) {
        if (com.belrorix.camerakit.internal.SubscriptionHelper.validate(n)) {
            long r;
            long u;
            do {
                r = get();
                if (r == Long.MIN_VALUE) {
                    return;
                }
                if (r == Long.MAX_VALUE) {
                    return;
                }
                // Overflow saturates: MAX_VALUE - 1 plus 5 wraps negative, so demand becomes
                // MAX_VALUE.
                u = r + n;
                if (u < 0) {
                    u = Long.MAX_VALUE;
                }
            } while (!compareAndSet(r, u));
            source.drain();
        }
    }
}
