package com.belrorix.camerakit.internal;

import app.lens2.Cancelable2;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import plugins.RxJavaPlugins;

/**
 * Statics for an upstream subscription held in an AtomicReference, CANCELLED marking a cancelled
 * slot, and for the request amounts of the backpressured streams.
 */
public enum SubscriptionHelper implements Cancelable2 {
    CANCELLED;

    public static boolean validate(Cancelable2 current, Cancelable2 next) {
        if (next == null) {
            RxJavaPlugins.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.cancel();
            RxJavaPlugins.onError(new IllegalStateException("Subscription already set!"));
            return false;
        }
        return true;
    }

    public static boolean validate(long n) {
        if (n <= 0) {
            RxJavaPlugins.onError(new IllegalArgumentException("n > 0 required but it was " + n));
            return false;
        }
        return true;
    }

    public static boolean setOnce(AtomicReference<Cancelable2> field, Cancelable2 s) {
        if (s == null) {
            throw new NullPointerException("s is null");
        }
        if (!field.compareAndSet(null, s)) {
            s.cancel();
            if (field.get() != CANCELLED) {
                RxJavaPlugins.onError(new IllegalStateException("Subscription already set!"));
            }
            return false;
        }
        return true;
    }

    public static boolean cancel(AtomicReference<Cancelable2> field) {
        Cancelable2 current = field.get();
        if (current != CANCELLED) {
            current = field.getAndSet(CANCELLED);
            if (current != CANCELLED) {
                if (current != null) {
                    current.cancel();
                }
                return true;
            }
        }
        return false;
    }

    /** Sets the subscription once and requests what was asked for before it arrived. */
    public static boolean deferredSetOnce(AtomicReference<Cancelable2> field, AtomicLong requested, Cancelable2 s) {
        if (setOnce(field, s)) {
            long r = requested.getAndSet(0L);
            if (r != 0L) {
                s.request(r);
            }
            return true;
        }
        return false;
    }

    /** Requests n from the subscription, or keeps it for when the subscription arrives. */
    public static void deferredRequest(AtomicReference<Cancelable2> field, AtomicLong requested, long n) {
        Cancelable2 s = field.get();
        if (s != null) {
            s.request(n);
        } else if (validate(n)) {
            add(requested, n);
            s = field.get();
            if (s != null) {
                long r = requested.getAndSet(0L);
                if (r != 0L) {
                    s.request(r);
                }
            }
        }
    }

    /** Adds n to the requested amount, capped at Long.MAX_VALUE, and returns the amount before. */
    public static long add(AtomicLong requested, long n) {
        for (;;) {
            long r = requested.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long u = r + n;
            if (u < 0L) {
                u = Long.MAX_VALUE;
            }
            if (requested.compareAndSet(r, u)) {
                return r;
            }
        }
    }

    /** Adds n to the requested amount like add, unless the amount is Long.MIN_VALUE (cancelled); returns the amount before. */
    public static long addCancel(AtomicLong requested, long n) {
        for (;;) {
            long r = requested.get();
            if (r == Long.MIN_VALUE || r == Long.MAX_VALUE) {
                return r;
            }
            long u = r + n;
            if (u < 0L) {
                u = Long.MAX_VALUE;
            }
            if (requested.compareAndSet(r, u)) {
                return r;
            }
        }
    }

    /** Takes n emitted values off the requested amount, unless it is unbounded; returns what is left. */
    public static long produced(AtomicLong requested, long n) {
        for (;;) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long update = current - n;
            if (requested.compareAndSet(current, update)) {
                return update;
            }
        }
    }

    /**
     * MAX_VALUE is never decremented. If n exceeds what remains, the excess is reported and the
     * count floors at zero: r 3 and n 5 give -2, which is reported and stored as 0. Returns the new
     * value, unlike the getAndAdd helpers.
     */
    public static long decrementRequested(AtomicLong requested, long n) {
        long r;
        long u;
        do {
            r = requested.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            u = r - n;
            if (u < 0) {
                RxJavaPlugins.onError(new IllegalStateException("More produced than requested: " + u));
                u = 0;
            }
        } while (!requested.compareAndSet(r, u));
        return u;
    }

    public static long saturatedAdd(long v, long u) {
        long r = v + u;
        if (u < 0) {
            if (r < 0) {
                r = Long.MAX_VALUE;
            }
        } else {
            if (r < 0) {
                r = Long.MAX_VALUE;
            }
        }
        return r;
    }

    /**
     * Returns the previous value; once MAX_VALUE is stored, it is never changed here.
     */
    public static long getAndAddSaturated(AtomicLong atomicLong, long val) {
        for (;;) {
            long r = atomicLong.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            final long u = saturatedAdd(r, val);
            if (atomicLong.compareAndSet(r, u)) {
                return r;
            }
        }
    }

    @Override
    public void request(long n) {
    }

    @Override
    public void cancel() {
    }
}
