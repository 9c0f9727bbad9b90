/*
 * Immutable hash set backed by an element array for iteration and a separate open-addressed table
 * for lookup, with its hash code and size fixed at construction. Iteration, the list view and
 * array copies read only the first size elements, while contains reads only the table.
 */
package app.lens2;

import dispatch.SharedUtils;
import java.util.Iterator;

public final class RegularImmutableSet<E> extends ImmutableSetBase<E> {
    /**
     * With a null table, contains returns false without hashing, and with size 0 asList yields the
     * shared empty list.
     */
    public static final RegularImmutableSet<Object> EMPTY = new RegularImmutableSet<>(new Object[0], 0, null, 0, 0);
    public final transient Object[] elements;
    public final transient Object[] table;
    public final transient int mask;
    public final transient int hashCodeValue;
    public final transient int size;

    public RegularImmutableSet(Object[] elements, int hashCode, Object[] table, int mask, int size) {
        this.elements = elements;
        this.table = table;
        this.mask = mask;
        this.hashCodeValue = hashCode;
        this.size = size;
    }

    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        System.arraycopy(this.elements, 0, dst, offset, this.size);
        // Returns the next free index in dst; for example, offset 2 with size 3 fills slots 2 to 4
        // and returns 5.
        return offset + this.size;
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public SizedList<E> createAsList() {
        Object[] elements = this.elements;
        int count = this.size;
        ImmutableListIterator emptyIterator = SizedList.EMPTY_ITERATOR;
        return count == 0 ? (SizedList<E>) ArrayBackedImmutableList.EMPTY : new ArrayBackedImmutableList<>(elements, count);
    }

    @Override
    public boolean contains(Object target) {
        Object[] table = this.table;
        if (target != null && table != null) {
            int mixHash = SharedUtils.mixHash(target.hashCode());
            // open-addressed probe until a match or an empty slot
            while (true) {
                // mask must be the table length minus one for a power-of-two table, and the table
                // needs at least one empty slot, or a lookup for a missing element never stops.
                int index = mixHash & this.mask;
                Object candidate = table[index];
                if (candidate == null) {
                    return false;
                }
                if (candidate.equals(target)) {
                    return true;
                }
                // Linear probing: the next slot is index plus one, wrapped by the mask; with mask
                // 7, a probe at slot 7 moves to 8 & 7 = 0.
                mixHash = index + 1;
            }
        } else {
            return false;
        }
    }

    @Override
    public Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public int hashCode() {
        return this.hashCodeValue;
    }

    @Override
    public int size() {
        return this.size;
    }
}
