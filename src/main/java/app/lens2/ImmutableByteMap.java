/*
 * A LinkedHashMap whose clear, put, putAll and remove first check a mutable flag, and whose equals
 * and hashCode compare byte arrays by content. EMPTY is frozen in the static block; other
 * instances start writable. put and putAll reject null keys and values with NullPointerException.
 */
package app.lens2;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ImmutableByteMap<K, V> extends LinkedHashMap<K, V> {
  public static final ImmutableByteMap EMPTY;
  public boolean mutable = true;

  static {
    EMPTY = new ImmutableByteMap<>();
    EMPTY.mutable = false;
  }

  /**
   * Byte arrays hash by content: h starts at the length, then becomes h * 31 plus each signed
   * byte, and 0 maps to 1. Example: {1, 2} gives 2, 63, 1955. Countable2 values cannot be hashed;
   * anything else uses its own hashCode.
   */
  public static int valueHash(Object o) {
    if (o instanceof byte[]) {
      byte[] bytes = (byte[]) o;
      Charset charset = MessageUtil.UTF_8;
      int length = bytes.length;
      int h = length;
      for (int i = 0; i < length; i++) {
        h = h * 31 + bytes[i];
      }
      return h == 0 ? 1 : h;
    }
    if (o instanceof Countable2) {
      throw new UnsupportedOperationException();
    }
    return o.hashCode();
  }

  public final void checkMutable() {
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
  }

  public ImmutableByteMap() {}

  public ImmutableByteMap(Map<K, V> map) {
    super(map);
  }

  @Override
  public void clear() {
    checkMutable();
    super.clear();
  }


  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Map)) {
      return false;
    }
    Map<?, ?> m = (Map<?, ?>) o;
    if (this == m) {
      return true;
    }
    if (size() != m.size()) {
      return false;
    }
    // Only values get content comparison here; keys are found through m.containsKey and m.get,
    // which use the other map's own key matching.
    for (Map.Entry<K, V> entry : entrySet()) {
      K key = entry.getKey();
      if (!m.containsKey(key)) {
        return false;
      }
      Object v1 = entry.getValue();
      Object v2 = m.get(entry.getKey());
      boolean equal =
          (v1 instanceof byte[]) && (v2 instanceof byte[])
              ? Arrays.equals((byte[]) v1, (byte[]) v2) : v1.equals(v2);
      if (!equal) {
        return false;
      }
    }
    return true;
  }

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    return isEmpty() ? Collections.emptySet() : super.entrySet();
  }

  /**
   * Summing key hash XOR value hash makes the result independent of iteration order, and
   * content-equal byte arrays hash alike, in line with equals.
   */
  @Override
  public int hashCode() {
    int sum = 0;
    for (Map.Entry<K, V> entry : entrySet()) {
      sum += valueHash(entry.getKey()) ^ valueHash(entry.getValue());
    }
    return sum;
  }

  @Override
  public V put(K key, V value) {
    checkMutable();
    Charset charset = MessageUtil.UTF_8;
    Objects.requireNonNull(key);
    Objects.requireNonNull(value);

    return super.put(key, value);
  }

  @Override
  public void putAll(Map<? extends K, ? extends V> source) {
    checkMutable();
    // Every key and value is checked before any insertion, so one null leaves the map unchanged.
    for (K key : source.keySet()) {
      Charset charset = MessageUtil.UTF_8;
      Objects.requireNonNull(key);
      Objects.requireNonNull(source.get(key));
    }

    super.putAll(source);
  }

  @Override
  public V remove(Object key) {
    checkMutable();

    return super.remove(key);
  }
}
