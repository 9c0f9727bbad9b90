/*
 * Stateless singleton function that takes a FeatureFlagProvider and a SerializableRecord key and
 * returns the provider's longFlag result for that key.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigLongGetter extends TypedBinding implements BinaryFunction {
    public static final ConfigLongGetter INSTANCE = new ConfigLongGetter();

    public ConfigLongGetter() {
        // Arity 2 matches the two arguments that apply takes.
        super(2, FeatureFlagProvider.class, "getLong", "getLong(Lcom/belrorix/config/ConfigurationKey;)Lcom/google/common/base/Optional;", 0);
    }

    @Override
    public Object apply(Object obj, Object key) {
        FeatureFlagProvider featureFlagProvider = (FeatureFlagProvider) obj;
        SerializableRecord serializableRecord = (SerializableRecord) key;
        Intrinsics.checkNotNullParameter(featureFlagProvider, "p0");
        // Only the provider is null-checked, so a null key is passed to longFlag unchanged.
        return featureFlagProvider.longFlag(serializableRecord);
    }
}
