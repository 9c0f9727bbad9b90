/*
 * A singleton two-argument function that reads a boolean flag. apply casts its first argument to a
 * FeatureFlagProvider and its second to a record key, then returns the provider's booleanFlag
 * result for that key.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanConfigGetter extends TypedBinding implements BinaryFunction {
    public static final BooleanConfigGetter INSTANCE = new BooleanConfigGetter();

    public BooleanConfigGetter() {
        // Passes arity 2, the owning class, the method name and its JVM signature to the parent
        // binding.
        super(2, FeatureFlagProvider.class, "getBoolean", "getBoolean(Lcom/belrorix/config/ConfigurationKey;)Lcom/google/common/base/Optional;", 0);
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        FeatureFlagProvider featureFlagProvider = (FeatureFlagProvider) obj;
        SerializableRecord serializableRecord = (SerializableRecord) obj2;
        // Only the provider is null-checked; a null key is passed on to booleanFlag as is.
        Intrinsics.checkNotNullParameter(featureFlagProvider, "");
        return featureFlagProvider.booleanFlag(serializableRecord);
    }
}
