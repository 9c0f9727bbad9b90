/*
 * Relays a Flowable to subscribers. subscribeActual wraps each subscriber in a CountingSubscriber
 * together with consumer, which is this instance itself. This instance's accept ignores every
 * value.
 */
package app.lens2;

public final class SubscriptionForwarder<T> extends AbstractSourceMapping<T, T> implements ValueConsumer<T> {
    public final ValueConsumer<? super T> consumer = this;

    @Override
    public void accept(T t) {
    }

    public SubscriptionForwarder(Flowable<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> observer) {
        this.source.subscribe(new CountingSubscriber<>(observer, this.consumer));
    }
}
