/*
 * Operator that wraps each downstream subscriber so the four stored callbacks can see its next,
 * error, complete and after-terminate signals. It then subscribes that wrapper to the upstream
 * source.
 */
package app.lens2;

public final class ObservableDoOnEach<T> extends AbstractSourceMapping<T, T> {
    public final ValueConsumer<? super T> onNext;
    public final ValueConsumer<? super Throwable> onError;
    public final Action onComplete;
    public final Action onAfterTerminate;

    public ObservableDoOnEach(Flowable<T> flowable, ValueConsumer<? super T> valueConsumer, ValueConsumer<? super Throwable> valueConsumer2, Action action, Action action2) {
        super(flowable);
        this.onNext = valueConsumer;
        this.onError = valueConsumer2;
        this.onComplete = action;
        this.onAfterTerminate = action2;
    }

    public void subscribeActual(Subscriber2<? super T> subscriber2) {
        // Subscribers that are ValuePredicate get the observer-variant wrapper and all others get
        // the plain subscriber wrapper; both receive the same four callbacks.
        if (subscriber2 instanceof ValuePredicate) {
            this.source.subscribe((FlowSubscriber<? super T>) new DoOnEachObserver((ValuePredicate) subscriber2, this.onNext, this.onError, this.onComplete, this.onAfterTerminate));
        } else {
            this.source.subscribe((FlowSubscriber<? super T>) new DoOnEachSubscriber(subscriber2, this.onNext, this.onError, this.onComplete, this.onAfterTerminate));
        }
    }
}
