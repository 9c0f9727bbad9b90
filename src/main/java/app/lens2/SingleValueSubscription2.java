/*
 * Subscription that delivers one fixed value, either pushed on the first valid request or taken by
 * a single poll when fused. Its integer state is 0 before delivery, 1 after delivery or clear, and
 * 2 after cancel.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicInteger;

public final class SingleValueSubscription2<T> extends AtomicInteger implements QueueSubscription<T> {

    public final Subscriber2<? super T> downstream;
    public final T value;

    public SingleValueSubscription2(Subscriber2<? super T> downstream, T value) {
        this.downstream = downstream;
        this.value = value;
    }

    @Override
    public void cancel() {
        lazySet(2);
    }

    @Override
    public void clear() {
        lazySet(1);
    }

    @Override
    public void request(long n) {
        if (!com.belrorix.camerakit.internal.SubscriptionHelper.validate(n)) {
            return;
        }
        // state 0 -> 1: emit the single value once, then complete unless cancelled (state 2)
        if (compareAndSet(0, 1)) {
            Subscriber2<? super T> s = downstream;
            s.onNext3(value);
            // A cancel made during onNext3 sets the state to 2, so completion is then skipped.
            if (get() != 2) {
                s.onComplete();
            }
        }
    }

    @Override
    public int requestFusion(int mode) {
        // Only bit 1 of the requested mode is granted: mode 3 yields 1, mode 2 yields 0.
        return mode & 1;
    }

    @Override
    public boolean isEmpty() {
        // The queue counts as empty as soon as the state leaves 0, whether through emission, clear
        // or cancel.
        return get() != 0;
    }

    @Override
    public boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public T poll() {
        // The value is returned once; later polls, and any poll after cancel or clear, return
        // null.
        if (get() == 0) {
            lazySet(1);
            return value;
        }
        return null;
    }
}
