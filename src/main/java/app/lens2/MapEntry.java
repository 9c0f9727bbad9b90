package app.lens2;

import app.holder.DispatchHolder;
import com.belrorix.camerakit.internal.FieldType;

public class MapEntry<K, V> {
    public final DispatchHolder entry;
    public final K key;
    public final V value;

    public MapEntry(FieldType fieldType, K defaultKey, FieldType fieldType2, V defaultValue) {
        this.entry = new DispatchHolder(fieldType, defaultKey, fieldType2, defaultValue);
        this.key = defaultKey;
        this.value = defaultValue;
    }

    public static <K, V> int computeEntrySize(DispatchHolder metadata, K seconds, V nanos) {
        return FieldSet.computeElementSize((FieldType) metadata.slotA, 1, seconds) + FieldSet.computeElementSize((FieldType) metadata.slotC, 2, nanos);
    }
}
