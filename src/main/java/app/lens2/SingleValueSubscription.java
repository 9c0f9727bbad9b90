/*
 * Subscription that delivers one fixed value and then completes, on the first positive request.
 * Its AtomicBoolean state records whether the delivery has happened.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleValueSubscription<T> extends AtomicBoolean implements Cancelable2 {
    public final T value;
    public final Subscriber2<? super T> downstream;

    public SingleValueSubscription(T t, Subscriber2<? super T> subscriber) {
        this.value = t;
        this.downstream = subscriber;
    }

    @Override
    public void request(long j) {
        // Zero or negative requests are ignored. compareAndSet lets only one request deliver, even
        // when requests arrive together.
        if (j > 0 && compareAndSet(false, true)) {
            Subscriber2<? super T> subscriber = this.downstream;
            subscriber.onNext3(this.value);
            subscriber.onComplete();
        }
    }

    @Override
    public void cancel() {
    }
}
