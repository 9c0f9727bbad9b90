/*
 * An iterator over exactly one value: hasNext is true until next has returned the value once, and
 * after that next throws NoSuchElementException. Removal stays unsupported through the Guava base
 * class.
 */
package app.lens2;

import java.util.NoSuchElementException;

public final class SingleValueIterator extends com.google.common.collect.UnmodifiableIterator {
    public boolean consumed;
    public final Object value;

    public SingleValueIterator(Object value) {
        super();
        this.value = value;
    }

    @Override
    public boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public Object next() {
        if (this.consumed) {
            throw new NoSuchElementException();
        } else {
            this.consumed = true;
            return this.value;
        }
    }
}
