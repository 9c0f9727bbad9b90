/*
 * Resolves a typed configuration value for a key by asking a list of FeatureFlagProvider sources
 * in list order and taking the first present answer. If no source answers, it uses the default
 * carried by the key itself. getBoolean runs this lookup at once through getKeyConfigInternal.
 * observeBoolean and observeKeyConfig instead hand the same inputs to a ConfigReadTask wrapped in
 * a DeferredSource. The constructor casts the Listener4 argument to LazyFeatureHolder, so that
 * argument must be one.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class CompositeConfigurationProvider {
    public final List<ValueProvider2<FeatureFlagProvider>> providers;
    public final Listener4 schedulers;
    public final javax.inject.Provider<?> updateNotifier;
    public final Emitter fallback;
    public final com.belrorix.camerakit.internal.ReleaseChannel threadPolicy;
    public final ValueSupplier4<Boolean> isEnabled;

    /**
     * All fields are assigned before the task is scheduled, because the task receives this
     * instance while the constructor is still running.
     */
    public CompositeConfigurationProvider(List<? extends ValueProvider2<FeatureFlagProvider>> list, Observable<com.belrorix.camerakit.internal.g8_2> itemSource, Listener4 listener, Emitter emitter, javax.inject.Provider<?> supplier, com.belrorix.camerakit.internal.ReleaseChannel releaseChannel, ValueSupplier4<Boolean> valueSupplier4) {
        this.providers = (List<ValueProvider2<FeatureFlagProvider>>) (List) list;
        this.schedulers = listener;
        this.fallback = emitter;
        this.updateNotifier = supplier;
        this.threadPolicy = releaseChannel;
        this.isEnabled = valueSupplier4;
        ((LazyFeatureHolder) listener).createSubscription(ConfigAttributedFeature.INSTANCE.forTag("CompositeConfigurationProvider")).getLensesScheduler().scheduleDirect(new androidx.appcompat.widget.e1_2(this));
    }

    /**
     * Nothing is queried in this call: the key, expected type and both lookup functions are
     * captured in a ConfigReadTask and returned inside a DeferredSource.
     */
    public final <T> Observable<T> observeKeyConfig(SerializableRecord serializableRecord, com.belrorix.camerakit.internal.ValueType keyType, BinaryFunction<? super FeatureFlagProvider, ? super SerializableRecord, ? extends com.google.common.base.Optional<T>> binaryFunction, BinaryFunction<? super Emitter, ? super SerializableRecord, ? extends T> binaryFunction2, boolean z) {
        ConfigReadTask configReadTask = new ConfigReadTask(this, serializableRecord, keyType, binaryFunction, binaryFunction2, z);
        return new DeferredSource<>(configReadTask, 1);
    }

    /**
     * The not-null check fails when no provider answers and the key's own default is null.
     */
    public boolean getBoolean(SerializableRecord key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Object c = getKeyConfigInternal(key, com.belrorix.camerakit.internal.ValueType.BOOLEAN, BooleanConfigGetter.INSTANCE, ConfigBooleanFunction.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(c, "getKeyConfigInternal(\n            key,\n            ConfigurationKeyType.BOOLEAN,\n            ConfigurationProvider::getBoolean,\n            AppStartExperimentReader::getBoolean,\n            allowMainThread = allowMainThread\n        )");
        return ((Boolean) c).booleanValue();
    }

    /**
     * The key's declared type must equal keyType before any provider is asked; otherwise an
     * IllegalArgumentException names both types. For providers [A, B], where A returns an absent
     * Optional and B returns true, the result is true and later providers are not called. With an
     * empty list, or no present answer, the key's default value is returned.
     */
    public final Object getKeyConfigInternal(SerializableRecord key, com.belrorix.camerakit.internal.ValueType keyType, BinaryFunction binaryFunction, BinaryFunction binaryFunction2) {
        com.belrorix.camerakit.internal.ValueType v = key.getValueFlow().valueType;
        if (v == keyType) {
            // Fails when fallback is null or is not an EmptyLensComponent.
            Objects.requireNonNull((EmptyLensComponent) this.fallback);
            boolean areAccessoryViewsHidden = this.threadPolicy.enabled;
            Iterator<ValueProvider2<FeatureFlagProvider>> it = this.providers.iterator();
            while (it.hasNext()) {
                ValueProvider2<FeatureFlagProvider> valueProvider2 = it.next();
                FeatureFlagProvider configurationProvider = valueProvider2.get();
                Intrinsics.checkNotNullExpressionValue(configurationProvider, "configurationProvider.get()");
                // binaryFunction must return a non-null Optional, since the result is dereferenced
                // by isPresent.
                com.google.common.base.Optional configResult = (com.google.common.base.Optional) binaryFunction.apply(configurationProvider, key);
                if (configResult.isPresent()) {
                    return configResult.get();
                }
            }
            return key.getValueFlow().value;
        }
        throw new IllegalArgumentException(app.support.DnMessages.startBuilder("for config ").append(key.getName()).append(", attempting to get ").append(keyType).append(" for configuration of type ").append(v).toString());
    }

    public Observable<Boolean> observeBoolean(SerializableRecord key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return observeKeyConfig(key, com.belrorix.camerakit.internal.ValueType.BOOLEAN, BooleanConfigGetter.INSTANCE, ConfigBooleanGetter.INSTANCE, false);
    }
}
