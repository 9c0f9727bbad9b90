package app.lens2;

// Not in the first commit: concat over an array of publishers (ActionHandler4), each subscribed after the one before completes, by ConcatArraySubscriber.
public final class SourcesObservable<T> extends Flowable<T> {
    public final Subscribable<? extends T>[] sources;
    public final boolean delayError;

    public SourcesObservable(Subscribable<? extends T>[] sources, boolean delayError) {
        this.sources = sources;
        this.delayError = delayError;
    }

    @Override
    protected void subscribeActual(Subscriber2<? super T> subscriber) {
        ConcatArraySubscriber<T> parent = new ConcatArraySubscriber<>(this.sources, this.delayError, subscriber);
        subscriber.onSubscribe(parent);
        parent.onComplete();
    }
}
