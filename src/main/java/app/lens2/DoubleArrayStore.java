/*
 * Stores a list of doubles in a primitive array with an explicit size, boxing on get and unboxing
 * on set and add. Capacity can exceed size: add grows the array, remove shifts elements down, and
 * slice copies into a larger array.
 */
package app.lens2;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * The list of a repeated double field, backed by a double array; EMPTY is frozen.
 */
public final class DoubleArrayStore extends AbstractList2<Double> implements DoubleProvider, RandomAccess, Marker46 {
    public static final DoubleArrayStore EMPTY = new DoubleArrayStore(new double[0], 0);

    static {
        // Marks the shared empty list read-only, so the mutators, which each call ensureMutable
        // first, cannot change it.
        EMPTY.isMutable = false;
    }

    public double[] elements;
    public int size;

    public DoubleArrayStore(double[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + this.size);
        }
    }

    @Override
    public Double get(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    @Override
    public Double set(int index, Double element) {
        ensureMutable();
        checkIndex(index);
        double previous = this.elements[index];
        this.elements[index] = element;
        return previous;
    }

    @Override
    public void add(int index, Double element) {
        ensureMutable();
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + this.size);
        }
        if (this.size == this.elements.length) {
            // Grows by half the size plus one: a full array of 4 becomes 7 slots, and an empty one
            // becomes 1.
            this.elements = Arrays.copyOf(this.elements, ((this.size * 3) / 2) + 1);
        }
        // Shifts the tail up one slot to open index; adding at index equal to size moves nothing
        // and appends.
        System.arraycopy(this.elements, index, this.elements, index + 1, this.size - index);
        this.elements[index] = element;
        this.size++;
        this.modCount++;
    }

    @Override
    public Double remove(int index) {
        ensureMutable();
        checkIndex(index);
        double value = this.elements[index];
        System.arraycopy(this.elements, index + 1, this.elements, index, this.size - index - 1);
        this.size--;
        this.modCount++;
        return value;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public DoubleProvider slice(int capacity) {
        // The new capacity must hold every current element; size 5 with capacity 3 throws
        // IllegalArgumentException.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new DoubleArrayStore(Arrays.copyOf(this.elements, capacity), this.size);
    }
}
