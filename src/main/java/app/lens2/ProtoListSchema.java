/*
 * Reads, freezes, merges and hands out list fields stored in messages at a raw field offset. The
 * isMutable flag on AbstractList2 decides when a list must be replaced by a slice before it
 * changes, so every list read here must be both a SliceableList and an AbstractList2.
 */
package app.lens2;

import java.util.List;

public final class ProtoListSchema extends ObjectFieldAccessor {
    public ProtoListSchema() {
        super(null);
    }

    @Override
    public void zeroField(Object message, long offset) {
        ((AbstractList2)readList(message, offset)).isMutable = false;
    }

    @Override
    public <E> void mergeField(Object message, Object otherMessage, long offset) {
        SliceableList mine = (SliceableList)readList(message, offset);
        SliceableList other = (SliceableList)readList(otherMessage, offset);
        int size = mine.size();
        int otherSize = other.size();
        // When both lists are non-empty, a frozen mine is first sliced with room for size +
        // otherSize (2 + 3 = 5, for example) and then gets other's elements.
        if (size > 0 && otherSize > 0) {
            if (!((AbstractList2)mine).isMutable) mine = mine.slice(size + otherSize);
            mine.addAll(other);
        }

        // If mine is empty, the field is set to other's own list object. If other is empty, mine
        // is stored as it is.
        if (size > 0) other = mine;

        com.belrorix.camerakit.internal.f2_2.d.n(message, offset, other);
    }

    @Override
    public <L> List<L> getList(Object message, long offset) {
        SliceableList list = readList(message, offset);
        // A frozen list is replaced by a slice sized 10 if empty, or twice its size otherwise (4
        // becomes 8). It is written back so later reads get the same list.
        if (!((AbstractList2)list).isMutable) {
            int size = list.size();
            list = list.slice(size == 0 ? 10 : size * 2);
            com.belrorix.camerakit.internal.f2_2.d.n(message, offset, list);
        }

        return list;
    }

    public static <E> SliceableList<E> readList(Object message, long offset) {
        return (SliceableList)com.belrorix.camerakit.internal.f2_2.d.J(message, offset);
    }
}
