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
        // before any event. Case 1 subscribes the other source before the main one. Kind 2 repeats
        // the source until its RepeatStop says stop.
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
            default:
                SubscriptionArbiter slot = new SubscriptionArbiter(false);
                subscriber2.onSubscribe(slot);
                // Kind 2 needs a RepeatStop in source2. The other constructor takes any kind,
                // so that constructor with kind 2 fails this cast.
                new RetryingSubscriber(subscriber2, (RepeatStop) this.source2, slot, this.source).drain();
                return;
        }
    }

    public MultiModeSource(Flowable defaults, RepeatStop callbackAdapter) {
        super(defaults);
        this.kind = 2;
        this.source2 = callbackAdapter;
    }
}
