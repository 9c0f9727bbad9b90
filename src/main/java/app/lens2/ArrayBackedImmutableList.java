/*
 * Immutable list over the first length slots of an Object array, which it keeps without copying.
 * get checks the index against length rather than the array size, and copyInto bulk-copies those
 * slots.
 */
package app.lens2;

import dispatch.SharedUtils;

public class ArrayBackedImmutableList<E> extends SizedList<E> {
    public static final SizedList<Object> EMPTY = new ArrayBackedImmutableList<>(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    public ArrayBackedImmutableList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public int copyInto(Object[] dest, int destOffset) {
        System.arraycopy(this.elements, 0, dest, destOffset, this.length);
        // Returns the next free slot in dest, so lists can be written back to back: offset 3 plus
        // length 4 gives 7.
        return destOffset + this.length;
    }

    @Override
    public E get(int index) {
        SharedUtils.checkIndex(index, this.length);
        return (E) this.elements[index];
    }

    @Override
    public int size() {
        return this.length;
    }
}
