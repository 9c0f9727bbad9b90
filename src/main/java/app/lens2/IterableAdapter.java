/*
 * Iterator-backed subscription whose kind records which extra object it holds: 0 for a
 * ValuePredicate, 1 for a Subscriber2. The iterator itself goes to the superclass.
 */
package app.lens2;

import java.util.Iterator;

public final class IterableAdapter<T> extends IteratorSubscription2<T> {
    public final int kind;
    public final Object source;

    public IterableAdapter(ValuePredicate valuePredicate, Iterator it) {
        super(it);
        this.kind = 0;
        this.source = valuePredicate;
    }

    public IterableAdapter(Subscriber2 subscriber2, Iterator it) {
        super(it);
        this.kind = 1;
        this.source = subscriber2;
    }
}
