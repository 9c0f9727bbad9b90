/*
 * Growable list of primitive longs, kept in a public array with a size count, that supports
 * appending, copying and printing; size must stay within the array's length.
 */
package app.lens2;

public class LongArrayList implements Cloneable {

    public long[] elements;
    public int size;

    public LongArrayList(int capacity) {
        if (capacity < 1) {
            throw new IllegalArgumentException("The capacity should be positive:" + capacity);
        }
        this.elements = new long[capacity];
        this.size = 0;
    }


    public LongArrayList() {
        this(10);
        return;
    }


    public void add(long l) {
        long[] oldElements = this.elements;
        int oldCapacity = oldElements.length;
        // Capacity doubles when the array is full: the default 10 slots grow to 20 on the eleventh
        // add, and existing values are copied over first.
        if (this.size + 1 > oldCapacity) {
            long[] newElements = new long[oldCapacity * 2];
            System.arraycopy(oldElements, 0, newElements, 0, oldCapacity);
            this.elements = newElements;
        }
        long[] l1 = this.elements;
        int size = this.size;
        this.size = size + 1;
        l1[size] = l;
        return;
    }


    public Object clone() {
        // The copy is sized to the used length, at least 1, so cloning an empty list still passes
        // the positive-capacity check.
        LongArrayList triLong = new LongArrayList(Math.max(this.size, 1));
        System.arraycopy(this.elements, 0, triLong.elements, 0, this.size);
        triLong.size = this.size;
        return triLong;
    }


    public String toString() {
        if (this.size == 0) {
            return "[]";
        }
        StringBuilder builder = new StringBuilder().append('[');
        builder.append(this.elements[0]);
        // A separator goes before each element after the first, giving for example [1, 2, 3].
        for (int i = 1; i != this.size; ++i) {
            builder.append(',');
            builder.append(' ');
            builder.append(this.elements[i]);
        }
        builder.append(']');
        return builder.toString();
    }
}
