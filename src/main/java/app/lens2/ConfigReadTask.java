/*
 * Callable that captures one configuration lookup so it can run later on whatever executor
 * receives it. It forwards the key, expected type, reader and default-value function to the owning
 * CompositeConfigurationProvider's getKeyConfigInternal.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.internal.ValueType;

import java.util.concurrent.Callable;

public final class ConfigReadTask implements Callable {
    public final BinaryFunction configRead;
    public final BinaryFunction defaultValue;
    public final ValueType expectedType;
    public final SerializableRecord key;
    public final CompositeConfigurationProvider owner;

    /**
     * The trailing boolean is accepted but not stored.
     */
    public ConfigReadTask(CompositeConfigurationProvider owner, SerializableRecord key, ValueType expectedType, BinaryFunction configRead, BinaryFunction defaultValue, boolean flag) {
        this.owner = owner;
        this.key = key;
        this.expectedType = expectedType;
        this.configRead = configRead;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object call() {
        CompositeConfigurationProvider owner = this.owner;
        SerializableRecord key = this.key;
        ValueType expectedType = this.expectedType;
        BinaryFunction configRead = this.configRead;
        BinaryFunction defaultValue = this.defaultValue;
        // Owner, key, expected type and reader are null-checked only when call runs, so a null
        // surfaces as an exception from call rather than from the constructor; defaultValue is
        // passed on without a check.
        Intrinsics.checkNotNullParameter(owner, "");
        Intrinsics.checkNotNullParameter(key, "");
        Intrinsics.checkNotNullParameter(expectedType, "$expectedType");
        Intrinsics.checkNotNullParameter(configRead, "$configRead");
        return owner.getKeyConfigInternal(key, expectedType, configRead, defaultValue);
    }
}
