/*
 * Per-subscriber handle on a SharedSubject that keeps the subscriber's outstanding request count
 * in its own atomic value, with Long.MIN_VALUE marking cancellation. Both request and cancel ask
 * the source to drain afterwards.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicLong;
import dispatch.SharedUtils;

public final class SourceSubscription<T> extends AtomicLong implements Cancelable2 {

    public final Subscriber2<? super T> subscriber;

    public final SharedSubject<T> source;

    public long requested;

    public SourceSubscription(Subscriber2<? super T> subscriber, SharedSubject<T> source) {
        this.subscriber = subscriber;
        this.source = source;
    }

    public boolean isCancelled() {
        return get() == Long.MIN_VALUE;
    }

    @Override
    public void cancel() {
        // getAndSet makes removal happen once even if cancel repeats or races.
        if (getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
            source.remove(this);
            source.drain();
        }
    }

    @Override
    public void request(long n) {
        SharedUtils.getAndAddClamped(this, n);
        source.drain();
    }
}
