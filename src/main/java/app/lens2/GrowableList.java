/*
 * Array-backed random-access list whose size may be smaller than its array, with a shared EMPTY
 * instance marked immutable. Every mutator checks mutability first and bumps modCount. When the
 * array is full it grows to size*3/2+1. slice copies the elements into a new array of the
 * requested capacity.
 */
package app.lens2;

import java.util.Arrays;
import java.util.RandomAccess;

public final class GrowableList<E> extends AbstractList2<E> implements RandomAccess {
    public static final GrowableList<Object> EMPTY;
    public E[] array;
    public int size;

    static {
        GrowableList<Object> emptyList = new GrowableList<>(new Object[0], 0);
        EMPTY = emptyList;
        // Marked immutable after construction, so the shared EMPTY list rejects changes.
        emptyList.isMutable = false;
    }

    public GrowableList(E[] elements, int size) {
        this.array = elements;
        this.size = size;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public SliceableList slice(int capacity) {
        // The capacity must be at least size; Arrays.copyOf fills the extra slots with null.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new GrowableList(Arrays.copyOf(this.array, capacity), this.size);
    }

    @Override
    public void add(int i, E element) {
        checkMutable();
        // i equal to size is allowed and appends at the end.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        int currentSize = this.size;
        E[] elements = this.array;
        // With room left, the tail shifts right by one in place. Otherwise both halves are copied
        // into a larger array, leaving slot i free.
        if (currentSize < elements.length) {
            System.arraycopy(elements, i, elements, i + 1, currentSize - i);
        } else {
            // Example: 4 elements grow to 7 slots; a zero-length array grows to 1 slot.
            Object[] grown = new Object[((currentSize * 3) / 2) + 1];
            System.arraycopy(elements, 0, grown, 0, i);
            System.arraycopy(this.array, i, grown, i + 1, this.size - i);
            this.array = (E[]) grown;
        }
        this.array[i] = element;
        this.size++;
        this.modCount++;
    }

    @Override
    public boolean add(E element) {
        checkMutable();
        int currentSize = this.size;
        E[] elements = this.array;
        if (currentSize == elements.length) {
            // Same growth rule as the indexed add: 10 full slots become 16.
            this.array = (E[]) Arrays.copyOf(elements, ((currentSize * 3) / 2) + 1);
        }
        E[] target = this.array;
        int index = this.size;
        this.size = index + 1;
        target[index] = element;
        this.modCount++;
        return true;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    public final String outOfBoundsMessage(int i) {
        return "Index:" + i + ", Size:" + this.size;
    }

    @Override
    public E remove(int i) {
        checkMutable();
        checkIndex(i);
        E removed = this.array[i];
        int currentSize = this.size;
        // Removing the last element needs no shift; any other removal moves the tail left by one.
        if (i < currentSize - 1) {
            System.arraycopy(this.array, i + 1, this.array, i, (currentSize - i) - 1);
        }
        this.size--;
        this.modCount++;
        return removed;
    }

    @Override
    public E set(int i, E element) {
        checkMutable();
        checkIndex(i);
        E[] elements = this.array;
        E previous = elements[i];
        elements[i] = element;
        this.modCount++;
        return previous;
    }

    @Override
    public E get(int i) {
        checkIndex(i);
        return this.array[i];
    }
}
