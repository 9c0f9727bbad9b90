/*
 * Each subscription builds a new FilterSubscriber around the caller and the stored predicate and
 * subscribes it to the source, so subscribers never share filtering state.
 */
package app.lens2;

/** filter: only the values the predicate accepts go downstream. */
public final class FilterFlowable<T> extends AbstractSourceMapping<T, T> {
    public final ItemPredicate<? super T> predicate;

    public FilterFlowable(Flowable<T> source, ItemPredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> subscriber) {
        this.source.subscribe(new FilterSubscriber<>(subscriber, this.predicate));
    }
}
