package app.lens2;

public interface ObservableSettings {
    EventStream<Boolean> getBoolean(ValueKey valueKey);

    EventStream<byte[]> getBytes(ValueKey valueKey);

    EventStream<Double> getDouble(ValueKey valueKey);

    EventStream<Float> getFloat(ValueKey valueKey);

    EventStream<Integer> getInt(ValueKey valueKey);

    EventStream<Long> getLong(ValueKey valueKey);

    EventStream<String> getString(ValueKey valueKey);
}
