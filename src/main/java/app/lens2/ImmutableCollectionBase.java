// Missing from the first commit; needed by ImmutableSetBase (extends it) and its subclasses
// RegularImmutableSet / SingletonSet (override copyIntoArray, isPartialView): Guava's ImmutableCollection.
package app.lens2;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class ImmutableCollectionBase<E> extends AbstractCollection<E> {

    /** True when this collection is a view over a larger structure (Guava's isPartialView). */
    public abstract boolean isPartialView();

    /** Copies the elements in iteration order into dst from offset on; returns the offset after the last. */
    public int copyIntoArray(Object[] dst, int offset) {
        for (E element : this) {
            dst[offset++] = element;
        }
        return offset;
    }

    @Override
    public final boolean add(E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends E> newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection<?> oldElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection<?> elementsToKeep) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
