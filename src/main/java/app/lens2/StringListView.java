/*
 * Read-only view that presents another CustomList's items as Strings and sends every read to the
 * delegate. appendItem throws. copyList returns the view itself, which is enough only because the
 * view refuses changes.
 */
package app.lens2;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class StringListView extends AbstractList implements CustomList, RandomAccess {
    public final CustomList delegate;

    public StringListView(CustomList list) {
        this.delegate = list;
    }

    @Override
    public String get(int i) {
        // The cast throws ClassCastException if the item at i is not a String; getItemAt returns
        // the raw item without casting.
        return (String) this.delegate.get(i);
    }

    @Override
    public Object getItemAt(int i) {
        return this.delegate.getItemAt(i);
    }

    @Override
    public Iterator<String> iterator() {
        // The unmodifiable wrapper makes the iterator's remove fail, and the cast needs the
        // delegate to be a java.util.List at run time.
        return Collections.unmodifiableList((List<String>) this.delegate).iterator();
    }

    @Override
    public ListIterator<String> listIterator(int i) {
        return Collections.unmodifiableList((List<String>) this.delegate).listIterator(i);
    }

    @Override
    public void appendItem(ByteString bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public CustomList copyList() {
        // Later changes made directly to the delegate still appear through this shared view.
        return this;
    }

    @Override
    public List<?> asPlainList() {
        return this.delegate.asPlainList();
    }

    @Override
    public int size() {
        return this.delegate.size();
    }
}
