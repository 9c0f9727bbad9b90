package app.lens2;

public interface ObservableSettings {
    Observable<Boolean> getBoolean(ValueKey valueKey);

    Observable<byte[]> getBytes(ValueKey valueKey);

    Observable<Double> getDouble(ValueKey valueKey);

    Observable<Float> getFloat(ValueKey valueKey);

    Observable<Integer> getInt(ValueKey valueKey);

    Observable<Long> getLong(ValueKey valueKey);

    Observable<String> getString(ValueKey valueKey);
}
