/*
 * Operator that wraps each downstream subscriber in a BackpressureSubscriber2 configured with
 * capacity, delayErrors, eagerSubscribe and policy, and subscribes that wrapper to the source.
 */
package app.lens2;

public final class ReplayObservable<T> extends AbstractSourceMapping<T, T> {
    public final int capacity;
    public final boolean delayErrors;
    public final boolean eagerSubscribe;
    public final Action policy;

    public ReplayObservable(Flowable<T> source, int capacity, boolean delayErrors, boolean eagerSubscribe, Action policy) {
        super(source);
        this.capacity = capacity;
        this.delayErrors = delayErrors;
        this.eagerSubscribe = eagerSubscribe;
        this.policy = policy;
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> subscriber) {
        // A new wrapper is made per subscription; the source is subscribed only here, not at
        // construction.
        this.source.subscribe(new BackpressureSubscriber2<>(subscriber, this.capacity, this.delayErrors, this.eagerSubscribe, this.policy));
    }
}
