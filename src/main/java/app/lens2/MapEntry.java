/*
 * Describes a map field's entry: entry carries the key type and value type with their default key
 * and value. key and value repeat the two defaults for direct access.
 */
package app.lens2;

import com.belrorix.camerakit.internal.FieldType;

public class MapEntry<K, V> {
    public final Metadata<K, V> entry;
    public final K key;
    public final V value;

    public MapEntry(FieldType fieldType, K defaultKey, FieldType fieldType2, V defaultValue) {
        // The same default objects are referenced both here and in the key and value fields below.
        this.entry = new Metadata<>(fieldType, defaultKey, fieldType2, defaultValue);
        this.key = defaultKey;
        this.value = defaultValue;
    }

    /** The key and value types of a map field's entries, with their defaults. */
    public static final class Metadata<K, V> {
        public final FieldType keyType;
        public final K defaultKey;
        public final FieldType valueType;
        public final V defaultValue;

        public Metadata(FieldType keyType, K defaultKey, FieldType valueType, V defaultValue) {
            this.keyType = keyType;
            this.defaultKey = defaultKey;
            this.valueType = valueType;
            this.defaultValue = defaultValue;
        }
    }
}
