package app.lens2;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The immutable, indexed list that ArrayBackedImmutableList, ImmutableArrayList and the immutable
 * set and map views extend: a subclass gives get and size; every mutator throws
 * UnsupportedOperationException (AbstractList's own behaviour).
 */
public abstract class SizedList<E> extends AbstractList<E> implements RandomAccess {

    /** Shared iterator over the empty list (Guava's ImmutableList.EMPTY_ITR). */
    public static final ImmutableListIterator EMPTY_ITERATOR = new BoundedListView<>(new ArrayBackedImmutableList<>(new Object[0], 0), 0);

    /** Copies the elements in order into dest from destOffset on; returns the offset after the last. */
    public int copyInto(Object[] dest, int destOffset) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dest[destOffset + i] = get(i);
        }
        return destOffset + size;
    }
}
