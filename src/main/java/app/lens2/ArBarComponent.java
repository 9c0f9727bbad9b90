/*
 * Lazily assembles the collaborators of an AR bar feature. The constructor only stores streams and
 * settings. Each getter builds its object on first call under double-checked locking, then returns
 * the cached instance. Shared services come from dependencies, cast to CameraComponent. The two
 * transformer getters sit on top: getFavoriteTransformer pulls the schedulers, config repository,
 * clock and onboarding config, while getShoppingModeTransformer pulls the shopping-mode
 * repository, which in turn pulls the schedulers. Each of these inner locks is taken while the
 * caller's lock is held. Since any getter builds what it needs, no call order is required.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewStub;
import com.belrorix.camerakit.internal.ShoppingMode;

public final class ArBarComponent extends LazyFeature {

   /**
    * Favorite availability stream, handed unchanged to the badge component built in
    * getFavoriteTransformer.
    */
   public final Observable<Boolean> favoriteAvailable;

   /**
    * Passed only to the badge component, next to favoriteAvailable.
    */
   public final Observable<Boolean> resultsEnabled;

   /**
    * Boxed, so it may be null; forwarded as the last argument of
    * ArBarFactory.createBadgeComponent.
    */
   public final Boolean defaultVisibility;

   public final ValueConsumer<ParameterBase> favoriteActionConfiguration;

   /**
    * Forwarded with shoppingSource to ArBarFactory.createShoppingBar.
    */
   public final Observable<Boolean> shoppingEnabled;

   public final Observable<ShoppingState> shoppingSource;

   public final Observable<ViewStub> viewStubProvider;

   public final Observable<ViewInsets> arBarConfigProvider;

    /**
     * Its getValue2 result is read inside getOnboardingConfig and cached in the onboardingConfig
     * slot, so later calls do not ask the provider again.
     */
    public final ValueSupplier4 onboardingProvider;

    /**
     * Shopping-mode stream shared by the shopping-mode repository and the shopping transformer.
     */
    public final Observable<ShoppingMode> arBarShoppingMode;

    /**
     * Every getter casts this to CameraComponent, so any other MarkerTwo implementation fails with
     * ClassCastException on the first getter call, not at construction.
     */
    public final MarkerTwo dependencies;

    public final ExtensionCallback<View, Observable<LensEventStream>> viewBinders;

    public final Observable<UnitValue> arBarFeatureProvider;

    public final Observable<ProviderSource> shoppingItemsProvider;

    // Lazily created values: each slot holds its own lock object until its value is set,
    // and that lock object is also the monitor used while creating the value.
    public volatile Object clock = new LazyLock();

    public volatile Object analyticsSink = new LazyLock();

    public volatile Object lensSessionCache = new LazyLock();

    public volatile Object onboardingConfig = new LazyLock();

    public volatile Object onboardingSource = new LazyLock();

    public volatile Object featureFlags = new LazyLock();

    public volatile Object schedulers = new LazyLock();

    public volatile Object configRepository = new LazyLock();

    public volatile Object favoriteTransformer = new LazyLock();

    public volatile Object itemProvider = new LazyLock();

    public volatile Object shoppingTransformer = new LazyLock();

    public volatile Object retryPolicy = new LazyLock();

    @Override
    public LensMapper2 createUseCase() {
        Object createUseCase = this.analyticsSink;
        // Fast path: once the slot holds the built object the instanceof test fails and no monitor
        // is entered.
        if (createUseCase instanceof LazyLock) {
            synchronized (createUseCase) {
                // Re-read under the lock, because another thread may have filled the slot between
                // the first read and entering synchronized; skipping this would build a second
                // instance.
                Object checkMoreInstance = this.analyticsSink;
                if (checkMoreInstance instanceof LazyLock) {
                    // getClock locks its own slot while this slot's lock is still held, so the
                    // locks nest from this slot to the clock's.
                    DurationConverter clock = this.getClock();
                    NotificationListener analyticsEventHandler = ((CameraComponent) this.dependencies).getAnalytics();
                    Intrinsics.checkNotNullParameter(clock, "clock");
                    Intrinsics.checkNotNullParameter(analyticsEventHandler, "analyticsEventHandler");
                    LazyOutputsSource createInstance = new LazyOutputsSource(new LensOutputSource(), clock, analyticsEventHandler);
                    LazyLock.reentrantCheck(this.analyticsSink, createInstance);
                    // Assigned only after construction succeeds; if anything above throws, the
                    // slot keeps its lock object and the next call tries again.
                    this.analyticsSink = createInstance;
                    checkMoreInstance = createInstance;
                }
                createUseCase = checkMoreInstance;
            }
        }
        return (LensMapper2)createUseCase;
    }

    /**
     * Lazily builds a BadgeVisibilityFlow from the configuration repository and the shared clock,
     * caching it in the configRepository slot; getFavoriteTransformer is its shown caller.
     */
    public final Disposable2 getConfigRepository() {
        Object initInstance = this.configRepository;
        if (initInstance instanceof LazyLock) {
            synchronized (initInstance) {
                Object checkInitInstance = this.configRepository;
                if (checkInitInstance instanceof LazyLock) {
                    ServiceProvider configurationRepository = ((CameraComponent) this.dependencies).getConfigurationRepository();
                    DurationConverter clock = this.getClock();
                    Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
                    Intrinsics.checkNotNullParameter(clock, "clock");
                    BadgeVisibilityFlow initInstance2 = new BadgeVisibilityFlow(configurationRepository, clock);
                    LazyLock.reentrantCheck(this.configRepository, initInstance2);
                    this.configRepository = initInstance2;
                    checkInitInstance = initInstance2;
                }
                initInstance = checkInitInstance;
            }
        }
        return (Disposable2)initInstance;
    }

    /**
     * Returns an ArBarItemProvider cached in the itemProvider slot, built from arBarShoppingMode,
     * the configuration repository and the qualified schedulers; getShoppingModeTransformer
     * depends on it.
     */
    public final ShoppingModeRepository getShoppingModeRepository() {
       Object lockVar = this.itemProvider;
        if (lockVar instanceof LazyLock) {
            synchronized (lockVar) {
               Object lockVar2 = this.itemProvider;
                if (lockVar2 instanceof LazyLock) {
                    Observable<ShoppingMode> shoppingModeSource = this.arBarShoppingMode;
                    ServiceProvider configurationRepository = ((CameraComponent) this.dependencies).getConfigurationRepository();
                    SchedulerProvider2 qualifiedSchedulers = this.getQualifiedSchedulers();
                    Intrinsics.checkNotNullParameter(shoppingModeSource, "arBarShoppingMode");
                    Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
                    Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
                    ArBarItemProvider arBarItemProvider = new ArBarItemProvider(shoppingModeSource, configurationRepository, qualifiedSchedulers);
                    LazyLock.reentrantCheck(this.itemProvider, arBarItemProvider);
                    this.itemProvider = arBarItemProvider;
                    lockVar2 = arBarItemProvider;
                }
                lockVar = lockVar2;
            }
        }
        return (ShoppingModeRepository)lockVar;
    }

    /**
     * Caches a TooltipStateProvider over the configuration repository in the onboardingSource
     * slot.
     */
    public final StateSource getOnboardingSource() {
        Object pausableLock = this.onboardingSource;
        if (pausableLock instanceof LazyLock) {
            synchronized (pausableLock) {
                Object pausableLock2 = this.onboardingSource;
                if (pausableLock2 instanceof LazyLock) {
                    ServiceProvider configurationRepository = ((CameraComponent) this.dependencies).getConfigurationRepository();
                    Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
                    TooltipStateProvider tooltipStateProvider = new TooltipStateProvider(configurationRepository);
                    LazyLock.reentrantCheck(this.onboardingSource, tooltipStateProvider);
                    this.onboardingSource = tooltipStateProvider;
                    pausableLock2 = tooltipStateProvider;
                }
                pausableLock = pausableLock2;
            }
        }
        return (StateSource)pausableLock;
    }

    /**
     * Always resolves to the SystemClock2 singleton; the locking only makes its first publication
     * follow the same pattern as the other slots.
     */
    public final DurationConverter getClock() {
        Object initClock = this.clock;
        if (initClock instanceof LazyLock) {
            synchronized (initClock) {
                Object clockInstance = this.clock;
                if (clockInstance instanceof LazyLock) {
                    clockInstance = SystemClock2.INSTANCE;
                    LazyLock.reentrantCheck(this.clock, clockInstance);
                    this.clock = clockInstance;
                }
                initClock = clockInstance;
            }
        }
        return (DurationConverter)initClock;
    }

   /**
    * Reads the onboarding provider's value once and caches it; the cast throws ClassCastException
    * if the provider yields something that is not an Observable.
    */
   public final Observable<TooltipConfiguration> getOnboardingConfig() {
       Object lensSourceData = this.onboardingConfig;
        if (lensSourceData instanceof LazyLock) {
            synchronized (lensSourceData) {
               Object checkLensSourceData = this.onboardingConfig;
                if (checkLensSourceData instanceof LazyLock) {
                    ValueSupplier4 arBarOnboardingConfigurationProvider = this.onboardingProvider;
                    Intrinsics.checkNotNullParameter(arBarOnboardingConfigurationProvider, "arBarOnboardingConfigurationProvider");
                    Observable value = (Observable) arBarOnboardingConfigurationProvider.getValue2();
                    LazyLock.reentrantCheck(this.onboardingConfig, value);
                    this.onboardingConfig = value;
                    checkLensSourceData = value;
                }
                lensSourceData = checkLensSourceData;
            }
        }
        return (Observable)lensSourceData;
    }

   /**
    * Tags the attributed feature with the name ArBarComponent and asks the scheduler provider,
    * which must be a LazyFeatureHolder, to create a subscription for that tag; the result is
    * cached and shared by the item provider and the badge component.
    */
   public final SchedulerProvider2 getQualifiedSchedulers() {
       Object lockedRaylistInstance = this.schedulers;
        if (lockedRaylistInstance instanceof LazyLock) {
            synchronized (lockedRaylistInstance) {
               Object schedulerInstance = this.schedulers;
                if (schedulerInstance instanceof LazyLock) {
                    SchedulersProvider schedulerProvider = ((CameraComponent) this.dependencies).getSchedulerProvider();
                    NamedProject attributedFeature = ((CameraComponent) this.dependencies).getAttributedFeature();
                    Intrinsics.checkNotNullParameter(schedulerProvider, "schedulersProvider");
                    Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
                    FeaturePath attributedFeature2 = attributedFeature.newTagged("ArBarComponent");
                    schedulerInstance = ((LazyFeatureHolder) schedulerProvider).createSubscription(attributedFeature2);
                    LazyLock.reentrantCheck(this.schedulers, schedulerInstance);
                    this.schedulers = schedulerInstance;
                }
                lockedRaylistInstance = schedulerInstance;
            }
        }
        return (SchedulerProvider2)lockedRaylistInstance;
    }

    /**
     * Reads through to dependencies on every call; unlike the slot getters, nothing is cached
     * here.
     */
    public NamedProject getAttributedFeature() {
        return ((CameraComponent) this.dependencies).getAttributedFeature();
    }

    public SchedulersProvider getSchedulersProvider() {
        return ((CameraComponent) this.dependencies).getSchedulerProvider();
    }

    /**
     * Only stores its arguments; no null checks are made and nothing is built until a getter runs.
     */
    public ArBarComponent(
            MarkerTwo dependencies,
            Observable<UnitValue> arBarFeatureProvider,
            Observable<Boolean> favoriteAvailable,
            Observable<ProviderSource> shoppingItemsProvider,
            Observable<ViewInsets> arBarConfigProvider,
            Observable<ViewStub> viewStubProvider,
            Observable<Boolean> resultsEnabled,
            ValueConsumer<ParameterBase> favoriteActionConfiguration,
            Observable<Boolean> shoppingEnabled,
            Observable<ShoppingState> shoppingSource,
            ValueSupplier4 onboardingProvider,
            ExtensionCallback<View, Observable<LensEventStream>> viewBinders,
            Boolean defaultVisibility,
            Observable<ShoppingMode> arBarShoppingMode) {
        this.dependencies = dependencies;
        this.viewBinders = viewBinders;
        this.viewStubProvider = viewStubProvider;
        this.arBarConfigProvider = arBarConfigProvider;
        this.arBarFeatureProvider = arBarFeatureProvider;
        this.onboardingProvider = onboardingProvider;
        this.shoppingItemsProvider = shoppingItemsProvider;
        this.arBarShoppingMode = arBarShoppingMode;
        this.favoriteAvailable = favoriteAvailable;
        this.resultsEnabled = resultsEnabled;
        this.defaultVisibility = defaultVisibility;
        this.favoriteActionConfiguration = favoriteActionConfiguration;
        this.shoppingEnabled = shoppingEnabled;
        this.shoppingSource = shoppingSource;
    }

    /**
     * Builds the shopping transformer once via ArBarFactory.createShoppingBar from the
     * shopping-mode stream, shoppingEnabled, shoppingSource and the shopping-mode repository,
     * which is itself created here on first need.
     */
    public final CarouselTransformer<ProviderSource, ProviderSource> getShoppingModeTransformer() {
        Object cameraFactoryInstance = this.shoppingTransformer;
        if (cameraFactoryInstance instanceof LazyLock) {
            synchronized (cameraFactoryInstance) {
                Object cameraFactoryInstance2 = this.shoppingTransformer;
                if (cameraFactoryInstance2 instanceof LazyLock) {
                    Observable<ShoppingMode> arBarShoppingMode = this.arBarShoppingMode;
                    ShoppingModeRepository shoppingModeRepository = this.getShoppingModeRepository();
                    cameraFactoryInstance2 = ArBarFactory.createShoppingBar(arBarShoppingMode,
                            this.shoppingEnabled, this.shoppingSource, shoppingModeRepository);
                    LazyLock.reentrantCheck(this.shoppingTransformer, cameraFactoryInstance2);
                    this.shoppingTransformer = cameraFactoryInstance2;
                }
                cameraFactoryInstance = cameraFactoryInstance2;
            }
        }
        return (CarouselTransformer<ProviderSource, ProviderSource>)cameraFactoryInstance;
    }

    /**
     * Builds the favorite badge transformer once. Under this slot's lock it reads the lifecycle
     * signal from dependencies and resolves the schedulers, the config repository (and through it
     * the clock) and the onboarding config, each under its own lock.
     */
    public final CarouselTransformer<SharedBaseHolder, SharedBaseHolder> getFavoriteTransformer() {
        Object lensMapperInstance = this.favoriteTransformer;
        if (lensMapperInstance instanceof LazyLock) {
            synchronized (lensMapperInstance) {
               Object lensMapperInstance2 = this.favoriteTransformer;
                if (lensMapperInstance2 instanceof LazyLock) {
                    CarouselTransformer createBadgeComponent = ArBarFactory.createBadgeComponent(
                            this.favoriteAvailable,
                           ((CameraComponent) this.dependencies).getLifecycleSignal(),
                            this.resultsEnabled,
                            this.getQualifiedSchedulers(),
                            this.getConfigRepository(),
                            this.getOnboardingConfig(),
                            this.defaultVisibility
                    );
                    LazyLock.reentrantCheck(this.favoriteTransformer, createBadgeComponent);
                    this.favoriteTransformer = createBadgeComponent;
                    lensMapperInstance2 = createBadgeComponent;
                }
                lensMapperInstance = lensMapperInstance2;
            }
        }
        return (CarouselTransformer<SharedBaseHolder, SharedBaseHolder>)lensMapperInstance;
    }
}
