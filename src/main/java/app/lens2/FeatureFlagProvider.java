package app.lens2;

public interface FeatureFlagProvider {
    public AsyncValue<Long> longFlag(SerializableRecord flag);

    public AsyncValue<Boolean> booleanFlag(SerializableRecord flag);
}
