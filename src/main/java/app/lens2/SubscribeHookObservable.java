/*
 * Subscribes each subscriber to the source wrapped in a DoOnSubscribeSubscriber that also gets the
 * onSubscribe consumer, the onRequest holder and the onCancel action; the item type T passes
 * through unchanged.
 */
package app.lens2;

public final class SubscribeHookObservable <T> extends AbstractSourceMapping<T, T> {
    public final ValueConsumer<? super Cancelable2> onSubscribe;
    public final ProviderHolder3 onRequest;
    public final Action onCancel;

    public SubscribeHookObservable(
            Flowable<T> source,
            ValueConsumer<? super Cancelable2> onSubscribe,
            ProviderHolder3 onRequest,
            Action onCancel) {
        super(source);
        this.onSubscribe = onSubscribe;
        this.onRequest = onRequest;
        this.onCancel = onCancel;
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> observer) {
        source.subscribe(
                new DoOnSubscribeSubscriber<>(
                        observer, onSubscribe, onRequest, onCancel));
    }
}
