/*
 * Presents a map's entries as an immutable set whose size is the given count. Iteration and array
 * copying delegate to the list view from createAsList, while membership is checked by key lookup
 * in the map rather than by scanning the entries array.
 */
package app.lens2;

import java.util.Iterator;
import java.util.Map;

public class ImmutableEntrySet<K, V> extends ImmutableSetBase<Map.Entry<K, V>> {
  public final transient com.belrorix.camerakit.internal.ImmutableMapBase<K, V> map;

  public final transient Object[] entries;

  public final transient int offset;

  public final transient int count;

  @Override
  public Iterator iterator() {
    return asList().listIterator(0);
  }

  public ImmutableEntrySet(com.belrorix.camerakit.internal.ImmutableMapBase<K, V> map, Object[] entries, int offset, int count) {
    this.map = map;
    this.entries = entries;
    this.offset = offset;
    this.count = count;
  }

  @Override
  public int copyIntoArray(Object[] dst, int offset) {
    return asList().copyInto(dst, offset);
  }

  @Override
  public boolean isPartialView() {
    return true;
  }

  @Override
  public boolean contains(Object o) {
    if (o instanceof Map.Entry) {
      Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
      Object key = entry.getKey();
      Object value = entry.getValue();
      // An entry with a null value never matches; otherwise the entry's value must equal the map's
      // value for that key.
      return value != null && value.equals(map.get(key));
    }
    return false;
  }

  @Override
  public SizedList<Map.Entry<K, V>> createAsList() {
    return new EntryListView(this);
  }

  @Override
  public int size() {
    return count;
  }
}
