/*
 * Subscription handle whose AtomicLong value is the outstanding request count, with Long.MIN_VALUE
 * marking cancellation. Requests and cancels both trigger a drain on the attached FanOutProcessor
 * once one is set.
 */
package app.lens2;

import dispatch.SharedUtils;

import java.util.concurrent.atomic.AtomicLong;

public final class ResumableSubscription<T> extends AtomicLong implements Cancelable2 {
    public long emitted;
    public volatile FanOutProcessor<T> source;
    public final Subscriber2<? super T> subscriber;

    public ResumableSubscription(Subscriber2<? super T> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void cancel() {
        // The plain read skips the write when already cancelled; getAndSet lets only the first
        // canceller remove this handle from the source.
        if (get() != Long.MIN_VALUE && getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
            FanOutProcessor<T> source = this.source;
            if (source != null) {
                source.remove(this);
                source.drain();
            }
        }
    }

    @Override
    public void request(long n) {
        if (com.belrorix.camerakit.internal.SubscriptionHelper.validate(n)) {
            SharedUtils.getAndAddClamped(this, n);
            FanOutProcessor<T> source = this.source;
            if (source != null) {
                source.drain();
            }
        }
    }
}
