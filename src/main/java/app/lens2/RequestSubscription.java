package app.lens2;

import java.util.concurrent.atomic.AtomicLong;

public final class RequestSubscription<T> extends AtomicLong
        implements gb2, Disposable {

    public final lj2<T> source;

    public final AtomicLong requested;

    public final s32<? super T> downstream;

    public boolean cancelled;

    public boolean done;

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
                u = r - n;
                if (u < 0) {
                    b.c_2.p(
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
    public void f(long n) {
        if (com.belrorix.camerakit.internal.SubscriptionHelper.validate(n)) {
            if (r4.c_2.O(this, n) != Long.MIN_VALUE) {
                r4.c_2.e(requested, n);
                source.a();
                source.u
                        .b(this);
            }
        }
    }

    @Override
    public void dispose() {
        long n = getAndSet(Long.MIN_VALUE);
        if (n != Long.MIN_VALUE) {
            source.e(this);
            source.a();
            item = null;
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == Long.MIN_VALUE;
    }

    @Override
    public void cancel() {
        c();
    }

    public RequestSubscription(lj2<T> source, s32<? super T> actual) {
        super();
        this.source = source;
        this.downstream = actual;
        requested = new AtomicLong();
    }
}
