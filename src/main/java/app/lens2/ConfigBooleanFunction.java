package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.lens2.xg0;

public final class ConfigBooleanFunction extends TypedBinding
		implements BinaryFunction {
	public static final ConfigBooleanFunction INSTANCE = new ConfigBooleanFunction();

	@Override
	public Object apply(Object config, Object key) {
		xg0 provider = (xg0) config;
		SerializableRecord configKey = (SerializableRecord) key;
		Intrinsics.checkNotNullParameter(provider, "");
		Intrinsics.checkNotNullParameter(configKey, "");
		// Only the provider's type is checked; the value is always false
		EmptyLensComponent component = (EmptyLensComponent) provider;
		return Boolean.FALSE;
	}

	public ConfigBooleanFunction() {
		super(
				2,
				xg0.class,
				"getBoolean",
				"getBoolean(Lcom/belrorix/config/ConfigurationKey;)Z",
				0);
	}
}
