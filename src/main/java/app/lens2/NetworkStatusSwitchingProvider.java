package app.lens2;

import android.content.Context;

/**
 * SwitchingProvider's cases 0, 3, 4, 5 and 6 (the network status manager, the network observer, the
 * status monitor, the status source and the activity launcher of a DependencyContainer), moved out
 * with their lines: they wait on NetworkStatusManager, NetworkStatusProvider, NetworkStatusProvider2
 * and n9_2, which do not build yet. They go back into SwitchingProvider.get() when those build.
 */
public final class NetworkStatusSwitchingProvider<T> implements Supplier<T>, javax.inject.Provider<T> {

    public final Object target;
    public final int index;

    @Override
    public final T get() {
        switch (this.index) {
            case 0: {
                DependencyContainer container = (DependencyContainer) this.target;
                Object processor = container.networkComponentInstance;
                if (processor instanceof LazyLock) {
                    synchronized (processor) {
                        Object instance = container.networkComponentInstance;
                        if (instance instanceof LazyLock) {
                            Context context = ((SessionModule) container.parent).context;
                            Supplier<CompositeConfigurationProvider> sessionProvider = (Supplier) container.obtainCallbackRegistryProvider();
                            Supplier<LensLogProvider> lensProvider = (Supplier) container.networkObserverProvider;
                            if (lensProvider == null) {
                                lensProvider = new SwitchingProvider<>(container.self, 3);
                                container.networkObserverProvider = (SwitchingProvider) lensProvider;
                            }
                            Supplier<LensLogProvider> lensSupplier = lensProvider;
                            Supplier<com.belrorix.camerakit.internal.n9_2> launcherProvider = (Supplier) container.activityLauncherProvider;
                            if (launcherProvider == null) {
                                launcherProvider = new SwitchingProvider<>(container.self, 6);
                                container.activityLauncherProvider = (SwitchingProvider) launcherProvider;
                            }
                            Listener4 schedulers = ((SessionModule) container.parent).getSchedulersProvider();
                            instance = AppModule.DEFAULT_FACTORY.createNetworkStatusProvider(context, sessionProvider, lensSupplier, launcherProvider, schedulers);
                            LazyLock.reentrantCheck(container.networkComponentInstance, instance);
                            container.networkComponentInstance = instance;
                        }
                        processor = instance;
                    }
                }
                return (T) processor;
            }
            case 3: {
                DependencyContainer container = (DependencyContainer) this.target;
                Object lens = container.networkObserverInstance;
                if (lens instanceof LazyLock) {
                    synchronized (lens) {
                        Object instance = container.networkObserverInstance;
                        if (instance instanceof LazyLock) {
                            Supplier<CompositeConfigurationProvider> storePrimary = (Supplier) container.obtainCallbackRegistryProvider();
                            Supplier<NetworkStatusProvider> storeSecondary = (Supplier) container.networkStatusMonitorProvider;
                            if (storeSecondary == null) {
                                storeSecondary = new SwitchingProvider<>(container.self, 4);
                                container.networkStatusMonitorProvider = (SwitchingProvider) storeSecondary;
                            }
                            Supplier<NetworkStatusProvider2> storeTertiary = (Supplier) container.networkStatusSourceProvider;
                            if (storeTertiary == null) {
                                storeTertiary = new SwitchingProvider<>(container.self, 5);
                                container.networkStatusSourceProvider = (SwitchingProvider) storeTertiary;
                            }
                            DelegatingSource2 sourceBinder = new DelegatingSource2(storePrimary, storeSecondary, storeTertiary);
                            LazyLock.reentrantCheck(container.networkObserverInstance, sourceBinder);
                            container.networkObserverInstance = sourceBinder;
                            instance = sourceBinder;
                        }
                        lens = instance;
                    }
                }
                return (T) lens;
            }
            case 4:
                return (T) DependencyContainer.networkStatusMonitor((DependencyContainer) this.target);
            case 5:
                return (T) DependencyContainer.networkStatusSource((DependencyContainer) this.target);
            case 6:
                return (T) DependencyContainer.activityLauncher((DependencyContainer) this.target);
            default:
                throw new AssertionError(this.index);
        }
    }

    public NetworkStatusSwitchingProvider(DependencyContainer host, int index) {
        this.target = host;
        this.index = index;
    }
}
