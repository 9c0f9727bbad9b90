package app.lens2;

public interface ObservableSettings {
    Observable<Boolean> getBoolean(ModeProvider valueKey);

    Observable<byte[]> getBytes(ModeProvider valueKey);

    Observable<Double> getDouble(ModeProvider valueKey);

    Observable<Float> getFloat(ModeProvider valueKey);

    Observable<Integer> getInt(ModeProvider valueKey);

    Observable<Long> getLong(ModeProvider valueKey);

    Observable<String> getString(ModeProvider valueKey);
}
