/*
 * A set of an immutable map's keys. Membership is checked against the map, and size is read from
 * the map. Iteration, the list view and array copying all go through a separate key list supplied
 * at construction.
 */
package app.lens2;

import com.belrorix.camerakit.internal.ImmutableMapBase;

import java.util.Iterator;

/**
 * Key-set view of an immutable map.
 */
public final class ImmutableKeySet<K> extends ImmutableSetBase<K> {

  public final transient ImmutableMapBase<K, ?> backingMap;
  public final transient SizedList<K> keyList;

  public ImmutableKeySet(ImmutableMapBase<K, ?> backingMap, SizedList<K> keyList) {
    this.backingMap = backingMap;
    this.keyList = keyList;
  }

  @Override
  public SizedList<K> asList() {
    return keyList;
  }

  @Override
  public int size() {
    // Casts the map to HashedImmutableMap, so any other ImmutableMapBase throws ClassCastException
    // here.
    return ((HashedImmutableMap) backingMap).size;
  }

  @Override
  public boolean contains(Object object) {
    // A key counts as present only when get returns non-null. A key mapped to null would therefore
    // read as absent.
    return backingMap.get(object) != null;
  }

  @Override
  public Iterator<K> iterator() {
    // Iteration starts at index 0 of keyList and follows that list's order.
    return keyList.listIterator(0);
  }

  @Override
  public boolean isPartialView() {
    return true;
  }

  @Override
  public int copyIntoArray(Object[] dst, int offset) {
    // Delegates to the key list and returns whatever copyInto returns for the given offset.
    return keyList.copyInto(dst, offset);
  }
}
