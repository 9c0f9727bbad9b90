package app.lens2;

public final class MultiModeSource<T> extends AbstractSourceMapping<T, T> {
    public final int kind;
    public final Object source2;

    public MultiModeSource(Flowable defaults, Subscribable subscribable, int kind) {
        super(defaults);
        this.kind = kind;
        this.source2 = subscribable;
    }

    @Override
    public void subscribeActual(Subscriber2 subscriber2) {
        // Case 0 hands the subscriber its disposable before subscribing upstream, so it can cancel
        // before any event. Case 1 subscribes the other source before the main one.
        switch (this.kind) {
            case 0:
                FallbackObserver fallbackObserver = new FallbackObserver(subscriber2, (Subscribable) this.source2);
                subscriber2.onSubscribe(fallbackObserver.upstreamDisposable);
                this.source.subscribe(fallbackObserver);
                return;
            case 1:
                MergeSubscriber mergeSubscriber = new MergeSubscriber(subscriber2);
                subscriber2.onSubscribe(mergeSubscriber);
                ((Subscribable) this.source2).subscribe(mergeSubscriber.otherSubscriber);
                this.source.subscribe(mergeSubscriber);
                return;
        }
    }
}
