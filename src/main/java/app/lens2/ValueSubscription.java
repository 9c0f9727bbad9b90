/*
 * Delivers at most one value to a subscriber once both the value and a request have arrived,
 * tracking the handshake in the inherited atomic int. emitValue and request race by
 * compare-and-set, and whichever finds the other half present sends the value, then completes
 * unless cancel ran meanwhile. Once fused, emitValue stores the value for poll.
 */
package app.lens2;

// States: 0 idle, 1 value without request, 2 request without value, 3 emitted,
// 4 cancelled, 8 fused, 16 fused value ready, 32 fused value consumed.
public class ValueSubscription<T> extends OfferlessAtomicInt<T> implements QueueSubscription<T> {

    public final Subscriber2<? super T> subscriber;
    public T value;

    public ValueSubscription(Subscriber2<? super T> subscriber) {
        this.subscriber = subscriber;
    }

    public final void emitValue(T value) {
        int state = get();
        do {
            // Fused mode stores the value for poll; state 16 marks it ready before signalling.
            if (state == 8) {
                this.value = value;
                lazySet(16);

                Subscriber2<? super T> subscriber = this.subscriber;
                subscriber.onNext3(value);
                if (get() != 4) {
                    subscriber.onComplete();
                }
                return;
            }
            // States other than 0 and 2 mean held, sent, cancelled or consumed, so this value is
            // dropped.
            if ((state & ~2) != 0) {
                return;
            }
            if (state == 2) {
                lazySet(3);

                Subscriber2<? super T> subscriber = this.subscriber;
                subscriber.onNext3(value);
                if (get() != 4) {
                    subscriber.onComplete();
                }
                return;
            }

            this.value = value;
            // Parks the value until request; a lost CAS rereads the state and retries unless it is
            // now 4.
            if (compareAndSet(0, 1)) {
                return;
            }
            state = get();
        } while (state != 4);
        this.value = null;
    }

    @Override
    public void cancel() {
        set(4);
        value = null;
    }

    @Override
    public final void clear() {
        lazySet(32);
        value = null;
    }

    @Override
    public final void request(long elements) {
        if (com.belrorix.camerakit.internal.SubscriptionHelper.validate(elements)) {
            do {
                int r = get();
                // Only states 0 and 1 accept a request; repeats, cancellation and fused mode
                // return here.
                if ((r & ~1) != 0) {
                    return;
                }
                if (r == 1) {
                    if (compareAndSet(1, 3)) {
                        T localValue = value;
                        if (localValue != null) {
                            value = null;
                            Subscriber2<? super T> subscriber = this.subscriber;
                            subscriber.onNext3(localValue);
                            if (get() != 4) {
                                subscriber.onComplete();
                            }
                        }
                    }
                    return;
                }
            } while (!compareAndSet(0, 2));
        }
    }

    @Override
    public final int requestFusion(int requestedMode) {
        // Requested 3 gives 3 & 2 = 2 and fuses; requested 1 gives 0 and stays unfused.
        int m = requestedMode & 2;
        if (m != 0) {
            lazySet(8);
            return 2;
        }
        return 0;
    }

    @Override
    public final boolean isEmpty() {
        return get() != 16;
    }

    @Override
    public final T poll() {
        // Moving to 32 makes a second poll return null.
        if (get() == 16) {
            lazySet(32);
            T retrieved = value;
            value = null;
            return retrieved;
        }
        return null;
    }
}
