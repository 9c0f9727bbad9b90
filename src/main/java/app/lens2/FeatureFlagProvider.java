/*
 * Reads long or boolean flag values, keyed by a record, as Guava Optionals.
 */
package app.lens2;

public interface FeatureFlagProvider {
    public com.google.common.base.Optional<Long> longFlag(SerializableRecord flag);

    public com.google.common.base.Optional<Boolean> booleanFlag(SerializableRecord flag);
}
