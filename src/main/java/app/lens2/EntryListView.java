/*
 * Read-only list view over an ImmutableEntrySet's key-value pairs, building a fresh immutable
 * entry on each get.
 */
package app.lens2;

import dispatch.SharedUtils;
import java.util.AbstractMap;

public class EntryListView extends SizedList {

  public final ImmutableEntrySet source;

  public EntryListView(ImmutableEntrySet source) {
    this.source = source;
  }

  @Override public Object get(int index) {
    SharedUtils.checkIndex(index, source.count);
    // Each pair takes two adjacent slots, and offset picks which comes first: index 2 with offset
    // 0 reads key 4 and value 5, while offset 1 reads key 5 and value 4.
    Object key = source.entries[index * 2 + source.offset];
    Object value = source.entries[index * 2 + (source.offset ^ 1)];
    return new AbstractMap.SimpleImmutableEntry<Object, Object>(key, value);
  }

  @Override public int size() {
    return source.count;
  }
}
