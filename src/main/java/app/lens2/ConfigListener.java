package app.lens2;

public interface ConfigListener {
    void onResult(com.google.common.collect.ImmutableMap.Builder<SerializableRecord, String> map);
}
