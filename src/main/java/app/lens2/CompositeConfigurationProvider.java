package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class CompositeConfigurationProvider {
    public final List<ValueProvider2<FeatureFlagProvider>> providers;
    public final Listener4 schedulers;
    public final UpdateSource<ConfigUpdate> updateNotifier;
    public final AppStartExperimentReader fallback;
    public final com.belrorix.camerakit.internal.ReleaseChannel threadPolicy;
    public final ValueSupplier4<Boolean> isEnabled;

    public CompositeConfigurationProvider(List<? extends ValueProvider2<FeatureFlagProvider>> list, Observable<com.belrorix.camerakit.internal.SerializationHelper> itemSource, Listener4 listener, AppStartExperimentReader emitter, UpdateSource<ConfigUpdate> supplier, com.belrorix.camerakit.internal.ReleaseChannel releaseChannel, ValueSupplier4<Boolean> valueSupplier4) {
        this.providers = (List<ValueProvider2<FeatureFlagProvider>>) (List) list;
        this.schedulers = listener;
        this.fallback = emitter;
        this.updateNotifier = supplier;
        this.threadPolicy = releaseChannel;
        this.isEnabled = valueSupplier4;
        ((LazyFeatureHolder) listener).createSubscription(ConfigAttributedFeature.INSTANCE.forTag("CompositeConfigurationProvider")).getLensesScheduler().execute(new androidx.appcompat.widget.e1_2(this));
    }

    public final <T> Observable<T> observeKeyConfig(SerializableRecord serializableRecord, com.belrorix.camerakit.internal.ConfigurationKeyType keyType, BinaryFunction<? super FeatureFlagProvider, ? super SerializableRecord, ? extends ConfigResult<T>> binaryFunction, BinaryFunction<? super AppStartExperimentReader, ? super SerializableRecord, ? extends T> binaryFunction2, boolean z) {
        ConfigReadTask configReadTask = new ConfigReadTask(this, serializableRecord, keyType, binaryFunction, binaryFunction2, z);
        return new DeferredSource<>(configReadTask, 1);
    }

    public boolean getBoolean(SerializableRecord key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Object c = getKeyConfigInternal(key, com.belrorix.camerakit.internal.ConfigurationKeyType.BOOLEAN, BooleanConfigGetter.INSTANCE, ConfigBooleanFunction.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(c, "getKeyConfigInternal(\n            key,\n            ConfigurationKeyType.BOOLEAN,\n            ConfigurationProvider::getBoolean,\n            AppStartExperimentReader::getBoolean,\n            allowMainThread = allowMainThread\n        )");
        return ((Boolean) c).booleanValue();
    }

    public final Object getKeyConfigInternal(SerializableRecord key, com.belrorix.camerakit.internal.ConfigurationKeyType keyType, BinaryFunction binaryFunction, BinaryFunction binaryFunction2) {
        com.belrorix.camerakit.internal.ConfigurationKeyType v = key.getValueFlow().type;
        if (v == keyType) {
            Objects.requireNonNull((DefaultExperimentReader) this.fallback);
            boolean areAccessoryViewsHidden = this.threadPolicy.enabled;
            Iterator<ValueProvider2<FeatureFlagProvider>> it = this.providers.iterator();
            while (it.hasNext()) {
                ValueProvider2<FeatureFlagProvider> valueProvider2 = it.next();
                FeatureFlagProvider configurationProvider = valueProvider2.get();
                Intrinsics.checkNotNullExpressionValue(configurationProvider, "configurationProvider.get()");
                ConfigResult configResult = (ConfigResult) binaryFunction.invoke(configurationProvider, key);
                if (configResult.hasValue()) {
                    return configResult.value();
                }
            }
            return key.getValueFlow().defaultValue;
        }
        throw new IllegalArgumentException(app.support.DnMessages.startBuilder("for config ").append(key.getName()).append(", attempting to get ").append(keyType).append(" for configuration of type ").append(v).toString());
    }

    public Observable<Boolean> observeBoolean(SerializableRecord key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return observeKeyConfig(key, com.belrorix.camerakit.internal.ConfigurationKeyType.BOOLEAN, BooleanConfigSource.INSTANCE, ConfigBooleanGetter.INSTANCE, false);
    }
}
