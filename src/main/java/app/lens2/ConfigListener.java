package app.lens2;

public interface ConfigListener {
    void onResult(com.google.common.collect.ImmutableMap.Builder<SerializableRecord, String> map);

    /** onResult under the name LensesComponentFactory.kt calls it by: adds these defaults to the map. */
    default void addTo(com.google.common.collect.ImmutableMap.Builder<SerializableRecord, String> map) {
        onResult(map);
    }
}
