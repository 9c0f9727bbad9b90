/*
 * Applies an item predicate to a source, choosing the wrapping observer by mode: mode 1 uses a
 * PredicateObserver, while mode 0, mode 2 and every other value use a FusedObserver with variant
 * 0, 1 or 2.
 */
package app.lens2;

public final class PredicateOperator<T> extends SourceOperator2<T, T> {
    public final int mode;
    public final ItemPredicate<? super T> predicate;

    public PredicateOperator(Subscribable2 subscribable, ItemPredicate itemPredicate, int i) {
        super(subscribable);
        this.mode = i;
        this.predicate = itemPredicate;
    }

    @Override
    public void subscribeActual(LensObserver2 observer) {
        // onSubscribe is not called on the downstream observer here; each case only subscribes a
        // wrapping observer to the source.
        switch (this.mode) {
            case 0:
                this.source.subscribe(new FusedObserver(observer, this.predicate, 0));
                return;
            case 1:
                this.source.subscribe(new PredicateObserver(observer, this.predicate));
                return;
            case 2:
                this.source.subscribe(new FusedObserver(observer, this.predicate, 1));
                return;
            default:
                this.source.subscribe(new FusedObserver(observer, this.predicate, 2));
                return;
        }
    }
}
