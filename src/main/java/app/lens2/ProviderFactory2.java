/*
 * Resolves one dependency slot of a SessionModule or DependencyContainer, chosen by providerKind
 * and index. Memoized slots start out holding a LazyLock sentinel. The first get locks on that
 * sentinel, re-reads the field and builds the instance if it is still a LazyLock. It then calls
 * LazyLock.reentrantCheck and stores the instance, so later calls return it without locking.
 * Building one slot can create sibling providers for other indices and cache them on the
 * container, so the graph wires itself up on demand.
 */
package app.lens2;

import android.content.Context;

/**
 * providerKind tells what the target is: 1 a SessionModule, 2 a DependencyContainer (its slots 0
 * and 6 are in NetworkStatusSwitchingProvider; a CameraComponent's slots are its
 * CameraSwitchingProvider's, a DefaultLensesComponent's its LensesSwitchingProvider's).
 */
public final class ProviderFactory2<T> implements Supplier<T>, javax.inject.Provider<T> {

    /**
     * The constructor chosen fixes this field at 1 or 2, and get uses it to decide how target is
     * cast.
     */
    public final int providerKind;
    public final Object target;
    /**
     * This is the slot number within the target. Any index with no branch throws AssertionError
     * carrying that index.
     */
    public final int index;

    @Override
    public final T get() {
        // No shown constructor sets a kind other than 1 or 2, but any other value would throw
        // AssertionError.
        switch (providerKind) {
            case 1:
                switch (this.index) {
                    case 0:
                        // Slot 0 asks the module for its media source on every call.
                        return (T) ((SessionModule) this.target).getMediaSource();
                    case 1: {
                        SessionModule module = (SessionModule) this.target;
                        Object holder = module.sessionHolder;
                        if (holder instanceof LazyLock) {
                            // The lock is the sentinel object itself. The field is re-read under
                            // the lock because another thread may already have replaced it.
                            synchronized (holder) {
                                Object instance = module.sessionHolder;
                                if (instance instanceof LazyLock) {
                                    new StringReference(1).owner = module;
                                    instance = new DependencyContainer(module);
                                    // reentrantCheck receives the current field value and the new
                                    // instance before the field is overwritten.
                                    LazyLock.reentrantCheck(module.sessionHolder, instance);
                                    // Once stored, the field is no longer a LazyLock, so the check
                                    // above skips locking on every later call.
                                    module.sessionHolder = instance;
                                }
                                holder = instance;
                            }
                        }
                        return (T) holder;
                    }
                    default:
                        // For example, index 2 on a SessionModule reaches this line and throws.
                        throw new AssertionError(this.index);
                }
            case 2:
                return resolveInstance();
            default:
                throw new AssertionError(this.providerKind);
        }
    }

    // Each memoized instance is created once under double-checked locking.
    private final T resolveInstance() {
        // Index 1 memoizes a repository, 2 an l0_2 core and 3 a DelegatingSource2, while indices
        // 4, 5, 7 and 8 delegate to static helpers. Indices 0 and 6 have no branch here and throw.
        switch (this.index) {
            case 1: {
                DependencyContainer container = (DependencyContainer) this.target;
                Object camera = container.callbackRegistryInstance;
                if (camera instanceof LazyLock) {
                    synchronized (camera) {
                        Object instance = container.callbackRegistryInstance;
                        if (instance instanceof LazyLock) {
                            // The container's parent must be a SessionModule. The repository takes
                            // that module's frame cache, release channel and schedulers provider.
                            com.belrorix.camerakit.internal.g8_2 cache = ((SessionModule) container.parent).getFrameCache();
                            com.belrorix.camerakit.internal.ReleaseChannel config = ((SessionModule) container.parent).releaseChannel;
                            javax.inject.Provider<com.belrorix.camerakit.internal.l0_2> configuration = container.cameraCoreProvider;
                            if (configuration == null) {
                                // The slot 2 provider is created at most once per container and
                                // cached, so each repository build shares it. That provider
                                // resolves through the memoized core in case 2.
                                configuration = new ProviderFactory2<>(container.self, 2);
                                container.cameraCoreProvider = configuration;
                            }
                            // createRepository receives the core provider itself, not an l0_2
                            // instance.
                            instance = AppModule.createRepository(cache, config, configuration, ((SessionModule) container.parent).getSchedulersProvider());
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
                            // The core is built with a no-argument constructor and memoized like
                            // the other slots.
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
                            // The primary supplier comes from the container's callback registry
                            // provider and is cast raw.
                            Supplier<CompositeConfigurationProvider> storePrimary = (Supplier) container.obtainCallbackRegistryProvider();
                            javax.inject.Provider<NetworkStatusProvider> storeSecondary = container.networkStatusMonitorProvider;
                            if (storeSecondary == null) {
                                // The providers for slots 4 and 5 are created lazily over
                                // container.self and cached on the container, just as slot 2 is.
                                storeSecondary = new ProviderFactory2<>(container.self, 4);
                                container.networkStatusMonitorProvider = storeSecondary;
                            }
                            javax.inject.Provider<NetworkStatusProvider2> storeTertiary = container.networkStatusSourceProvider;
                            if (storeTertiary == null) {
                                storeTertiary = new ProviderFactory2<>(container.self, 5);
                                container.networkStatusSourceProvider = storeTertiary;
                            }
                            // The DelegatingSource2 receives all three suppliers, not resolved
                            // values.
                            DelegatingSource2 sourceBinder = new DelegatingSource2(storePrimary, (Supplier) storeSecondary, (Supplier) storeTertiary);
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
                // Slots 4, 5, 7 and 8 call DependencyContainer's static helpers each time get
                // runs, with no locking in this class.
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

    /**
     * This constructor sets kind 1, so get handles only indices 0 and 1 against the session
     * module.
     */
    public ProviderFactory2(SessionModule sessionModule, int index) {
        this.providerKind = 1;
        this.target = sessionModule;
        this.index = index;
    }
    /**
     * This constructor sets kind 2, so get routes every call through resolveInstance.
     */
    public ProviderFactory2(DependencyContainer host, int index) {
        this.providerKind = 2;
        this.target = host;
        this.index = index;
    }
}
