package com.belrorix.camerakit.internal;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import app.lens2.BufferedBase;

/**
 * Keeps up to maxSize of the smallest keys in a sorted ArrayList and the rest in a TreeMap
 * overflow. Every array key is smaller than every overflow key, and the array is full whenever
 * overflow is non-empty. Null keys fail in compareTo.
 */
public abstract class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
  public final int maxSize;

  public List<Node> entries;
  public Map<K, V> overflowEntries;
  /**
   * Descending view of overflowEntries.
   */
  public Map<K, V> descendingOverflow;
  public volatile EntrySet entrySetView;
  public boolean immutable;

  public static final int DEFAULT_INDEX = 0;

  /**
   * Starts with immutable empty collections, replaced on first write, so an empty map allocates no
   * list or tree.
   */
  public SmallSortedMap(int maxArraySize, BufferedBase marker) {
    this.maxSize = maxArraySize;
    this.entries = Collections.emptyList();
    this.overflowEntries = Collections.emptyMap();
    this.descendingOverflow = Collections.emptyMap();
  }

  @Override
  public void clear() {
    checkMutable();
    if (!this.entries.isEmpty()) {
      this.entries.clear();
    }
    if (!this.overflowEntries.isEmpty()) {
      this.overflowEntries.clear();
    }
  }

  @Override
  public boolean containsKey(Object key) {
    Comparable<K> comparableKey = (Comparable<K>) key;
    // A null key, or one of another type, fails inside compareTo instead of returning false.
    return indexOf((K) comparableKey) >= 0 || overflowEntries.containsKey(comparableKey);
  }

  @Override
  public Set<Entry<K, V>> entrySet() {
    // EntrySet holds no state, so two threads racing here can create duplicates without effect.
    if (entrySetView == null) {
      entrySetView = new EntrySet();
    }
    return entrySetView;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // If o is not a SmallSortedMap, fall back to the AbstractMap implementation to handle
    // a comparison with an arbitrary Map implementation.
    if (!(o instanceof SmallSortedMap)) {
      return super.equals(o);
    }

    SmallSortedMap<?, ?> other = (SmallSortedMap<?, ?>) o;
    final int size = size();
    if (size != other.size()) {
      return false;
    }

    // Best effort equality check to avoid instantiating an entrySet via super.equals(other).
    final int numArrayEntries = this.entries.size();
    // Equal maps can split differently between array and overflow, for example with different
    // maxSize. In that case the maps are compared entry by entry.
    if (numArrayEntries != other.entries.size()) {
      return entrySet().equals(other.entrySet());
    }

    for (int i = 0; i < numArrayEntries; i++) {
      if (!getEntry(i).equals(other.getEntry(i))) {
        return false;
      }
    }

    // Equal total sizes and equal array counts imply equal overflow sizes, so comparing the
    // overflow maps completes the check.
    if (numArrayEntries != size) {
      return this.overflowEntries.equals(other.overflowEntries);
    }

    return true;
  }

  @Override
  public V get(Object key) {
    Comparable<K> comparableKey = (Comparable<K>) key;
    int index = indexOf((K) comparableKey);
    return index >= 0 ? entries.get(index).getValue() : overflowEntries.get(comparableKey);
  }

  @Override
  public int hashCode() {
    int h = 0;
    // Sums entry hashes as AbstractMap does, so an equal map of any Map type gets the same hash.
    for (int i = 0, size = this.entries.size(); i < size; i++) {
      h += this.entries.get(i).hashCode();
    }
    if (this.overflowEntries.size() > 0) {
      h += this.overflowEntries.hashCode();
    }
    return h;
  }

  @Override
  public V put(K key, V value) {
    checkMutable();
    int i = indexOf(key);
    if (i >= 0) {
      return entries.get(i).setValue(value);
    }
    checkMutable();
    // Replaces the immutable empty list with an ArrayList of capacity maxSize on the first insert.
    if (entries.isEmpty() && !(entries instanceof ArrayList)) {
      entries = new ArrayList<>(maxSize);
    }
    // indexOf returned -(pos+1). For example, -3 gives insertion point 2. A point at or past
    // maxSize means the key exceeds every array key, so it belongs in overflow.
    int insertionPoint = -(i + 1);
    if (insertionPoint >= maxSize) {
      return overflowMap().put(key, value);
    }
    // Check if we need to remove the last element in the array and shift everything over to make
    // room for the new entry.
    if (entries.size() == maxSize) {
      // With a full array, the largest array entry moves to overflow. This keeps at most maxSize
      // in the array and every array key below every overflow key.
      Node lastEntryInArray = entries.remove(maxSize - 1);
      overflowMap().put(lastEntryInArray.getKey(), lastEntryInArray.getValue());
    }
    entries.add(insertionPoint, new Node(key, value));
    return null;
  }

  @Override
  public V remove(Object key) {
    checkMutable();
    Comparable<K> k = (Comparable<K>) key;
    int i = indexOf((K) k);
    if (i >= 0) {
      return removeAt(i);
    } else if (overflowEntries.isEmpty()) {
      // Short circuit in the case where overflowEntries will nop anyway.
      return null;
    } else {
      return overflowEntries.remove(k);
    }
  }

  @Override
  public int size() {
    return entries.size() + overflowEntries.size();
  }

  /**
   * Searches the sorted array entries, checking the last entry first and then using a binary
   * search.
   *
   * @return the following integer: If the key is contained in the array, then the position
   * of the key in the array is returned. If the key is not contained in the array, then
   * {@code -(pos+1)} is returned, where {@code pos} is the position at which the key should
   * be inserted in the array.
   */
  public final int indexOf(K key) {
    // Checking the last entry first makes ascending inserts skip the binary search.
    int right = this.entries.size() - 1;
    if (right >= 0) {
      int compare = key.compareTo(entries.get(right).getKey());
      if (compare > 0) {
        // Key beyond the last entry. For example, with 3 entries, right is 2 and the result is -4,
        // meaning insertion point 3.
        return -(right + 2);
      } else if (compare == 0) {
        return right;
      }
    }
    int left = 0;

    while (left <= right) {
      int mid = (left + right) >> 1;
      int compare = key.compareTo(this.entries.get(mid).key);
      if (compare < 0) {
        right = mid - 1;
      } else if (compare > 0) {
        left = mid + 1;
      } else {
        // key found
        return mid;
      }
    }
    return -(left + 1);
  }

  /**
   * @throws UnsupportedOperationException if this map has been made immutable.
   */
  public final void checkMutable() {
    if (immutable) {
      throw new UnsupportedOperationException();
    }
  }

  public final SortedMap<K, V> overflowMap() {
    checkMutable();
    // Switches to a TreeMap on the first overflow write. descendingOverflow is rebuilt here so it
    // views the same tree in reverse.
    if (overflowEntries.isEmpty() && !(overflowEntries instanceof TreeMap)) {
      TreeMap<K, V> mutableOverflow = new TreeMap<>();
      overflowEntries = mutableOverflow;
      descendingOverflow = mutableOverflow.descendingMap();
    }
    return (SortedMap<K, V>) overflowEntries;
  }

  public final V removeAt(int index) {
    checkMutable();
    V removed = entries.remove(index).getValue();
    if (!overflowEntries.isEmpty()) {
      // Refills the array tail with the smallest overflow entry, which exceeds every remaining
      // array key. This keeps the array sorted and full while overflow is non-empty. The array
      // remove must come first so the append lands at the end.
      Iterator<Map.Entry<K, V>> iterator = overflowMap().entrySet().iterator();
      Map.Entry<K, V> entry = iterator.next();
      entries.add(new Node(entry.getKey(), entry.getValue()));
      iterator.remove();
    }
    return removed;
  }

  public Entry<K, V> getEntry(int index) {
    return entries.get(index);
  }

  public class Node implements Map.Entry<K, V>, Comparable<Node> {

    public final K key;

    public V value;

    public Node(K key, V value) {
      this.key = key;
      this.value = value;
    }

    @Override
    public K getKey() {
      return key;
    }

    @Override
    public V getValue() {
      return value;
    }

    @Override
    public int compareTo(Node other) {
      return key.compareTo(other.getKey());
    }

    /**
     * Checks mutability so array entries can't be changed through entrySet() once the map is
     * immutable.
     */
    @Override
    public V setValue(V newValue) {
      checkMutable();
      V oldValue = this.value;
      this.value = newValue;
      return oldValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof Map.Entry)) {
        return false;
      }

      Map.Entry<?, ?> other = (Map.Entry<?, ?>) o;
      Object otherKey = other.getKey();
      if (key == null ? otherKey == null : key.equals(otherKey)) {
        Object otherValue = other.getValue();
        return value == null ? otherValue == null : value.equals(otherValue);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same formula as the Map.Entry contract, so a Node hashes equal to any equal entry.
      return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
      return key + "=" + value;
    }
  }

  /**
   * This iterator is implemented with a simple state machine: it first traverses the elements of
   * the sorted list (the array portion) and then moves to traversing the elements in the overflow
   * map.
   */
  public class EntryIterator implements Iterator<Map.Entry<K, V>> {

    /**
     * -1 means next() has not been called yet. Positions at or past entries.size() belong to the
     * overflow iterator.
     */
    public int position = -1;
    public boolean canRemove;
    /**
     * The iterator for the overflow map, created lazily on first use.
     */
    public Iterator<Map.Entry<K, V>> lazyOverflowIterator;

    /**
     * Idempotently initialize the overflow iterator in a lazy fashion.
     */
    public final Iterator<Map.Entry<K, V>> getOverflowIterator() {
      if (lazyOverflowIterator == null) {
        lazyOverflowIterator = overflowEntries.entrySet().iterator();
      }
      return lazyOverflowIterator;
    }

    @Override
    public boolean hasNext() {
      // Return true if we haven't yet exhausted the array or if the overflow iterator has more.
      return (position + 1) < entries.size()
          || (!overflowEntries.isEmpty() && getOverflowIterator().hasNext());
    }

    @Override
    public Map.Entry<K, V> next() {
      canRemove = true;
      // Always increment the position since we know that calls to next() past the array size
      // will be handled by the overflow iterator and not this one.
      return ++position < entries.size()
          ? entries.get(position)
          : getOverflowIterator().next();
    }

    @Override
    public void remove() {
      if (!canRemove) {
        throw new IllegalStateException("remove() was called before next()");
      }
      canRemove = false;

      checkMutable();

      // While still inside the array, remove from it.
      if (position < entries.size()) {
        // Stepping back one makes the next call return the entry that shifted into this slot,
        // including one pulled from overflow to the array tail.
        removeAt(position--);
      } else {
        // Otherwise the last returned element came from the overflow iterator.
        getOverflowIterator().remove();
      }
    }
  }

  public class EntrySet extends AbstractSet<Map.Entry<K, V>> {
    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
      return new EntryIterator();
    }

    @Override
    public int size() {
      return SmallSortedMap.this.size();
    }

    @Override
    public boolean contains(Object o) {
      // Anything that is not a Map.Entry throws ClassCastException here.
      Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
      V existing = SmallSortedMap.this.get(entry.getKey());
      Object value = entry.getValue();
      return existing == value || (existing != null && existing.equals(value));
    }

    @Override
    public boolean add(Map.Entry<K, V> entry) {
      if (!contains(entry)) {
        SmallSortedMap.this.put(entry.getKey(), entry.getValue());
        return true;
      }
      return false;
    }

    @Override
    public boolean remove(Object o) {
      Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
      if (contains(entry)) {
        SmallSortedMap.this.remove(entry.getKey());
        return true;
      }
      return false;
    }

    @Override
    public void clear() {
      SmallSortedMap.this.clear();
    }
  }
}
