/*
 * Emits the items of an iterator to a downstream consumer under backpressure, either pulled
 * through poll, isEmpty and clear in fused mode or pushed on request. request adds demand to the
 * long counter this object extends. Only the caller that raises that counter from zero runs an
 * emission loop: fastPath for unbounded demand, or slowPath counting against the requested amount.
 * Both loops cast this to IterableAdapter and use its kind to pick the consumer: kind 0 a
 * ValuePredicate, any other a Subscriber2. cancel only sets a flag that the loops check between
 * steps.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import com.belrorix.camerakit.internal.SubscriptionHelper;
import dispatch.SharedUtils;
import java.util.Iterator;
import java.util.Objects;

public abstract class IteratorSubscription2<T> extends NonOfferingQueue<T> {
    /**
     * Set to null by clear, after which poll returns null and isEmpty reports true.
     */
    public Iterator<? extends T> iterator;

    public volatile boolean cancelled;

    /**
     * False until the first poll, which takes the first element without calling hasNext, so an
     * empty iterator makes that first poll throw from next().
     */
    public boolean started;

    public IteratorSubscription2(Iterator<? extends T> iterator) {
        this.iterator = iterator;
    }

    @Override
    public final T poll() {
        Iterator<? extends T> it = iterator;
        if (it == null) {
            return null;
        }
        // The first element is taken unconditionally; later calls return null at the end instead
        // of calling next.
        if (!started) {
            started = true;
        } else if (!it.hasNext()) {
            return null;
        }

        // A null element is rejected with a NullPointerException rather than returned, because a
        // null from poll already means there is nothing left.
        return Objects.requireNonNull(iterator.next(), "Iterator.next() returned a null value");
    }

    @Override
    public final boolean isEmpty() {
        Iterator<? extends T> it = iterator;
        return it == null || !it.hasNext();
    }

    @Override
    public final void clear() {
        iterator = null;
    }

    @Override
    public final void cancel() {
        // Only a flag: running loops see it at their next check and stop without signalling
        // anything downstream.
        cancelled = true;
    }

    @Override
    public final void request(long n) {
        // getAndAddSaturated returns the old demand. Only when that was 0 does this call start a
        // loop; other calls just add demand that the running loop picks up. When validate fails,
        // nothing happens here.
        if (SubscriptionHelper.validate(n) && SharedUtils.getAndAddSaturated(this, n) == 0L) {
            // Long.MAX_VALUE means unbounded demand, so the loop does not need to count emissions.
            if (n == Long.MAX_VALUE) {
                fastPath();
            } else {
                slowPath(n);
            }
        }
    }

    private void fastPath() {
        // Because of this cast, only IterableAdapter subclasses can run either loop.
        IterableAdapter parent = (IterableAdapter) this;
        Iterator<? extends T> it = iterator;
        switch (parent.kind) {
            case 0: {
                ValuePredicate a = (ValuePredicate) parent.source;
                for (;;) {
                    // cancelled is rechecked before next, after next, after delivery and before
                    // completion, so a cancel made from a callback stops emission at the next
                    // step.
                    if (cancelled) {
                        return;
                    }
                    T v;
                    try {
                        // The first element is taken without hasNext, and hasNext is checked after
                        // each delivery instead. An exception from next, including one from
                        // running past the end, goes to onError unless rethrowIfFatal rethrows it
                        // first.
                        v = it.next();
                    } catch (Throwable e) {
                        ReactiveUtilsKt.rethrowIfFatal(e);
                        a.onError(e);
                        return;
                    }

                    if (cancelled) {
                        return;
                    }

                    if (v == null) {
                        a.onError(new NullPointerException("Iterator.next() returned a null value"));
                        return;
                    }

                    // With unbounded demand the predicate's result does not matter, so it is
                    // ignored here.
                    a.test(v);

                    if (cancelled) {
                        return;
                    }

                    boolean b;
                    try {
                        b = it.hasNext();
                    } catch (Throwable e) {
                        ReactiveUtilsKt.rethrowIfFatal(e);
                        a.onError(e);
                        return;
                    }

                    // Completion is signalled only if no cancel arrived in the meantime.
                    if (!b) {
                        if (!cancelled) {
                            a.onComplete();
                        }
                        return;
                    }
                }
            }
            default: {
                // Same loop for a plain Subscriber2, delivering each item through onNext3.
                Subscriber2 a = (Subscriber2) parent.source;
                for (;;) {
                    if (cancelled) {
                        return;
                    }
                    T v;
                    try {
                        v = it.next();
                    } catch (Throwable e) {
                        ReactiveUtilsKt.rethrowIfFatal(e);
                        a.onError(e);
                        return;
                    }

                    if (cancelled) {
                        return;
                    }

                    if (v == null) {
                        a.onError(new NullPointerException("Iterator.next() returned a null value"));
                        return;
                    }

                    a.onNext3(v);

                    if (cancelled) {
                        return;
                    }

                    boolean b;
                    try {
                        b = it.hasNext();
                    } catch (Throwable e) {
                        ReactiveUtilsKt.rethrowIfFatal(e);
                        a.onError(e);
                        return;
                    }

                    if (!b) {
                        if (!cancelled) {
                            a.onComplete();
                        }
                        return;
                    }
                }
            }
        }
    }

    private void slowPath(long n) {
        IterableAdapter parent = (IterableAdapter) this;
        Iterator<? extends T> it = iterator;
        // e counts items that have used up demand since n was last read.
        long e = 0L;

        switch (parent.kind) {
            case 0: {
                ValuePredicate a = (ValuePredicate) parent.source;
                for (; ; ) {

                    // While e is below n, one more item is emitted; once they are equal, the
                    // demand is re-read instead.
                    if (e != n) {

                        if (cancelled) {
                            return;
                        }

                        T v;

                        try {
                            v = it.next();
                        } catch (Throwable ex) {
                            ReactiveUtilsKt.rethrowIfFatal(ex);
                            a.onError(ex);
                            return;
                        }

                        if (cancelled) {
                            return;
                        }

                        if (v == null) {
                            a.onError(
                                    new NullPointerException("Iterator.next() returned a null value"));
                            return;
                        }

                        // The predicate's result decides whether this item consumes demand.
                        boolean match = a.test(v);

                        if (cancelled) {
                            return;
                        }

                        boolean b;

                        try {
                            b = it.hasNext();
                        } catch (Throwable ex) {
                            ReactiveUtilsKt.rethrowIfFatal(ex);
                            a.onError(ex);
                            return;
                        }

                        if (!b) {
                            if (!cancelled) {
                                a.onComplete();
                            }
                            return;
                        }

                        // Only accepted items count, so rejected ones leave room within the same
                        // request. For example, with n = 2 and items rejected, accepted, accepted,
                        // three items are emitted before the loop pauses.
                        if (match) {
                            e++;
                        }

                    } else {

                        // Requests made while emitting show up in get(). For example, if
                        // request(2) arrives while request(3) is being served, get() returns 5 and
                        // two more items are emitted before the count is settled.
                        n = get();

                        if (e == n) {

                            // With no new demand, the emitted count is subtracted. With request(3)
                            // alone, addAndGet(-3) gives 0 and the loop exits, so a later request
                            // starts a new loop from zero.
                            n = addAndGet(-e);

                            if (n == 0L) {
                                return;
                            }

                            // Demand remains after subtracting, so counting restarts against the
                            // remaining n.
                            e = 0L;
                        }
                    }
                }
            }
            default: {
                // Plain Subscriber2: every delivered item uses one unit of demand.
                Subscriber2 a = (Subscriber2) parent.source;
                for (; ; ) {

                    if (e != n) {

                        if (cancelled) {
                            return;
                        }

                        T v;

                        try {
                            v = it.next();
                        } catch (Throwable ex) {
                            ReactiveUtilsKt.rethrowIfFatal(ex);
                            a.onError(ex);
                            return;
                        }

                        if (cancelled) {
                            return;
                        }

                        if (v == null) {
                            a.onError(
                                    new NullPointerException("Iterator.next() returned a null value"));
                            return;
                        }

                        a.onNext3(v);

                        if (cancelled) {
                            return;
                        }

                        boolean b;

                        try {
                            b = it.hasNext();
                        } catch (Throwable ex) {
                            ReactiveUtilsKt.rethrowIfFatal(ex);
                            a.onError(ex);
                            return;
                        }

                        if (!b) {
                            if (!cancelled) {
                                a.onComplete();
                            }
                            return;
                        }

                        e++;

                    } else {

                        n = get();

                        if (e == n) {

                            n = addAndGet(-e);

                            if (n == 0L) {
                                return;
                            }

                            e = 0L;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final int requestFusion(int mode) {

        // Keeps only the lowest bit of the requested mode, so only that fusion mode can be granted
        // and any other bits are refused.
        return mode & 1;
    }
}
