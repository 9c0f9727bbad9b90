/*
 * Emits an array's values one by one under a subscriber's demand, or hands them out through poll
 * when the consumer fuses synchronously. index is the next element to hand out, and cancelled
 * stops emission between elements. The emission paths treat the object as its ArrayHolder subclass
 * and send to that holder's source, as a ValuePredicate for variant 0 and as a Subscriber2
 * otherwise.
 */
package app.lens2;

import com.belrorix.camerakit.internal.SubscriptionHelper;
import dispatch.SharedUtils;

/**
 * Base of the holders of an array of values: the subscription that emits the array's values on
 * request (a fused queue as well), to a ValuePredicate (ArrayHolder variant 0) or a Subscriber2
 * (variant 1).
 */
public abstract class ArrayBase<T> extends NonOfferingQueue<T> {
    public final T[] array;

    public int index;

    public volatile boolean cancelled;

    public ArrayBase(T[] array) {
        this.array = array;
    }

    @Override
    public final int requestFusion(int mode) {
        // Grants synchronous fusion only when bit 1 is asked for, and none otherwise.
        return mode & 1;
    }

    @Override
    public final T poll() {
        int i = index;
        T[] arr = array;
        if (i == arr.length) {
            return null;
        }
        index = i + 1;
        T v = arr[i];
        if (v == null) {
            // A null element ends in an exception rather than reaching downstream as null.
            throw new NullPointerException("array element is null");
        }
        return v;
    }

    @Override
    public final boolean isEmpty() {
        return index == array.length;
    }

    @Override
    public final void clear() {
        index = array.length;
    }

    @Override
    public final void cancel() {
        cancelled = true;
    }

    @Override
    public final void request(long n) {
        // Demand is added saturating at Long.MAX_VALUE. Only the call that raises it from 0 starts
        // emitting; later calls just add to the count that the running loop reads again.
        if (SubscriptionHelper.validate(n) && SharedUtils.getAndAddSaturated(this, n) == 0L) {
            if (n == Long.MAX_VALUE) {
                // Unbounded demand needs no counting, so all remaining elements go out in one
                // pass.
                fastPath();
            } else {
                slowPath(n);
            }
        }
    }

    private void fastPath() {
        ArrayHolder parent = (ArrayHolder) this;
        T[] arr = array;
        int f = arr.length;
        if (parent.variant == 0) {
            ValuePredicate a = (ValuePredicate) parent.source;
            for (int i = index; i != f; i++) {
                if (cancelled) {
                    return;
                }
                T t = arr[i];
                if (t == null) {
                    a.onError(new NullPointerException("The element at index " + i + " is null"));
                    return;
                }
                a.test(t);
            }
            if (cancelled) {
                return;
            }
            a.onComplete();
        } else {
            Subscriber2 a = (Subscriber2) parent.source;
            for (int i = index; i != f; i++) {
                if (cancelled) {
                    return;
                }
                T t = arr[i];
                if (t == null) {
                    a.onError(new NullPointerException("The element at index " + i + " is null"));
                    return;
                }
                a.onNext3(t);
            }
            if (cancelled) {
                return;
            }
            a.onComplete();
        }
    }

    private void slowPath(long r) {
        ArrayHolder parent = (ArrayHolder) this;
        long e = 0;
        T[] arr = array;
        int f = arr.length;
        int i = index;
        if (parent.variant == 0) {
            ValuePredicate a = (ValuePredicate) parent.source;
            for (;;) {
                while (e != r && i != f) {
                    if (cancelled) {
                        return;
                    }
                    T t = arr[i];
                    if (t == null) {
                        a.onError(new NullPointerException("The element at index " + i + " is null"));
                        return;
                    }
                    // For a ValuePredicate, only values it accepts use up demand, so a rejected
                    // value is followed at once by the next one.
                    if (a.test(t)) {
                        e++;
                    }
                    i++;
                }
                if (i == f) {
                    if (!cancelled) {
                        a.onComplete();
                    }
                    return;
                }
                // When a batch is done, demand is read again. If no more came in, index is saved
                // and the emitted count is subtracted; a result of 0 ends the loop, and otherwise
                // the new demand is served. For example, request(2) on [a, b, c] emits a and b and
                // exits; a later request(1) emits c and then completes.
                r = get();
                if (e == r) {
                    index = i;
                    r = addAndGet(-e);
                    if (r == 0L) {
                        return;
                    }
                    e = 0L;
                }
            }
        } else {
            Subscriber2 a = (Subscriber2) parent.source;
            for (;;) {
                while (e != r && i != f) {
                    if (cancelled) {
                        return;
                    }
                    T t = arr[i];
                    if (t == null) {
                        a.onError(new NullPointerException("The element at index " + i + " is null"));
                        return;
                    }
                    a.onNext3(t);
                    e++;
                    i++;
                }
                if (i == f) {
                    if (!cancelled) {
                        a.onComplete();
                    }
                    return;
                }
                r = get();
                if (e == r) {
                    index = i;
                    r = addAndGet(-e);
                    if (r == 0L) {
                        return;
                    }
                    e = 0L;
                }
            }
        }
    }
}
