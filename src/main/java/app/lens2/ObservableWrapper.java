/*
 * Flowable stage that passes items from its source to the subscriber.
 */
package app.lens2;

public final class ObservableWrapper<T> extends AbstractSourceMapping<T, T> {
    public ObservableWrapper(Flowable<T> flowable) {
        super(flowable);
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> subscriber2) {
        // Each subscription wraps the downstream subscriber in a new ForwardingSubscriber before
        // subscribing upstream.
        this.source.subscribe(new ForwardingSubscriber<>(subscriber2));
    }
}
