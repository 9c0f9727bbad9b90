package app.lens2;

// Missing from the first commit; Flowable.defaultIfEmpty makes it, which LensesProcessorImpl's
// applyLens calls so that a lens that finds nothing still answers its callback.

/**
 * defaultIfEmpty for the backpressured streams: relays the source's values; when the source
 * completes without one, the subscriber is switched to a one-value stream of the default (within
 * the demand already made), which then completes.
 */
public final class DefaultIfEmptyFlowable<T> extends AbstractSourceMapping<T, T> {
    public final T defaultItem;

    public DefaultIfEmptyFlowable(Flowable<T> source, T defaultItem) {
        super(source);
        this.defaultItem = defaultItem;
    }

    @Override
    protected void subscribeActual(Subscriber2<? super T> subscriber) {
        DefaultIfEmptySubscriber<T> parent = new DefaultIfEmptySubscriber<>(subscriber, new ConstantSingle<>(this.defaultItem));
        subscriber.onSubscribe(parent);
        this.source.subscribe(parent);
    }

    static final class DefaultIfEmptySubscriber<T> extends SubscriptionArbiter implements FlowSubscriber<T> {
        final Subscriber2<? super T> downstream;
        final Flowable<T> other;
        boolean empty = true;

        DefaultIfEmptySubscriber(Subscriber2<? super T> downstream, Flowable<T> other) {
            super(false);
            this.downstream = downstream;
            this.other = other;
        }

        @Override
        public void onSubscribe(Cancelable2 subscription) {
            setSubscription(subscription);
        }

        @Override
        public void onNext3(T item) {
            empty = false;
            downstream.onNext3(item);
        }

        @Override
        public void onError(Throwable error) {
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            if (empty) {
                empty = false;
                other.subscribe(this);
            } else {
                downstream.onComplete();
            }
        }
    }
}
