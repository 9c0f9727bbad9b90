/*
 * Immutable map over a flat array of alternating keys and values, with an int hash table of key
 * positions for lookup. create validates the entries, rejects null and duplicate keys, and builds
 * the table; get then probes that table linearly. Maps with zero or one entry skip the table: zero
 * uses the shared EMPTY instance and one compares its single key directly.
 */
package app.lens2;

import com.belrorix.camerakit.internal.ImmutableMapBase;

import dispatch.SharedUtils;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HashedImmutableMap<K, V> extends ImmutableMapBase<K, V> {
    /**
     * It has a null table and size 0, so get falls through to null for every key.
     */
    public static final ImmutableMapBase<Object, Object> EMPTY = new HashedImmutableMap<>(null, new Object[0], 0);
    /**
     * Null for sizes 0 and 1; otherwise -1 marks an empty slot and any other value is the even
     * index of a key in keysAndValues.
     */
    public final transient int[] hashTable;
    public final transient Object[] keysAndValues;
    public final transient int size;

    public HashedImmutableMap(int[] hashTable, Object[] keysAndValues, int size) {
        this.hashTable = hashTable;
        this.keysAndValues = keysAndValues;
        this.size = size;
    }

    public static <K, V> HashedImmutableMap<K, V> create(int count, Object[] entries) {
        if (count == 0) {
            return (HashedImmutableMap) EMPTY;
        }
        int[] table = null;
        int entryIndex = 0;
        if (count == 1) {
            CodecUtils.checkEntryNotNull(entries[0], entries[1]);
            // The caller's array is stored as is, not copied, so the caller must not change it
            // afterwards.
            return new HashedImmutableMap<>(null, entries, 1);
        }
        SharedUtils.checkElementIndex(count, entries.length >> 1);
        int chooseTableSize = ImmutableSetBase.chooseTableSize(count);
        if (count == 1) {
            CodecUtils.checkEntryNotNull(entries[0], entries[1]);
        } else {
            // Masking with size - 1 reaches every slot only if chooseTableSize returns a power of
            // two.
            int mask = chooseTableSize - 1;
            table = new int[chooseTableSize];
            Arrays.fill(table, -1);
            // Open addressing with linear probing; each slot holds the key's index in entries.
            while (entryIndex < count) {
                int pairStart = entryIndex * 2;
                int keyIndex = pairStart + 0;
                Object key = entries[keyIndex];
                Object value = entries[pairStart + 1];
                CodecUtils.checkEntryNotNull(key, value);
                int slot = SharedUtils.mixHash(key.hashCode());
                while (true) {
                    slot &= mask;
                    int existing = table[slot];
                    if (existing == -1) {
                        // Because the key index is stored, the value sits at keyIndex ^ 1; for the
                        // third pair the key index is 4 and the value index is 5.
                        table[slot] = keyIndex;
                        entryIndex++;
                        break;
                    }
                    // Equal keys hash to the same probe chain, so a duplicate is found before an
                    // empty slot is reached.
                    if (entries[existing].equals(key)) {
                        throw new IllegalArgumentException("Multiple entries with same key: " + key + "=" + value + " and " + entries[existing] + "=" + entries[existing ^ 1]);
                    }
                    slot++;
                }
            }
        }
        return new HashedImmutableMap<>(table, entries, count);
    }

    @Override
    public V get(Object key) {
        int[] table = this.hashTable;
        Object[] entries = this.keysAndValues;
        int count = this.size;
        if (key != null) {
            if (count == 1) {
                if (entries[0].equals(key)) {
                    return (V) entries[1];
                }
            } else if (table != null) {
                int mask = table.length - 1;
                int slot = SharedUtils.mixHash(key.hashCode());
                while (true) {
                    slot &= mask;
                    int keyIndex = table[slot];
                    // An empty slot ends the chain, so the key is absent; the loop stops only
                    // because the table has at least one empty slot or the key is found.
                    if (keyIndex == -1) {
                        break;
                    }
                    if (entries[keyIndex].equals(key)) {
                        return (V) entries[keyIndex ^ 1];
                    }
                    slot++;
                }
            }
        }
        return null;
    }

    @Override
    public int size() {
        return this.size;
    }

    /** Entries, keys and values are views over keysAndValues: key i at 2i, its value at 2i + 1. */
    @Override
    public Set<Map.Entry<K, V>> createEntrySet() {
        return new ImmutableEntrySet<>(this, this.keysAndValues, 0, this.size);
    }

    @Override
    public Set<K> createKeySet() {
        return new ImmutableKeySet<>(this, (SizedList<K>) (SizedList) new ImmutableArrayList(this.keysAndValues, 0, this.size));
    }

    @Override
    public Collection<V> createValues() {
        return (List<V>) (List) new ImmutableArrayList(this.keysAndValues, 1, this.size);
    }
}
