/*
 * Presents every other element of a backing array, starting at offset, as a list of length
 * entries.
 */
package app.lens2;

import dispatch.SharedUtils;

public final class ImmutableArrayList extends SizedList<Object> {

    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public ImmutableArrayList(Object[] elements, int offset, int length) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        // index is checked against length before the array is read, so length counts pairs, not
        // array slots. For example, with offset 1, index 2 reads elements[5].
        SharedUtils.checkIndex(index, length);
        // Values are stored in pairs; offset selects the element within each pair.
        return elements[index * 2 + offset];
    }

    @Override
    public int size() {
        return length;
    }
}
