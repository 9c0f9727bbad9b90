package app.lens2;

/**
 * The processor a CountingSubscription belongs to: it hands items to its subscriptions as their
 * requests allow. A cancelled subscription is removed; a new request makes it drain again.
 */
public interface MulticastSource<T> {
    /** Drops the cancelled subscription from the subscribers. */
    void remove(CountingSubscription<T> subscription);

    /** Emits what the subscriptions' requests now allow. */
    void drain();
}
