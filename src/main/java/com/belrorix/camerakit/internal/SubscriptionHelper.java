/*
 * Helpers that keep one upstream Cancelable2 per AtomicReference slot and track requested amounts
 * in atomics. Protocol violations are reported through RxUtilsKt.reportUndeliverable instead of
 * thrown, except a null passed to setOnce. A caller sets the slot once with setOnce or
 * deferredSetOnce and sends requests through deferredRequest, which holds amounts in an AtomicLong
 * until the subscription arrives. cancel ends the slot by storing CANCELLED, so any later arrival
 * is cancelled without a report.
 */
package com.belrorix.camerakit.internal;

import app.lens2.Cancelable2;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import app.support.RxUtilsKt;
import dispatch.SharedUtils;

/**
 * Statics for an upstream subscription held in an AtomicReference, CANCELLED marking a cancelled
 * slot, and for the request amounts of the backpressured streams.
 */
public enum SubscriptionHelper implements Cancelable2 {
    /**
     * The only constant; its request and cancel do nothing, so it can sit in a slot as a terminal
     * marker.
     */
    CANCELLED;

    /**
     * True only when next is non-null and no subscription is set yet; on a second one, next is
     * cancelled and current is kept.
     */
    public static boolean validate(Cancelable2 current, Cancelable2 next) {
        if (next == null) {
            RxUtilsKt.reportUndeliverable(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.cancel();
            RxUtilsKt.reportUndeliverable(new IllegalStateException("Subscription already set!"));
            return false;
        }
        return true;
    }

    /**
     * Zero and negative amounts are reported and rejected, e.g. n = 0 returns false.
     */
    public static boolean validate(long n) {
        if (n <= 0) {
            RxUtilsKt.reportUndeliverable(new IllegalArgumentException("n > 0 required but it was " + n));
            return false;
        }
        return true;
    }

    public static boolean setOnce(AtomicReference<Cancelable2> field, Cancelable2 s) {
        if (s == null) {
            throw new NullPointerException("s is null");
        }
        // Only the first subscription wins the swap from null; a loser is cancelled, and it is
        // reported only when the slot holds a real subscription rather than CANCELLED.
        if (!field.compareAndSet(null, s)) {
            s.cancel();
            if (field.get() != CANCELLED) {
                RxUtilsKt.reportUndeliverable(new IllegalStateException("Subscription already set!"));
            }
            return false;
        }
        return true;
    }

    /**
     * The plain get skips the write when the slot is already cancelled; getAndSet lets exactly one
     * caller see the old value, cancel it and return true.
     */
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
            // getAndSet(0) hands the stored amount over once, so a racing deferredRequest cannot
            // request it a second time.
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
            SharedUtils.getAndAddSaturated(requested, n);
            // Re-reading the slot covers a subscription set between the first get and the add:
            // e.g. 5 stored while null, then whichever of this or deferredSetOnce takes it
            // requests 5.
            s = field.get();
            if (s != null) {
                long r = requested.getAndSet(0L);
                if (r != 0L) {
                    s.request(r);
                }
            }
        }
    }

    /** Takes n emitted values off the requested amount, unless it is unbounded; returns what is left. */
    public static long produced(AtomicLong requested, long n) {
        for (;;) {
            long current = requested.get();
            // Long.MAX_VALUE means unbounded and is never reduced; otherwise the CAS retries on
            // contention, e.g. 10 requested minus 3 produced leaves 7.
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long update = current - n;
            if (requested.compareAndSet(current, update)) {
                return update;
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
