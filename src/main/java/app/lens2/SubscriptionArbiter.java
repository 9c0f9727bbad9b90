/*
 * Keeps one request count while the upstream subscription is swapped. request adds to the count,
 * produced subtracts from it, and setSubscription installs a new upstream and asks it for what is
 * left. The inherited AtomicInteger value serializes these calls. The caller that moves it from 0
 * applies its change directly. Any other caller parks its change in a missed field and bumps the
 * counter, so drainLoop applies it before the owner lets go.
 */
package app.lens2;

import app.support.RxUtilsKt;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps the outstanding request across a chain of upstream subscriptions: a new upstream gets
 * what the downstream requested less what the earlier ones produced; signals that come while
 * another thread drains are missed and applied by that drain.
 */
public class SubscriptionArbiter extends AtomicInteger implements Cancelable2 {
    /**
     * When true, the upstream being replaced is cancelled; when false, it is left as it is.
     */
    public final boolean cancelOnReplace;
    public final AtomicReference<Cancelable2> missedSubscription = new AtomicReference<>();
    public final AtomicLong missedRequested = new AtomicLong();
    public final AtomicLong missedProduced = new AtomicLong();
    public Cancelable2 actual;
    /**
     * Outstanding demand. Only the thread that owns the counter writes it. Long.MAX_VALUE means
     * unbounded, and it is then never reduced.
     */
    public long requested;
    public volatile boolean cancelled;
    /**
     * Set once requested reaches Long.MAX_VALUE. After that, request and produced return at once
     * without touching the counter.
     */
    public boolean unbounded;

    public SubscriptionArbiter(boolean cancelOnReplace) {
        this.cancelOnReplace = cancelOnReplace;
    }

    public final void setSubscription(Cancelable2 s) {
        if (cancelled) {
            s.cancel();
            return;
        }
        if (get() == 0 && compareAndSet(0, 1)) {
            Cancelable2 a = actual;
            if (a != null && cancelOnReplace) {
                a.cancel();
            }
            actual = s;
            // The demand is read while this thread still owns the counter. It is requested from
            // the new upstream only after the counter is released and any drain has run.
            long r = requested;
            if (decrementAndGet() != 0) {
                drainLoop();
            }
            if (r != 0L) {
                s.request(r);
            }
            return;
        }
        Cancelable2 a = missedSubscription.getAndSet(s);
        if (a != null && cancelOnReplace) {
            a.cancel();
        }
        drain();
    }

    @Override
    public void request(long n) {
        if (n <= 0L) {
            // A non-positive amount is reported through reportUndeliverable and ignored rather
            // than thrown.
            RxUtilsKt.reportUndeliverable(new IllegalArgumentException("n > 0 required but it was " + n));
            return;
        }
        if (unbounded) {
            return;
        }
        if (get() == 0 && compareAndSet(0, 1)) {
            long r = requested;
            if (r != Long.MAX_VALUE) {
                // The add saturates. With requested 5 and n 3, requested becomes 8. With
                // Long.MAX_VALUE - 1 and n 5, the sum overflows to a negative value, becomes
                // Long.MAX_VALUE, and marks the arbiter unbounded.
                r = add(r, n);
                requested = r;
                if (r == Long.MAX_VALUE) {
                    unbounded = true;
                }
            }
            Cancelable2 a = actual;
            if (decrementAndGet() != 0) {
                drainLoop();
            }
            if (a != null) {
                // The current upstream is asked for only the new n, not the total, because it
                // already holds the earlier demand.
                a.request(n);
            }
            return;
        }
        missedRequested.getAndAdd(n);
        drain();
    }

    public final void produced(long n) {
        if (unbounded) {
            return;
        }
        if (get() == 0 && compareAndSet(0, 1)) {
            long r = requested;
            if (r != Long.MAX_VALUE) {
                long u = r - n;
                // Producing more than was requested is reported, and the count is clamped. For
                // example, requested 2 and produced 5 give u = -3, which is reported, and
                // requested becomes 0.
                if (u < 0L) {
                    RxUtilsKt.reportUndeliverable(new IllegalStateException("More produced than requested: " + u));
                    u = 0;
                }
                requested = u;
            }
            if (decrementAndGet() == 0) {
                return;
            }
            drainLoop();
            return;
        }
        missedProduced.getAndAdd(n);
        drain();
    }

    @Override
    public void cancel() {
        if (!cancelled) {
            cancelled = true;
            // The drain lets whichever thread owns the counter cancel the current upstream and any
            // subscription still waiting in missedSubscription.
            drain();
        }
    }

    public final boolean isCancelled() {
        return cancelled;
    }

    final void drain() {
        if (getAndIncrement() != 0) {
            return;
        }
        drainLoop();
    }

    final void drainLoop() {
        // missed starts at 1 for this thread's own increment. Each pass subtracts the increments
        // it has accounted for, and a nonzero remainder means more signals arrived, so the loop
        // runs again.
        int missed = 1;
        long requestAmount = 0L;
        Cancelable2 requestTarget = null;
        for (;;) {
            Cancelable2 ms = missedSubscription.get();
            if (ms != null) {
                ms = missedSubscription.getAndSet(null);
            }
            long mr = missedRequested.get();
            if (mr != 0L) {
                mr = missedRequested.getAndSet(0L);
            }
            long mp = missedProduced.get();
            if (mp != 0L) {
                mp = missedProduced.getAndSet(0L);
            }
            Cancelable2 a = actual;
            if (cancelled) {
                if (a != null) {
                    a.cancel();
                    actual = null;
                }
                if (ms != null) {
                    ms.cancel();
                }
            } else {
                long r = requested;
                if (r != Long.MAX_VALUE) {
                    // Missed requests are added before missed production is subtracted. For
                    // example, requested 4, mr 3 and mp 5 give 7 - 5 = 2.
                    long u = add(r, mr);
                    if (u != Long.MAX_VALUE) {
                        long v = u - mp;
                        if (v < 0L) {
                            RxUtilsKt.reportUndeliverable(new IllegalStateException("More produced than requested: " + v));
                            v = 0;
                        }
                        r = v;
                    } else {
                        r = u;
                    }
                    requested = r;
                }
                if (ms != null) {
                    if (a != null && cancelOnReplace) {
                        a.cancel();
                    }
                    actual = ms;
                    // A newly installed upstream is asked for the whole remaining demand r. An
                    // unchanged upstream is asked only for the newly missed requests mr.
                    if (r != 0L) {
                        requestAmount = add(requestAmount, r);
                        requestTarget = ms;
                    }
                } else if (a != null && mr != 0L) {
                    requestAmount = add(requestAmount, mr);
                    requestTarget = a;
                }
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                // Requests gathered across passes are summed with the saturating add and issued
                // once, after the counter has dropped to 0.
                if (requestAmount != 0L) {
                    requestTarget.request(requestAmount);
                }
                return;
            }
        }
    }

    /**
     * Adds two non-negative amounts, and an overflow becomes Long.MAX_VALUE instead of a negative
     * value.
     */
    static long add(long a, long b) {
        long u = a + b;
        return u < 0L ? Long.MAX_VALUE : u;
    }
}
