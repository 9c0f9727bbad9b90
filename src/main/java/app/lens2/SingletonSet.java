/*
 * Immutable set of exactly one element. Its size is 1, membership uses the element's equals, and
 * iteration and the list view each yield that element. The hash code is the element's hash, cached
 * in a field after the first call.
 */
package app.lens2;

import app.support.DnMessages;

import java.util.Iterator;
import java.util.Objects;

public final class SingletonSet<E> extends ImmutableSetBase<E> {
    public final transient E element;
    /**
     * Zero means not yet computed; an element whose hash is 0 is recomputed on every call, with
     * the same result.
     */
    public transient int cachedHashCode;

    public SingletonSet(E element) {
        Objects.requireNonNull(element);
        this.element = element;
    }

    @Override
    public Iterator iterator() {
        E element = this.element;
        return new SingleValueIterator(element);
    }

    @Override
    public SizedList<E> createAsList() {
        E element = this.element;
        ImmutableListIterator emptyIterator = SizedList.EMPTY_ITERATOR;
        Object[] elements = new Object[1];
        int i = 0;
        elements[0] = element;
        // The null check runs once, for index 0, before the single-element array backs the list.
        for (; i < 1; i++) {
            FlowUtilsKt.requireNonNullAtIndex(elements[i], i);
        }
        return new ArrayBackedImmutableList<>(elements, 1);
    }

    /**
     * Trusts the given hash, which must equal element.hashCode() for set equality to hold; unlike
     * the other constructor it does not reject a null element.
     */
    public SingletonSet(E element, int cachedHashCode) {
        this.element = element;
        this.cachedHashCode = cachedHashCode;
    }

    @Override
    public int copyIntoArray(Object[] array, int offset) {
        // Writes one slot and returns the next free index: offset 3 fills index 3 and returns 4.
        array[offset] = element;
        return offset + 1;
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public boolean contains(Object o) {
        // Uses the stored element's equals, so by the equals contract contains(null) is false.
        return element.equals(o);
    }

    @Override
    public final int hashCode() {
        int hash = this.cachedHashCode;
        if (hash == 0) {
            hash = element.hashCode();
            this.cachedHashCode = hash;
        }
        return hash;
    }

    @Override
    public boolean isHashCodeFast() {
        // Reports fast only after a nonzero hash has been cached; before the first hashCode call,
        // or for a zero hash, it returns false.
        return cachedHashCode != 0;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public String toString() {
        return DnMessages.startWith("[").append(element.toString()).append(']').toString();
    }
}
