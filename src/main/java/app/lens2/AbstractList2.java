/*
 * Guards a list's changing methods with one flag: the overridden add, both addAll overloads,
 * clear, remove, removeAll and retainAll each call ensureMutable before delegating to
 * AbstractList, so once isMutable is false they throw UnsupportedOperationException.
 */
package app.lens2;

import java.util.AbstractList;
import java.util.Collection;

/**
 * Base of the message list fields: a list that can be frozen (isMutable set to false), after
 * which every change throws.
 */
public abstract class AbstractList2<E> extends AbstractList<E> implements SliceableList<E> {
    /**
     * Starts true; setting it to false makes the guarded methods below throw.
     */
    public boolean isMutable = true;

    public void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Runs the same check as ensureMutable under a second name.
     */
    public void checkMutable() {
        ensureMutable();
    }

    @Override
    public boolean add(E e) {
        ensureMutable();
        return super.add(e);
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        ensureMutable();
        return super.addAll(c);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        ensureMutable();
        return super.addAll(index, c);
    }

    @Override
    public void clear() {
        // The check runs before any change, so a frozen list throws even when the call would
        // change nothing, such as clear on an empty list.
        ensureMutable();
        super.clear();
    }

    @Override
    public boolean remove(Object o) {
        ensureMutable();
        return super.remove(o);
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        ensureMutable();
        return super.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        ensureMutable();
        return super.retainAll(c);
    }
}
