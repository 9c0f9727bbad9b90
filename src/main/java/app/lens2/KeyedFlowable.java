package app.lens2;

/**
 * distinctUntilChanged on the tree's Flowable: a value goes downstream only when its key differs
 * from the previous value's key (RxJava's FlowableDistinctUntilChanged, on the present
 * DistinctUntilChanged / DistinctUntilChangedSubscriber subscribers).
 */
public final class KeyedFlowable<T, K> extends AbstractSourceMapping<T, T> {
    public final IoFunction<? super T, K> keySelector;
    public final BinaryPredicate<? super K, ? super K> comparer;

    public KeyedFlowable(Flowable<T> source, IoFunction<? super T, K> keySelector, BinaryPredicate<? super K, ? super K> comparer) {
        super(source);
        this.keySelector = keySelector;
        this.comparer = comparer;
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> subscriber) {
        if (subscriber instanceof ValuePredicate) {
            this.source.subscribe(new DistinctUntilChangedSubscriber<>((ValuePredicate<? super T>) subscriber, this.keySelector, this.comparer));
        } else {
            this.source.subscribe(new DistinctUntilChanged<>(subscriber, this.keySelector, this.comparer));
        }
    }
}
