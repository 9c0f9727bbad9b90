/*
 * Hands out one of two values of a DependencyContainer, chosen by index. Index 0 builds the
 * network status object once, using double-checked locking on the container's LazyLock marker.
 * Index 6 hands the work to the container's activity launcher. Any other index throws
 * AssertionError.
 */
package app.lens2;

import android.content.Context;

/**
 * ProviderFactory2's kind 2 cases 0 and 6 (the network status manager and the activity launcher of a
 * DependencyContainer), moved out with their lines: they wait on NetworkStatusManager and n9_2, which
 * do not build yet. They go back into ProviderFactory2.resolveInstance() when those build. (Cases 3,
 * 4 and 5 went back.)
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
                // The field holds a LazyLock until the object is first built, and that marker is
                // the lock. The field is read again inside the lock, so a thread that waited finds
                // the built instance and does not build a second one.
                if (processor instanceof LazyLock) {
                    synchronized (processor) {
                        Object instance = container.networkComponentInstance;
                        if (instance instanceof LazyLock) {
                            Context context = ((SessionModule) container.parent).context;
                            Supplier<CompositeConfigurationProvider> sessionProvider = (Supplier) container.obtainCallbackRegistryProvider();
                            Supplier<LensLogProvider> lensProvider = (Supplier) container.networkObserverProvider;
                            // The observer and launcher providers are made on first need and
                            // stored back on the container, so later calls share the same
                            // providers.
                            if (lensProvider == null) {
                                lensProvider = new ProviderFactory2<>(container.self, 3);
                                container.networkObserverProvider = (ProviderFactory2) lensProvider;
                            }
                            Supplier<LensLogProvider> lensSupplier = lensProvider;
                            Supplier<com.belrorix.camerakit.internal.n9_2> launcherProvider = (Supplier) container.activityLauncherProvider;
                            if (launcherProvider == null) {
                                launcherProvider = new ProviderFactory2<>(container.self, 6);
                                container.activityLauncherProvider = (ProviderFactory2) launcherProvider;
                            }
                            Listener4 schedulers = ((SessionModule) container.parent).getSchedulersProvider();
                            instance = AppModule.DEFAULT_FACTORY.createNetworkStatusProvider(context, sessionProvider, lensSupplier, launcherProvider, schedulers);
                            LazyLock.reentrantCheck(container.networkComponentInstance, instance);
                            // Once the marker is replaced, later calls see a non-LazyLock value at
                            // the outer check and return it without locking.
                            container.networkComponentInstance = instance;
                        }
                        processor = instance;
                    }
                }
                return (T) processor;
            }
            case 6:
                return (T) DependencyContainer.activityLauncher((DependencyContainer) this.target);
            default:
                // Only indices 0 and 6 are served here; the error carries the bad index.
                throw new AssertionError(this.index);
        }
    }

    public NetworkStatusSwitchingProvider(DependencyContainer host, int index) {
        this.target = host;
        this.index = index;
    }
}
