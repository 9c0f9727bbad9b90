package app.lens2;

import android.content.Context;

/**
 * The provider of one slot of a DependencyContainer (the session's network status component), by
 * index: 0 the network component, 1 the configuration repository, 2 the camera core, 3 the network
 * observer, 4 the status monitor, 5 the status source, 6 the activity launcher, 7 the composite
 * plugin, 8 the plugin set. Moved out of ProviderFactory2 (its kind 2) with its lines.
 * Cases 0 and 6 are moved out to NetworkStatusSwitchingProvider (excluded) until
 * NetworkStatusManager and n9_2 build: asking for them here throws.
 */
public final class SwitchingProvider<T> implements Supplier<T>, javax.inject.Provider<T> {

    public final Object target;
    public final int index;

    // Each memoized instance is created once under double-checked locking.
    @Override
    public final T get() {
        switch (this.index) {
            case 1: {
                DependencyContainer container = (DependencyContainer) this.target;
                Object camera = container.callbackRegistryInstance;
                if (camera instanceof LazyLock) {
                    synchronized (camera) {
                        Object instance = container.callbackRegistryInstance;
                        if (instance instanceof LazyLock) {
                            com.belrorix.camerakit.internal.g8_2 cache = ((SessionModule) container.parent).getFrameCache();
                            com.belrorix.camerakit.internal.ReleaseChannel config = ((SessionModule) container.parent).releaseChannel;
                            Supplier<com.belrorix.camerakit.internal.l0_2> configuration = (Supplier) container.cameraCoreProvider;
                            if (configuration == null) {
                                configuration = new SwitchingProvider<>(container.self, 2);
                                container.cameraCoreProvider = (SwitchingProvider) configuration;
                            }
                            instance = AppModule.createRepository(cache, config, (javax.inject.Provider) configuration, ((SessionModule) container.parent).getSchedulersProvider());
                            LazyLock.reentrantCheck(container.callbackRegistryInstance, instance);
                            container.callbackRegistryInstance = instance;
                        }
                        camera = instance;
                    }
                }
                return (T) camera;
            }
            case 2: {
                DependencyContainer container = (DependencyContainer) this.target;
                Object connectivity = container.cameraCoreInstance;
                if (connectivity instanceof LazyLock) {
                    synchronized (connectivity) {
                        Object instance = container.cameraCoreInstance;
                        if (instance instanceof LazyLock) {
                            instance = new com.belrorix.camerakit.internal.l0_2();
                            LazyLock.reentrantCheck(container.cameraCoreInstance, instance);
                            container.cameraCoreInstance = instance;
                        }
                        connectivity = instance;
                    }
                }
                return (T) connectivity;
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
            case 7:
                return (T) DependencyContainer.compositeNetworkPlugin((DependencyContainer) this.target);
            case 8:
                return (T) DependencyContainer.networkPlugins((DependencyContainer) this.target);
            default:
                throw new AssertionError(this.index);
        }
    }

    public SwitchingProvider(DependencyContainer host, int index) {
        this.target = host;
        this.index = index;
    }
}
