/*
 * Subscribes to an array of sources one after another and forwards all their items to one
 * downstream subscriber. Each time a source completes, onComplete subscribes to the next entry.
 * The wip counter turns completions that happen during subscribe into loop turns instead of
 * recursion. Without delayError, the first error or null entry ends the stream at once. With
 * delayError, they are collected and reported after the last source.
 */
package app.lens2;

import com.belrorix.camerakit.internal.CompositeException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConcatArraySubscriber<T> extends SubscriptionArbiter implements FlowSubscriber<T> {

    public final Subscriber2<? super T> downstream;

    public final Subscribable[] sources;

    public final boolean delayError;

    /**
     * The wip counter allows the atomic detection of concurrent tasks
     * which in turn will allow suspending and continuing this consumer's execution.
     */
    public final AtomicInteger wip;

    /**
     * Position of the next source to subscribe; the onComplete loop advances it and saves it.
     */
    public int index;

    /**
     * Created on the first collected error, so it stays null when nothing failed or when
     * delayError is false.
     */
    public List<Throwable> errors;

    public long produced;

    public ConcatArraySubscriber(Subscribable[] sources, boolean delayError, Subscriber2 actual) {
        super(false);
        this.downstream = actual;
        this.sources = sources;
        this.delayError = delayError;
        this.wip = new AtomicInteger();
    }

    @Override
    public void onSubscribe(Cancelable2 s) {
        setSubscription(s);
    }

    @Override
    public void onNext3(T t) {
        produced++;
        downstream.onNext3(t);
    }


    @Override
    public void onError(Throwable e) {
        if (delayError) {
            List<Throwable> list = errors;
            if (list == null) {
                // Room for the remaining sources plus one; for example, 5 sources at index 2 give
                // a capacity of 4.
                list = new ArrayList<Throwable>(sources.length - index + 1);
                errors = list;
            }
            list.add(e);

            // A failed source is treated as finished, so the next source is subscribed and the
            // error waits until the end.
            onComplete();
        } else {
            downstream.onError(e);
        }
    }

    @Override
    public void onComplete() {
        // Only the call that raises wip from 0 runs the loop. A nested or concurrent completion
        // just increments wip, and the running loop sees this in decrementAndGet and moves on to
        // the next source.
        if (wip.getAndIncrement() == 0) {
            Subscribable[] a = sources;
            int n = a.length;
            int i = index;
            while (i != n) {
                Subscribable p = a[i];

                if (p == null) {
                    NullPointerException npe = new NullPointerException("A Publisher entry is null");
                    if (delayError) {
                        List<Throwable> list = errors;
                        if (list == null) {
                            list = new ArrayList<Throwable>(n - i + 1);
                            errors = list;
                        }
                        list.add(npe);
                        i++;
                        continue;
                    } else {
                        downstream.onError(npe);
                        return;
                    }
                }

                // Items counted for the previous source go to the inherited produced(c), and the
                // counter is reset before the next source is subscribed.
                long c = produced;
                if (c != 0L) {
                    produced = 0L;
                    produced(c);
                }

                p.subscribe(this);

                i++;
                // index is stored before wip drops, so a later completion resumes at the correct
                // source.
                index = i;
                if (wip.decrementAndGet() == 0) {
                    return;
                }
            }

            // A single error goes downstream as it is; two or more are wrapped in one
            // CompositeException.
            List<Throwable> errors = this.errors;
            if (errors != null) {
                if (errors.size() == 1) {
                    downstream.onError(errors.get(0));
                } else {
                    downstream.onError(new CompositeException(errors));
                }
            } else {
                downstream.onComplete();
            }
        }
    }
}
