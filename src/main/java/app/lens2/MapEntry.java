package app.lens2;

import app.holder.DispatchHolder;
import com.belrorix.camerakit.internal.z6_2;

public class MapEntry<K, V> {
    public final DispatchHolder entry;
    public final K key;
    public final V value;

    public MapEntry(z6_2 fieldType, K defaultKey, z6_2 fieldType2, V defaultValue) {
        this.entry = new DispatchHolder(fieldType, defaultKey, fieldType2, defaultValue);
        this.key = defaultKey;
        this.value = defaultValue;
    }

    public static <K, V> int computeEntrySize(DispatchHolder metadata, K seconds, V nanos) {
        return FieldSet.computeElementSize((z6_2) metadata.slotA, 1, seconds) + FieldSet.computeElementSize((z6_2) metadata.slotC, 2, nanos);
    }
}
