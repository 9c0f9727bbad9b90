package app.lens2;

import android.content.Context;

/**
 * providerKind tells what the target is: 0 a CameraComponent, 1 a SessionModule,
 * 2 a DependencyContainer and 3 a DefaultLensesComponent.
 */
public final class ProviderFactory2<T> implements Supplier<T> {

    public final int providerKind;
    public final Object target;
    public final int index;

    @Override
    public final T get() {
        switch (providerKind) {
            case 0:
                switch (this.index) {
                    case 0:
                        return (T) ((CameraComponent) this.target).getHideSignal();
                    case 1:
                        return (T) ((CameraComponent) this.target).getCarouselSource();
                    case 2:
                        return (T) ((CameraComponent) this.target).getDeviceStateSource();
                    default:
                        throw new AssertionError(this.index);
                }
            case 1:
                switch (this.index) {
                    case 0:
                        return (T) ((SessionModule) this.target).getMediaSource();
                    case 1: {
                        SessionModule module = (SessionModule) this.target;
                        Object holder = module.sessionHolder;
                        if (holder instanceof LazyLock) {
                            synchronized (holder) {
                                Object instance = module.sessionHolder;
                                if (instance instanceof LazyLock) {
                                    new StringReference(1).owner = module;
                                    instance = new DependencyContainer(module);
                                    LazyLock.reentrantCheck(module.sessionHolder, instance);
                                    module.sessionHolder = instance;
                                }
                                holder = instance;
                            }
                        }
                        return (T) holder;
                    }
                    default:
                        throw new AssertionError(this.index);
                }
            case 2:
                return resolveInstance();
            default:
                return resolveSecondary();
        }
    }

    // Each memoized instance is created once under double-checked locking.
    private final T resolveInstance() {
        switch (this.index) {
            case 0: {
                DependencyContainer container = (DependencyContainer) this.target;
                Object processor = container.processorLock;
                if (processor instanceof LazyLock) {
                    synchronized (processor) {
                        Object instance = container.processorLock;
                        if (instance instanceof LazyLock) {
                            Context context = ((SessionModule) container.host).context;
                            Supplier<CompositeConfigurationProvider> sessionProvider = container.getSessionProvider();
                            Supplier<LensLogProvider> lensProvider = container.lensProvider;
                            if (lensProvider == null) {
                                lensProvider = new ProviderFactory2<>(container.container, 3);
                                container.lensProvider = lensProvider;
                            }
                            Supplier<LensLogProvider> lensSupplier = lensProvider;
                            Supplier<com.belrorix.camerakit.internal.n9_2> launcherProvider = container.launcherProvider;
                            if (launcherProvider == null) {
                                launcherProvider = new ProviderFactory2<>(container.container, 6);
                                container.launcherProvider = launcherProvider;
                            }
                            Listener4 schedulers = ((SessionModule) container.host).getSchedulersProvider();
                            instance = AppModule.DEFAULT_FACTORY.createNetworkMonitor(context, sessionProvider, lensSupplier, launcherProvider, schedulers);
                            LazyLock.reentrantCheck(container.processorLock, instance);
                            container.processorLock = instance;
                        }
                        processor = instance;
                    }
                }
                return (T) processor;
            }
            case 1: {
                DependencyContainer container = (DependencyContainer) this.target;
                Object camera = container.cameraLock;
                if (camera instanceof LazyLock) {
                    synchronized (camera) {
                        Object instance = container.cameraLock;
                        if (instance instanceof LazyLock) {
                            com.belrorix.camerakit.internal.g8_2 cache = ((SessionModule) container.host).getFrameCache();
                            com.belrorix.camerakit.internal.ReleaseChannel config = ((SessionModule) container.host).releaseChannel;
                            Supplier<ProcessorConfig> configuration = container.cameraProvider;
                            if (configuration == null) {
                                configuration = new ProviderFactory2<>(container.container, 2);
                                container.cameraProvider = configuration;
                            }
                            instance = AppModule.createRepository(cache, config, configuration, ((SessionModule) container.host).getSchedulersProvider());
                            LazyLock.reentrantCheck(container.cameraLock, instance);
                            container.cameraLock = instance;
                        }
                        camera = instance;
                    }
                }
                return (T) camera;
            }
            case 2: {
                DependencyContainer container = (DependencyContainer) this.target;
                Object connectivity = container.connectivityLock;
                if (connectivity instanceof LazyLock) {
                    synchronized (connectivity) {
                        Object instance = container.connectivityLock;
                        if (instance instanceof LazyLock) {
                            instance = new com.belrorix.camerakit.internal.l0_2();
                            LazyLock.reentrantCheck(container.connectivityLock, instance);
                            container.connectivityLock = instance;
                        }
                        connectivity = instance;
                    }
                }
                return (T) connectivity;
            }
            case 3: {
                DependencyContainer container = (DependencyContainer) this.target;
                Object lens = container.lensLock;
                if (lens instanceof LazyLock) {
                    synchronized (lens) {
                        Object instance = container.lensLock;
                        if (instance instanceof LazyLock) {
                            Supplier<CompositeConfigurationProvider> storePrimary = container.getSessionProvider();
                            Supplier<NetworkStatusProvider> storeSecondary = container.networkStatusProvider;
                            if (storeSecondary == null) {
                                storeSecondary = new ProviderFactory2<>(container.container, 4);
                                container.networkStatusProvider = storeSecondary;
                            }
                            Supplier<NetworkStatusProvider2> storeTertiary = container.sdkProvider;
                            if (storeTertiary == null) {
                                storeTertiary = new ProviderFactory2<>(container.container, 5);
                                container.sdkProvider = storeTertiary;
                            }
                            DelegatingSource2 sourceBinder = new DelegatingSource2(storePrimary, storeSecondary, storeTertiary);
                            LazyLock.reentrantCheck(container.lensLock, sourceBinder);
                            container.lensLock = sourceBinder;
                            instance = sourceBinder;
                        }
                        lens = instance;
                    }
                }
                return (T) lens;
            }
            case 4:
                return (T) DependencyContainer.getNetworkStatus((DependencyContainer) this.target);
            case 5:
                return (T) DependencyContainer.getSdk((DependencyContainer) this.target);
            case 6:
                return (T) DependencyContainer.getLauncher((DependencyContainer) this.target);
            case 7:
                return (T) DependencyContainer.getFeature((DependencyContainer) this.target);
            case 8:
                return (T) DependencyContainer.getFeatureSet((DependencyContainer) this.target);
            default:
                throw new AssertionError(this.index);
        }
    }

    private final T resolveSecondary() {
        switch (this.index) {
            case 0: {
                DefaultLensesComponent launcher = (DefaultLensesComponent) this.target;
                Object repository = launcher.lensRepositoryProvider;
                if (repository instanceof LazyLock) {
                    synchronized (repository) {
                        Object instance = launcher.lensRepositoryProvider;
                        if (instance instanceof LazyLock) {
                            Context context = ((SessionModule) launcher.appComponent).context;
                            BaseMarker2 tracker = launcher.getTrackingController();
                            SessionModule displayModule = (SessionModule) launcher.appComponent;
                            Object displayHelper = displayModule.displayHelper;
                            if (displayHelper instanceof LazyLock) {
                                synchronized (displayHelper) {
                                    Object createdHelper = displayModule.displayHelper;
                                    if (createdHelper instanceof LazyLock) {
                                        createdHelper = com.belrorix.camerakit.internal.r4_2.q(displayModule.context);
                                        LazyLock.reentrantCheck(displayModule.displayHelper, createdHelper);
                                        displayModule.displayHelper = createdHelper;
                                    }
                                    displayHelper = createdHelper;
                                }
                            }
                            Tagged8 source = (Tagged8) displayHelper;
                            SessionModule programModule = (SessionModule) launcher.appComponent;
                            Object programSource = programModule.programSource;
                            if (programSource instanceof LazyLock) {
                                synchronized (programSource) {
                                    Object createdSource = programModule.programSource;
                                    if (createdSource instanceof LazyLock) {
                                        createdSource = new DefaultQuadProgramSource();
                                        LazyLock.reentrantCheck(programModule.programSource, createdSource);
                                        programModule.programSource = createdSource;
                                    }
                                    programSource = createdSource;
                                }
                            }
                            QuadProgramSource factory = (QuadProgramSource) programSource;
                            SessionModule checkerModule = (SessionModule) launcher.appComponent;
                            Object checker = checkerModule.glErrorChecker;
                            if (checker instanceof LazyLock) {
                                synchronized (checker) {
                                    Object createdChecker = checkerModule.glErrorChecker;
                                    if (createdChecker instanceof LazyLock) {
                                        createdChecker = GlErrorChecker.create();
                                        LazyLock.reentrantCheck(checkerModule.glErrorChecker, createdChecker);
                                        checkerModule.glErrorChecker = createdChecker;
                                    }
                                    checker = createdChecker;
                                }
                            }
                            instance = com.belrorix.camerakit.internal.j0_2.j(context, tracker, source, factory, (GlErrorChecker) checker,
                                    launcher.getCameraLifecycleSubject(), launcher.getErrorHandler(),
                                    ((SessionModule) launcher.appComponent).getOperationalEventReporter(),
                                    ((SessionModule) launcher.appComponent).getSessionEventReporter(),
                                    launcher.getDisplayOrientationProvider(), launcher.getDisplayOrientation(),
                                    ((SessionModule) launcher.appComponent).getSchedulersProvider(),
                                    ((SessionModule) launcher.appComponent).feature, launcher.getConfigurationRepository());
                            LazyLock.reentrantCheck(launcher.lensRepositoryProvider, instance);
                            launcher.lensRepositoryProvider = instance;
                        }
                        repository = instance;
                    }
                }
                return (T) repository;
            }
            case 1:
                return (T) DefaultLensesComponent.getLensLauncher((DefaultLensesComponent) this.target);
            case 2:
                return (T) ((DefaultLensesComponent) this.target).getLensCoreProvider();
            default:
                throw new AssertionError(this.index);
        }
    }

    public ProviderFactory2(SessionModule sessionModule, int index) {
        this.providerKind = 1;
        this.target = sessionModule;
        this.index = index;
    }
    public ProviderFactory2(DefaultLensesComponent launcher, int index) {
        this.providerKind = 3;
        this.target = launcher;
        this.index = index;
    }
    public ProviderFactory2(CameraComponent component, int index) {
        this.providerKind = 0;
        this.target = component;
        this.index = index;
    }
    public ProviderFactory2(DependencyContainer host, int index) {
        this.providerKind = 2;
        this.target = host;
        this.index = index;
    }
}
