/*
 * Static factories that assemble a network status provider and a composite configuration provider
 * from injected dependencies. createConnectivityObserver tags the feature, looks up the I/O
 * scheduler for that tag, and wires it together with fixed shared clock and logger instances.
 * createRepository builds the configuration provider, starting from an empty list. The Provider
 * that createConnectivityObserver takes yields the same type that createRepository returns.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.net.ConnectivityManager;

import com.belrorix.camerakit.internal.g8_2;
import com.belrorix.camerakit.internal.ReleaseChannel;

public abstract class AppModule {
    /**
     * Shared factory instance, built once when the class loads.
     */
    public static final CameraFactory DEFAULT_FACTORY = new CameraFactory(17);

    public static final NetworkStatusProvider2 createConnectivityObserver(ConnectivityManager connectivityManager, javax.inject.Provider<CompositeConfigurationProvider> supplier, Listener4 schedulersProvider, NamedProject attributedFeature) {
        Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
        FeaturePath featureTag = attributedFeature.tag("");
        // The cast requires the schedulers provider to be a DefaultSchedulersProvider; any other
        // Listener4 implementation throws ClassCastException here.
        Scheduler ioScheduler = ((DefaultSchedulersProvider) schedulersProvider).forFeature(featureTag).io();
        Intrinsics.checkNotNullParameter(ioScheduler, "ioScheduler");
        int clockTypeId = StartValueHolder.START;
        // The clock and logger are fixed shared defaults, not injected.
        StartValueHolder clock = Defaults2.DEFAULT_IMPL;
        int loggerTypeId = DefaultZero.DEFAULT;
        DefaultZero logger = Defaults6.defaultCache;
        return new NetworkStatusProvider2(connectivityManager, clock, logger, supplier, ioScheduler);
    }

    public static final CompositeConfigurationProvider createRepository(g8_2 serializationHelper, ReleaseChannel releaseManager, javax.inject.Provider<?> supplier, Listener4 schedulersProvider) {
        Intrinsics.checkNotNullParameter(serializationHelper, "serializationHelper");
        Intrinsics.checkNotNullParameter(releaseManager, "releaseManager");
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        // The supplier is passed through unchecked, unlike the other arguments.
        return new CompositeConfigurationProvider(kotlin.collections.EmptyList.INSTANCE, new ObservableSourceWrapper<>(serializationHelper), schedulersProvider, new EmptyLensComponent(), supplier, releaseManager, ThreadHandlerSupplier.INSTANCE);
    }

}
