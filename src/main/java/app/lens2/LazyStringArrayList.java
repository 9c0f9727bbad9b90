package app.lens2;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * A list backed by an ArrayList whose entries may be a {@link String}, a {@link ByteString}
 * or a UTF-8 encoded byte array. Elements are returned as {@link String}s; the decoded
 * string replaces the stored entry when the bytes are valid UTF-8.
 */
public class LazyStringArrayList extends AbstractList2 implements CustomList, RandomAccess {

    public final List<Object> list;

    static {
        new LazyStringArrayList(10).isMutable = false;
    }

    public LazyStringArrayList(int capacity) {
        this(new ArrayList<>(capacity));
    }

    public LazyStringArrayList(ArrayList<Object> list) {
        this.list = list;
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Object get(int index) {
        Object o = list.get(index);
        if (o instanceof String) {
            return (String) o;
        } else if (o instanceof ByteString) {
            ByteString byteString = (ByteString) o;
            String s = byteString.toStringUtf8();
            ArrayByteString arrayByteString = (ArrayByteString) byteString;
            int offset = arrayByteString.offset();
            if (Utf8Utils.isValid(arrayByteString.bytes, offset, arrayByteString.size() + offset)) {
                list.set(index, s);
            }
            return s;
        } else {
            byte[] byteArray = (byte[]) o;
            String s = new String(byteArray, MessageUtil.UTF_8);
            if (Utf8Utils.encoder.partialIsValidUtf8(0, byteArray, 0, byteArray.length) == 0) {
                list.set(index, s);
            }
            return s;
        }
    }

    @Override
    public Object getItemAt(int index) {
        return list.get(index);
    }

    @Override
    public void add(int index, Object element) {
        String s = (String) element;
        ensureMutable();
        list.add(index, s);
        ++modCount;
    }

    @Override
    public boolean addAll(Collection cs) {
        return addAll(list.size(), cs);
    }

    @Override
    public boolean addAll(int index, Collection cs) {
        ensureMutable();
        // When copying from another CustomList, directly copy the underlying
        // elements rather than forcing each element to be decoded to a String.
        if (cs instanceof CustomList) {
            cs = ((CustomList) cs).asPlainList();
        }
        boolean ret = list.addAll(index, cs);
        ++modCount;
        return ret;
    }

    @Override
    public Object set(int index, Object element) {
        String s = (String) element;
        ensureMutable();
        Object o = list.set(index, s);
        return asString(o);
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        Object o = list.remove(index);
        ++modCount;
        return asString(o);
    }

    @Override
    public void clear() {
        ensureMutable();
        list.clear();
        ++modCount;
    }

    @Override
    public void appendItem(ByteString element) {
        ensureMutable();
        list.add(element);
        ++modCount;
    }

    @Override
    public CustomList copyList() {
        return isMutable ? new StringListView(this) : this;
    }

    @Override
    public List<?> asPlainList() {
        return Collections.unmodifiableList(list);
    }

    @Override
    public SliceableList slice(int capacity) {
        if (capacity < list.size()) {
            throw new IllegalArgumentException();
        }
        ArrayList<Object> newList = new ArrayList<>(capacity);
        newList.addAll(list);
        return new LazyStringArrayList(newList);
    }

    /**
     * Helper method to get the element as a string.
     *
     * @param o a string, a ByteString or UTF-8 encoded bytes
     */
    public static String asString(Object o) {
        if (o instanceof String) {
            return (String) o;
        } else if (o instanceof ByteString){
            return ((ByteString) o).toStringUtf8();
        } else {
            return new String((byte[]) o, MessageUtil.UTF_8);
        }
    }
}
