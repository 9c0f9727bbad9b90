package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.net.ConnectivityManager;

/**
 * AppModule's network status factory (DEFAULT_FACTORY, a CameraFactory) and its connectivity
 * observer provider, moved out with their lines: they wait on CameraFactory and
 * NetworkStatusProvider2, which do not build yet (their only users are the slots moved out to
 * NetworkStatusSwitchingProvider and NetworkStatusContainer). They go back into AppModule then.
 */
public abstract class AppModuleNetwork {
    public static final CameraFactory DEFAULT_FACTORY = new CameraFactory(17);

    public static final NetworkStatusProvider2 createConnectivityObserver(ConnectivityManager connectivityManager, javax.inject.Provider<CompositeConfigurationProvider> supplier, Listener4 schedulersProvider, NamedProject attributedFeature) {
        Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
        FeaturePath featureTag = attributedFeature.tag("");
        Scheduler ioScheduler = ((DefaultSchedulersProvider) schedulersProvider).forFeature(featureTag).io();
        Intrinsics.checkNotNullParameter(ioScheduler, "ioScheduler");
        int clockTypeId = StartValueHolder.START;
        StartValueHolder clock = Defaults2.DEFAULT_IMPL;
        int loggerTypeId = DefaultZero.DEFAULT;
        DefaultZero logger = Defaults6.defaultCache;
        return new NetworkStatusProvider2(connectivityManager, clock, logger, supplier, ioScheduler);
    }
}
