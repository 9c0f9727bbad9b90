/*
 * Replaying buffer: each value, error or completion is appended in order, and onSubscribe drains
 * the stored entries to a subscription's subscriber, starting from that subscription's own
 * position and going no further than it has requested. The emitting and missed flags on the
 * subscription let one thread drain while concurrent calls only ask it to loop again.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import com.belrorix.camerakit.internal.CompletionSignal;
import java.util.ArrayList;

public final class ReplayBuffer2<T> extends ArrayList<Object> implements Observer4<T> {
    /**
     * Incremented only after add, so a drainer that reads count n can index entries 0 to n-1; the
     * volatile write publishes the element just added.
     */
    public volatile int count;

    public ReplayBuffer2(int i) {
        super(i);
    }

    @Override
    public void onSubscribe(RequestSubscription<T> subscription) {
        synchronized (subscription) {
            // Another thread is already draining, so flag missed to make it run its loop again,
            // and leave.
            if (subscription.emitting) {
                subscription.missed = true;
                return;
            }
            subscription.emitting = true;
        }
        Subscriber2<? super T> subscriber = subscription.downstream;
        while (!subscription.isDisposed()) {
            int i = this.count;
            Integer num = (Integer) subscription.item;
            // The subscription's item holds its next index, which starts at 0 on the first drain.
            int intValue = num != null ? num.intValue() : 0;
            long j = subscription.get();
            long j2 = j;
            long j3 = 0;
            // Example: with count 5, index 2 and 2 requested, entries 2 and 3 are emitted, index 4
            // is stored and 2 is reported as produced.
            while (j2 != 0 && intValue < i) {
                Object obj = get(intValue);
                boolean done;
                try {
                    done = CompletionSignal.acceptObserver(obj, subscriber);
                } catch (Throwable th) {
                    // After rethrowIfFatal, the subscription is disposed, and the exception
                    // reaches the subscriber only when the entry was neither an error notification
                    // nor the completion signal.
                    ReactiveUtilsKt.rethrowIfFatal(th);
                    subscription.dispose();
                    if (!(obj instanceof ErrorNotification)) {
                        if (!CompletionSignal.isComplete(obj)) {
                            subscriber.onError(th);
                            return;
                        }
                        return;
                    }
                    return;
                }
                if (done) {
                    return;
                }
                if (subscription.isDisposed()) {
                    return;
                }
                intValue++;
                j2--;
                j3++;
            }
            if (j3 != 0) {
                subscription.item = intValue;
                // Emitted counts are reported through produced, except when the requested amount
                // is Long.MAX_VALUE.
                if (j != Long.MAX_VALUE) {
                    subscription.produced(j3);
                }
            }
            synchronized (subscription) {
                // Leave only if no call arrived during this pass; otherwise clear missed and drain
                // again to pick up entries added in the meantime.
                if (!subscription.missed) {
                    subscription.emitting = false;
                    return;
                }
                subscription.missed = false;
            }
        }
    }

    @Override
    public void onNext(T t) {
        add(t);
        this.count++;
    }

    @Override
    public void onError(Throwable th) {
        add(new ErrorNotification(th));
        this.count++;
    }

    @Override
    public void onComplete() {
        add(CompletionSignal.COMPLETE);
        this.count++;
    }
}
