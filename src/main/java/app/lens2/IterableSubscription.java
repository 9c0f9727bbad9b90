// Missing from the first commit; written for IteratorSubscription2, whose fast and slow paths cast
// themselves to it and read its mode and downstream.
package app.lens2;

import java.util.Iterator;

/**
 * The concrete iterator subscription: mode 0 emits to a conditional downstream (ValuePredicate,
 * whose test tells whether the item counted), any other mode to a plain Subscriber2.
 */
public final class IterableSubscription<T> extends IteratorSubscription2<T> {
    public final int mode;
    public final Subscriber2<? super T> downstream;

    public IterableSubscription(Subscriber2<? super T> downstream, Iterator<? extends T> iterator, int mode) {
        super(iterator);
        this.downstream = downstream;
        this.mode = mode;
    }
}
