/*
 * Flowable whose subscribe step wraps the downstream subscriber in a FlowableMergeSubscriber,
 * configured with the stored mapper, delayErrors, maxConcurrency and bufferSize, and subscribes
 * that to the source.
 */
package app.lens2;

public final class ObservableWrapper3<T, U> extends Flowable<U> {

    public final Subscribable<T> source;
    public final IoFunction<? super T, ? extends Subscribable<? extends U>> mapper;
    public final boolean delayErrors;
    public final int maxConcurrency;
    public final int bufferSize;

    @Override
    public void subscribeActual(Subscriber2<? super U> subscriber) {
            // The source is untouched until a subscriber arrives, and each subscription gets its
            // own merge subscriber.
            this.source.subscribe(
                new FlowableMergeSubscriber<>(subscriber, mapper, delayErrors, maxConcurrency, bufferSize)
            );
    }

    public ObservableWrapper3(Subscribable<T> source, IoFunction<? super T, ? extends Subscribable<? extends U>> mapper, boolean delayErrors, int maxConcurrency, int bufferSize) {
        super();
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
        this.bufferSize = bufferSize;
    }
}
