// Missing from the first commit; needed by HashedImmutableMap (extends it) and ImmutableKeySet (its backing map):
// Guava's ImmutableMap. A subclass gives get, size and the three views; every mutator throws.
package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class ImmutableMapBase<K, V> implements Map<K, V> {
    /**
     * Each view is cached here after its first use. Being transient, the views are not serialized
     * and are built again on demand.
     */
    public transient Set<Map.Entry<K, V>> entrySet;
    public transient Set<K> keySet;
    public transient Collection<V> values;

    public abstract Set<Map.Entry<K, V>> createEntrySet();

    public abstract Set<K> createKeySet();

    public abstract Collection<V> createValues();

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The field is read once into a local, so the null check and the returned value see the
        // same reference.
        Set<Map.Entry<K, V>> result = this.entrySet;
        if (result == null) {
            result = createEntrySet();
            this.entrySet = result;
        }
        return result;
    }

    @Override
    public Set<K> keySet() {
        Set<K> result = this.keySet;
        if (result == null) {
            result = createKeySet();
            this.keySet = result;
        }
        return result;
    }

    @Override
    public Collection<V> values() {
        Collection<V> result = this.values;
        if (result == null) {
            result = createValues();
            this.values = result;
        }
        return result;
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    /** The map holds no nulls, so a key is present exactly when get finds a value. */
    @Override
    public boolean containsKey(Object key) {
        return get(key) != null;
    }

    @Override
    public boolean containsValue(Object value) {
        return values().contains(value);
    }

    /**
     * The mutators are final so that no subclass can make the map writable. Each throws
     * UnsupportedOperationException without looking at its arguments.
     */
    @Override
    public final V put(K key, V value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final V remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // The map equals any Map, mutable or not, that has the same entries, since Map's contract
        // defines equality by entry sets.
        return object instanceof Map && entrySet().equals(((Map<?, ?>) object).entrySet());
    }

    @Override
    public int hashCode() {
        // Under the Set contract this is the sum of the entry hash codes, which matches equals, so
        // equal maps hash alike.
        return entrySet().hashCode();
    }

    @Override
    public String toString() {
        // Prints in entry-set iteration order as, for example, {a=1, b=2}; an empty map gives {}.
        StringBuilder builder = new StringBuilder("{");
        Iterator<Map.Entry<K, V>> iterator = entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<K, V> entry = iterator.next();
            builder.append(entry.getKey()).append('=').append(entry.getValue());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        return builder.append('}').toString();
    }
}
