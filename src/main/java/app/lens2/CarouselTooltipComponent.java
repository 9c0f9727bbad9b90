/*
 * Lazily builds and caches, per instance, the parts of the carousel tooltip feature. Tooltip
 * settings come from the configuration repository. A use case combines the lens core, settings,
 * camera lifecycle and disableWhen. A view-model transformer is built from hideWhen and
 * windowRect, and schedulers are tagged with this component's name. observeResults joins these
 * with the view stream into a presenter. Each cache starts as a LazyLock and is replaced once,
 * under that lock, by the built object.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class CarouselTooltipComponent implements ResultSource {
    /**
     * This must be a CameraComponent at runtime, because each getter that reads it casts it to
     * reach repositories, sources and schedulers.
     */
    public final LensMarker16 appComponent;

    /**
     * The constructor stores these streams without checking them. A null one fails only when the
     * builder that first needs it runs.
     */
    public final Observable<CarouselTooltipView> viewProvider;
    public final Observable<ViewInsets> windowRect;
    public final Observable<Boolean> hideWhen;
    public final Observable<Boolean> disableWhen;

    /**
     * Each cache holds its own LazyLock until it is first used, then the built object. volatile
     * lets a thread that skips the lock still see the completed object.
     */
    public volatile Object transformerCache = new LazyLock();
    public volatile Object schedulersCache = new LazyLock();
    public volatile Object presenterCache = new LazyLock();
    public volatile Object tooltipSettingsCache = new LazyLock();
    public volatile Object useCaseCache = new LazyLock();

    static {
        new CapacityHint(20);
    }

    public CarouselTooltipComponent(
            LensMarker16 appComponent,
            Observable<CarouselTooltipView> viewProvider,
            Observable<ViewInsets> windowRect,
            Observable<Boolean> hideWhen,
            Observable<Boolean> disableWhen
    ) {
        this.appComponent = appComponent;
        this.viewProvider = viewProvider;
        this.windowRect = windowRect;
        this.hideWhen = hideWhen;
        this.disableWhen = disableWhen;
    }

    /**
     * Wraps the configuration repository in a LensStateHolder and caches it. The final cast
     * requires LensStateHolder to be a TooltipSettings.
     */
    public final TooltipSettings getTooltipSettings() {
        Object tooltipSettingsCache = this.tooltipSettingsCache;
        if (tooltipSettingsCache instanceof LazyLock) {
            // Locks on the placeholder, then reads the field again. If another thread finished
            // first, the field is no longer a LazyLock and that thread's object is returned.
            synchronized (tooltipSettingsCache) {
                tooltipSettingsCache = this.tooltipSettingsCache;
                if (tooltipSettingsCache instanceof LazyLock) {
                    ServiceProvider configurationRepository = ((CameraComponent) this.appComponent).getConfigurationRepository();
                    Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
                    LensStateHolder tooltipSettings = new LensStateHolder(configurationRepository);
                    LazyLock.reentrantCheck(this.tooltipSettingsCache, tooltipSettings);
                    this.tooltipSettingsCache = tooltipSettings;
                    tooltipSettingsCache = tooltipSettings;
                }
            }
        }

        return (TooltipSettings) tooltipSettingsCache;
    }

    /**
     * Builds LensOutputs4 once. Because it calls getTooltipSettings, the settings are built first
     * if needed, and the use case shares that same cached settings object.
     */
    public Lifecycle getUseCase() {
        Object useCaseCache = this.useCaseCache;
        if (useCaseCache instanceof LazyLock) {
            synchronized (useCaseCache) {
                useCaseCache = this.useCaseCache;
                if (useCaseCache instanceof LazyLock) {
                    Observable<LensCore2> lensCore = ((CameraComponent) this.appComponent).getLensCoreSource();
                    TooltipSettings tooltipSettings = getTooltipSettings();
                    Observable<Boolean> disableWhen = this.disableWhen;
                    Observable<LensBaseState> cameraLifecycle = ((CameraComponent) this.appComponent).getLifecycleSignal();
                    Intrinsics.checkNotNullParameter(lensCore, "lensCore");
                    Intrinsics.checkNotNullParameter(tooltipSettings, "carouselTooltipSettings");
                    Intrinsics.checkNotNullParameter(disableWhen, "disableWhen");
                    Intrinsics.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");

                    // The constructor takes cameraLifecycle before disableWhen, which is the
                    // reverse of the order of the local variables above.
                    LensOutputs4 useCase = new LensOutputs4(lensCore, tooltipSettings, cameraLifecycle, disableWhen);
                    LazyLock.reentrantCheck(this.useCaseCache, useCase);
                    this.useCaseCache = useCase;
                    useCaseCache = useCase;
                }
            }
        }

        return (Lifecycle) useCaseCache;
    }

    /**
     * Combines a ModeTransformer over hideWhen with a transformer made from windowRect. The
     * ModeTransformer is the first argument to combine.
     */
    public final CarouselTransformer<BaseTransform, BaseTransform> getViewModelTransformer() {
        Object transformerCache = this.transformerCache;
        if (transformerCache instanceof LazyLock) {
            synchronized (transformerCache) {
                transformerCache = this.transformerCache;
                if (transformerCache instanceof LazyLock) {
                    Observable<ViewInsets> windowRect = this.windowRect;
                    Observable<Boolean> hideWhen = this.hideWhen;

                    Intrinsics.checkNotNullParameter(windowRect, "windowRect");
                    Intrinsics.checkNotNullParameter(hideWhen, "hideWhen");

                    // The result is assigned straight to the local, so the same object is both
                    // stored in the field and returned.
                    transformerCache = ObservableTransformers.combine(
                            new ModeTransformer(hideWhen, 6),
                            ObservableTransformers.toObservableTransformer(windowRect)
                    );
                    LazyLock.reentrantCheck(this.transformerCache, transformerCache);
                    this.transformerCache = transformerCache;
                }
            }
        }

        return (CarouselTransformer<BaseTransform, BaseTransform>) transformerCache;
    }

    /**
     * Tags the attributed feature with this class's name and asks the scheduler provider for
     * schedulers for that path. The provider must be a LazyFeatureHolder at runtime.
     */
    public final SchedulerProvider2 getQualifiedSchedulers() {
        Object schedulersCache = this.schedulersCache;
        if (schedulersCache instanceof LazyLock) {
            synchronized (schedulersCache) {
                schedulersCache = this.schedulersCache;
                if (schedulersCache instanceof LazyLock) {
                    Listener4 schedulersProvider = ((CameraComponent) this.appComponent).getSchedulerProvider();
                    NamedProject attributedFeature = ((CameraComponent) this.appComponent).getAttributedFeature();

                    Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                    Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");

                    FeaturePath featurePath = attributedFeature.newTagged("CarouselTooltipComponent");

                    schedulersCache = ((LazyFeatureHolder) schedulersProvider).createSubscription(featurePath);
                    LazyLock.reentrantCheck(this.schedulersCache, schedulersCache);
                    this.schedulersCache = schedulersCache;
                }
            }
        }

        return (SchedulerProvider2) schedulersCache;
    }

    /**
     * The first call builds the presenter, which pulls in the use case, transformer and
     * schedulers, each built on demand. Locks nest from the presenter's placeholder into each
     * dependency's placeholder, and from the use case's into the settings'.
     */
    @Override
    public Observable observeResults() {
        Object presenterCache = this.presenterCache;
        if (presenterCache instanceof LazyLock) {
            synchronized (presenterCache) {
                presenterCache = this.presenterCache;
                if (presenterCache instanceof LazyLock) {
                    Observable<CarouselTooltipView> viewProvider = this.viewProvider;
                    Lifecycle useCase = this.getUseCase();
                    CarouselTransformer<BaseTransform, BaseTransform> viewModelTransformer = this.getViewModelTransformer();
                    SchedulerProvider2 qualifiedSchedulers = this.getQualifiedSchedulers();

                    Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
                    Intrinsics.checkNotNullParameter(useCase, "useCase");
                    Intrinsics.checkNotNullParameter(viewModelTransformer, "viewModelTransformer");
                    Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");

                    // The presenter gets the view stream, the use case, the transformer and the
                    // schedulers in that order.
                    ObservableCombiner presenter = new ObservableCombiner(viewProvider, useCase, viewModelTransformer, qualifiedSchedulers);

                    LazyLock.reentrantCheck(this.presenterCache, presenter);
                    this.presenterCache = presenter;
                    presenterCache = presenter;
                }
            }
        }

        // Once built, the cache holds the ObservableCombiner, and asObservable turns it into the
        // returned stream.
        ObservableCombiner presenter = (ObservableCombiner) presenterCache;
        Objects.requireNonNull(presenter);
        return Combiner.ReactiveUtilsKt.asObservable(presenter);
    }

    @Override
    public Disposable getController() {
        // Returns what y0 yields on the presenter's observable, so the first call builds every
        // cached part.
        return this.observeResults().y0();
    }
}
