/*
 * Counts the items forwarded to a ValueObserver. When the source completes or fails, it reports
 * that count to the inherited arbiter through produced and then signals the observer.
 */
package app.lens2;

public final class CountingEmitter<R> extends SubscriptionArbiter implements FlowSubscriber<R> {
    public final ValueObserver<R> emitter;
    public long pendingCount;

    public CountingEmitter(ValueObserver<R> emitter) {
        super(false);
        this.emitter = emitter;
    }

    @Override
    public void onComplete() {
        long count = this.pendingCount;
        // Skipped when no items arrived, so produced is never called with zero.
        if (count != 0) {
            this.pendingCount = 0;
            produced(count);
        }
        // The emitter must be a ConcatMapSubscriber here, and active is cleared before drain runs
        // so that drain reads the cleared flag.
        ConcatMapSubscriber subscriber = (ConcatMapSubscriber) this.emitter;
        subscriber.active = false;
        subscriber.drain();
    }

    @Override
    public void onError(Throwable error) {
        long count = this.pendingCount;
        if (count != 0) {
            this.pendingCount = 0;
            produced(count);
        }
        this.emitter.onError2(error);
    }

    @Override
    public void onNext3(R value) {
        this.pendingCount++;
        this.emitter.onNext2(value);
    }

    @Override
    public void onSubscribe(Cancelable2 subscription) {
        setSubscription(subscription);
    }
}
