/*
 * Binary function tied by name and JVM descriptor to Emitter.getBoolean. After both arguments pass
 * null checks it returns false for every key.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigBooleanFunction extends TypedBinding
		implements BinaryFunction {
	/**
	 * Stateless, so a single shared instance is enough.
	 */
	public static final ConfigBooleanFunction INSTANCE = new ConfigBooleanFunction();

	@Override
	public Object apply(Object config, Object key) {
		Emitter provider = (Emitter) config;
		SerializableRecord configKey = (SerializableRecord) key;
		Intrinsics.checkNotNullParameter(provider, "");
		Intrinsics.checkNotNullParameter(configKey, "");
		// Only the provider's type is checked; the value is always false
		EmptyLensComponent component = (EmptyLensComponent) provider;
		return Boolean.FALSE;
	}

	public ConfigBooleanFunction() {
		// The arguments name the bound member: Emitter as owner, getBoolean as name, and its
		// descriptor taking a ConfigurationKey and returning a boolean.
		super(
				2,
				Emitter.class,
				"getBoolean",
				"getBoolean(Lcom/belrorix/config/ConfigurationKey;)Z",
				0);
	}
}
