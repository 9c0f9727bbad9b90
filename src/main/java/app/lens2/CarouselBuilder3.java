/*
 * Builds and hands out the carousel's collaborators from one camera component and a long list of
 * signals and flags given to the constructor. Pass-through getters such as provideStore,
 * provideConfig and provideLogger read the component on every call. The other getters compute
 * their result once and then return that same object. The feature checks read the component's
 * configuration repository, and createCarouselRenderer sits on top: it pulls the cached use case,
 * the flag getters, both badge observables and the items provider into one transformer. No call
 * order is needed, because each cached getter builds what it depends on when it is first asked.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import inflater.InflaterCallback;

import java.util.Set;

/**
 * Dependency module for the carousel. It keeps its constructor inputs and builds each derived
 * object at most once, using double-checked locking on the LazyLock that sits in each cache
 * field.
 */
public final class CarouselBuilder3 extends LensStateBase {

    // Lazily computed values; each holds a LazyLock until it is first computed under its own lock.
    public volatile Object scheduleUseCaseCache = new LazyLock();
    public volatile Object bundledLensesCache = new LazyLock();
    public volatile Object actionListenerCache = new LazyLock();
    public volatile Object leftSideCache = new LazyLock();
    public volatile Object updateSelectedLensCache = new LazyLock();
    public volatile Object fakeItemsCache = new LazyLock();
    public volatile Object blueBadgesCache = new LazyLock();
    public volatile Object debugOverlayCache = new LazyLock();
    public volatile Object itemsProviderCache = new LazyLock();
    public volatile Object transformerCache = new LazyLock();
    public volatile Object lensItemsCache = new LazyLock();
    public volatile Object lensStateCache = new LazyLock();
    public volatile Object viewStateCache = new LazyLock();
    public volatile Object lensDebugCache = new LazyLock();
    public volatile Object viewProviderCache = new LazyLock();
    public volatile Object renderCache = new LazyLock();
    public volatile Object schedulersCache = new LazyLock();
    /**
     * Each use of this field casts it to CameraComponent, so a CarouselComponent of another type
     * fails with ClassCastException the first time a getter needs it.
     */
    public final CarouselComponent carouselComponent;
    public final EmptyMarker3 contextProvider;
    public final MarkerType lensState;
    /**
     * Unboxed by shouldInsertBundledLenses and shouldInsertFakeCarouselItems, so it must be
     * non-null when those run; getDependencies passes the raw Boolean on to createCarouselUseCase.
     */
    public final Boolean debugEnabled;
    /**
     * Unboxed by shouldInsertFakeCarouselItems and also passed as a raw Boolean to
     * createCarouselUseCase.
     */
    public final Boolean fakeItemsEnabled;
    public final Observable<Double> scrollPosition;
    public final Observable<ShutterState> shutterState;
    public final Observable<com.belrorix.camerakit.internal.o7_2> lensSource;
    public final LensResolver lensResolver;
    public final Observable<com.belrorix.camerakit.internal.FetchMode> fetchMode;
    public final CarouselConfig carouselConfiguration;
    public final Observable<LensProvider> viewProvider;
    /**
     * Passed to createCarouselTransformer as a Boolean object without unboxing, so a null here
     * reaches it unchanged.
     */
    public final Boolean lensesEnabled;
    /**
     * Unboxed by shouldInsertFakeCarouselItems, so it must be non-null by then.
     */
    public final Boolean hiddenByDefault;
    public final Observable<ValueOptions> valueOptions;
    public final Observable<ViewInsets> safeAreaInsets;
    public final Marker17 shutterDebouncer;
    public final Observable<Boolean> enableLeftSideSignal;
    public final Observable<Boolean> shouldUpdateSelectionSignal;
    /**
     * Goes to the transformer as given, separately from isScheduleUseCaseEnabled, which is read
     * from the repository and feeds both the use case and the transformer.
     */
    public final Boolean shouldUseSwitchScheduleUseCase;
    public final Observable<Integer> position;
    public final Observable<Boolean> pinnedState;
    public final Observable<Boolean> hiddenState;
    public final Observable<Boolean> lockDiceSignal;
    public final Boolean nightModePrecondition;
    public final StringConverter lensTextDescriber;
    public final ModelMarker stateAdapter;
    public final LayoutConfiguration2 layoutConfiguration;
    public final EmptyTag2 callback;
    public final Observable<Boolean> interactionSignal;
    public final Observable<ViewStub> viewStubSignal;
    public final Observable<Boolean> stateSignal;
    public final Set<? extends ExtensionCallback<? super LensStateBase, ? extends ObservableSource2<? extends ActionListener, ? extends ValueSupplier3<? extends ActionListener>>>> extensions;

    /**
     * Only stores its arguments and computes or checks nothing, so a null input shows up later,
     * when a getter unboxes it or passes it on.
     */
    public CarouselBuilder3(CarouselComponent carouselComponent, Observable viewProvider, LayoutConfiguration2 layoutConfiguration, Boolean lensesEnabled, Boolean debugEnabled, Boolean hiddenByDefault, Boolean fakeItemsEnabled, Observable hiddenState, Observable valueOptions, Observable scrollPosition, Observable safeAreaInsets, EmptyMarker3 contextProvider, ModelMarker stateAdapter, Marker17 shutterDebouncer, EmptyTag2 callback, CarouselConfig carouselConfiguration, LensResolver lensResolver, Observable viewStubSignal, Observable shutterState, MarkerType lensState, Observable enableLeftSideSignal, Observable interactionSignal, Observable lockDiceSignal, Observable shouldUpdateSelectionSignal, Observable stateSignal, Observable fetchMode, Boolean shouldUseSwitchScheduleUseCase, Boolean nightModePrecondition, Observable lensSource, StringConverter lensTextDescriber, Observable position, Observable pinnedState, Set extensions) {
        super();
        this.carouselComponent = carouselComponent;
        this.contextProvider = contextProvider;
        this.lensState = lensState;
        this.debugEnabled = debugEnabled;
        this.fakeItemsEnabled = fakeItemsEnabled;
        this.scrollPosition = scrollPosition;
        this.shutterState = shutterState;
        this.lensSource = lensSource;
        this.lensResolver = lensResolver;
        this.fetchMode = fetchMode;
        this.carouselConfiguration = carouselConfiguration;
        this.viewProvider = viewProvider;
        this.lensesEnabled = lensesEnabled;
        this.hiddenByDefault = hiddenByDefault;
        this.valueOptions = valueOptions;
        this.safeAreaInsets = safeAreaInsets;
        this.shutterDebouncer = shutterDebouncer;
        this.enableLeftSideSignal = enableLeftSideSignal;
        this.shouldUpdateSelectionSignal = shouldUpdateSelectionSignal;
        this.shouldUseSwitchScheduleUseCase = shouldUseSwitchScheduleUseCase;
        this.position = position;
        this.pinnedState = pinnedState;
        this.hiddenState = hiddenState;
        this.lockDiceSignal = lockDiceSignal;
        this.nightModePrecondition = nightModePrecondition;
        this.lensTextDescriber = lensTextDescriber;
        this.stateAdapter = stateAdapter;
        this.layoutConfiguration = layoutConfiguration;
        this.callback = callback;
        this.interactionSignal = interactionSignal;
        this.viewStubSignal = viewStubSignal;
        this.stateSignal = stateSignal;
        this.extensions = extensions;
    }

    /**
     * Returns the component's viewFactory field directly; it is read anew on each call and not
     * cached.
     */
    @Override
    public ExtensionCallback<Context, InflaterCallback> provideStore() {
        CarouselComponent carouselComponent = this.carouselComponent;
        return ((CameraComponent) carouselComponent).viewFactory;
    }

    /**
     * First an unsynchronized read of the volatile field, which skips locking once a value is
     * stored. Otherwise the LazyLock held in the field is locked and the field is read again,
     * because another thread may have filled it in the meantime. Under the lock, the component's
     * scheduler provider, cast to LazyFeatureHolder, subscribes the attributed feature with the
     * tag "CarouselBuilder", and that result is stored and returned as a SchedulerProvider2. The
     * same pattern repeats in every cached getter below.
     */
    @Override
    public SchedulerProvider2 getScheduler() {
        Object cached = this.schedulersCache;
        Object result = cached;
        if ((cached instanceof LazyLock)) {
            synchronized (cached) {
                Object value = this.schedulersCache;
                if ((value instanceof LazyLock)) {
                    CarouselComponent carouselComponent = this.carouselComponent;
                    Listener4 listener = ((CameraComponent) carouselComponent).getSchedulerProvider();
                    CarouselComponent carouselComponent2 = this.carouselComponent;
                    NamedProject namedProject = ((CameraComponent) carouselComponent2).getAttributedFeature();
                    Intrinsics.checkNotNull(listener, "schedulersProvider");
                    Intrinsics.checkNotNull(namedProject, "attributedFeature");
                    LazyFeatureHolder lazyFeatureHolder = (LazyFeatureHolder) listener;
                    value = lazyFeatureHolder.subscribeFeature(namedProject, "CarouselBuilder");
                    // The field is overwritten only once the value is complete, so a reader that
                    // sees a value other than a LazyLock sees a finished object; the volatile
                    // write publishes it to other threads.
                    LazyLock.reentrantCheck(this.schedulersCache, value);
                    this.schedulersCache = value;
                }
                cached = value;
                result = value;
            }
        }
        return (SchedulerProvider2) result;
    }

    /**
     * True only when CAMERA_CAROUSEL_BUNDLED_LENSES is enabled and debugEnabled is false. For
     * example, debugEnabled true gives false whatever the flag says. The answer is computed once,
     * so a later change of the flag in the repository is not seen by this builder.
     */
    public final boolean shouldInsertBundledLenses() {
        Object cached = this.bundledLensesCache;
        Object result = cached;
        if ((cached instanceof LazyLock)) {
            synchronized (cached) {
                Object value = this.bundledLensesCache;
                if ((value instanceof LazyLock)) {
                    CarouselComponent carouselComponent = this.carouselComponent;
                    ServiceProvider repository = ((CameraComponent) carouselComponent).getConfigurationRepository();
                    boolean debug = this.debugEnabled.booleanValue();
                    Intrinsics.checkNotNull(repository, "configurationRepository");
                    Intrinsics.stringPlus("LOOK:", "CarouselBuilder.Module#shouldInsertBundledLenses");
                    // The feature is checked on the left of the &&, so the repository is queried
                    // even in debug mode.
                    value = repository.getClock().isEnabled(com.belrorix.camerakit.internal.CameraFeature.CAMERA_CAROUSEL_BUNDLED_LENSES) && !debug;
                    LazyLock.reentrantCheck(this.bundledLensesCache, value);
                    this.bundledLensesCache = value;
                }
                cached = value;
                result = value;
            }
        }
        return ((Boolean) result).booleanValue();
    }

    /**
     * True only when hiddenByDefault, debugEnabled and fakeItemsEnabled are all false and
     * CAMERA_CAROUSEL_FAKE_ITEMS is enabled. For example, all three false with the flag on gives
     * true, while any one of the three set to true gives false.
     */
    public final boolean shouldInsertFakeCarouselItems() {
        Object cached = this.fakeItemsCache;
        Object result = cached;
        if ((cached instanceof LazyLock)) {
            synchronized (cached) {
                Object value = this.fakeItemsCache;
                if ((value instanceof LazyLock)) {
                    CarouselComponent carouselComponent = this.carouselComponent;
                    ServiceProvider repository = ((CameraComponent) carouselComponent).getConfigurationRepository();
                    // All three Boolean fields are unboxed before the repository check, so a null
                    // one throws NullPointerException even when another field would already decide
                    // the result.
                    boolean debug = this.debugEnabled.booleanValue();
                    boolean fakeItems = this.fakeItemsEnabled.booleanValue();
                    boolean hidden = this.hiddenByDefault.booleanValue();
                    Intrinsics.checkNotNull(repository, "configurationRepository");
                    Intrinsics.stringPlus("LOOK:", "CarouselBuilder.Module#shouldInsertFakeCarouselItems");
                    // The feature is tested last, so the repository is queried only when all three
                    // local flags are false.
                    value = !hidden && !debug && !fakeItems && repository.getClock().isEnabled(com.belrorix.camerakit.internal.CameraFeature.CAMERA_CAROUSEL_FAKE_ITEMS);
                    LazyLock.reentrantCheck(this.fakeItemsCache, value);
                    this.fakeItemsCache = value;
                }
                cached = value;
                result = value;
            }
        }
        return ((Boolean) result).booleanValue();
    }

    /**
     * Wraps the configuration repository in one LensFavoritesState, built on the first call and
     * then shared by every caller, including createCarouselRenderer.
     */
    public final Marker34 getCarouselItemsProvider() {
        Object cached = this.itemsProviderCache;
        Object result = cached;
        if ((cached instanceof LazyLock)) {
            synchronized (cached) {
                Object value = this.itemsProviderCache;
                if ((value instanceof LazyLock)) {
                    CarouselComponent carouselComponent = this.carouselComponent;
                    ServiceProvider repository = ((CameraComponent) carouselComponent).getConfigurationRepository();
                    Intrinsics.checkNotNull(repository, "configurationRepository");
                    value = new LensFavoritesState(repository);
                    LazyLock.reentrantCheck(this.itemsProviderCache, value);
                    this.itemsProviderCache = value;
                }
                cached = value;
                result = value;
            }
        }
        return (Marker34) result;
    }

    /**
     * Reads CAMERA_LEFT_CAROUSEL_SUPPORT once, caches the boxed answer, and createCarouselRenderer
     * hands it to the transformer.
     */
    public final boolean isCarouselLeftSideEnabled() {
        Object cached = this.leftSideCache;
        Object result = cached;
        if ((cached instanceof LazyLock)) {
            synchronized (cached) {
                Object value = this.leftSideCache;
                if ((value instanceof LazyLock)) {
                    CarouselComponent carouselComponent = this.carouselComponent;
                    ServiceProvider repository = ((CameraComponent) carouselComponent).getConfigurationRepository();
                    Intrinsics.checkNotNull(repository, "configurationRepository");
                    Intrinsics.stringPlus("LOOK:", "CarouselBuilder.Module#isCarouselLeftSideEnabled");
                    boolean leftCarouselEnabled = repository.getClock().isEnabled(com.belrorix.camerakit.internal.CameraFeature.CAMERA_LEFT_CAROUSEL_SUPPORT);
                    value = Boolean.valueOf(leftCarouselEnabled);
                    LazyLock.reentrantCheck(this.leftSideCache, value);
                    this.leftSideCache = value;
                }
                cached = value;
                result = value;
            }
        }
        return ((Boolean) result).booleanValue();
    }

    /**
     * Treats layoutConfiguration.widgetGroupIdRes as the id to inflate. When that id is null,
     * EmptyObservable3.EMPTY is cached. Otherwise ViewStubInflater2.inflate is given the id and
     * viewProvider.getByType(View.class), and the result of withId(1).build() is cached. Unlike
     * the other cached getters, this one needs no component call, only the layout configuration
     * and viewProvider, and both are null-checked under the lock.
     */
    public final Observable<ViewGroup> getCarouselViewProvider() {
        Object cached = this.viewProviderCache;
        Object result = cached;
        if ((cached instanceof LazyLock)) {
            synchronized (cached) {
                Object value = this.viewProviderCache;
                // current starts as the value read under the lock, so a value stored first by
                // another thread is what gets returned.
                Object current = value;
                if ((value instanceof LazyLock)) {
                    LayoutConfiguration2 layoutConfiguration2 = this.layoutConfiguration;
                    Observable<LensProvider> observable = this.viewProvider;
                    Intrinsics.checkNotNull(layoutConfiguration2, "layoutConfiguration");
                    Intrinsics.checkNotNull(observable, "viewProvider");
                    Number number = layoutConfiguration2.widgetGroupIdRes;
                    if (number == null) {
                        value = null;
                    } else {
                        int intValue = number.intValue();
                        value = ViewStubInflater2.inflate(intValue,
                            observable.getByType(View.class)).withId(1).build();
                    }
                    // Covers both a null id and a build() that yields null, so callers get an
                    // Observable rather than null.
                    if (value == null) {
                        value = EmptyObservable3.EMPTY;
                    }
                    LazyLock.reentrantCheck(this.viewProviderCache, value);
                    this.viewProviderCache = value;
                    current = value;
                }
                cached = value;
                result = current;
            }
        }
        return (Observable) result;
    }

    /**
     * Reads CAMERA_CAROUSEL_SWITCH_SCHEDULE once. getDependencies and createCarouselRenderer both
     * call this, so the use case and the transformer see the same answer.
     */
    public final boolean isScheduleUseCaseEnabled() {
        Object cached = this.scheduleUseCaseCache;
        Object result = cached;
        if ((cached instanceof LazyLock)) {
            synchronized (cached) {
                Object value = this.scheduleUseCaseCache;
                if ((value instanceof LazyLock)) {
                    CarouselComponent carouselComponent = this.carouselComponent;
                    ServiceProvider repository = ((CameraComponent) carouselComponent).getConfigurationRepository();
                    Intrinsics.checkNotNull(repository, "configurationRepository");
                    Intrinsics.stringPlus("LOOK:", "CarouselBuilder.Module#isScheduleUseCaseEnabled");
                    boolean switchSchedule = repository.getClock().isEnabled(com.belrorix.camerakit.internal.CameraFeature.CAMERA_CAROUSEL_SWITCH_SCHEDULE);
                    value = Boolean.valueOf(switchSchedule);
                    LazyLock.reentrantCheck(this.scheduleUseCaseCache, value);
                    this.scheduleUseCaseCache = value;
                }
                cached = value;
                result = value;
            }
        }
        return ((Boolean) result).booleanValue();
    }

    /**
     * Reads LENS_CAROUSEL_TEST_SHOULD_UPDATE_SELECTED_LENS once and caches it for
     * createCarouselRenderer.
     */
    public final boolean shouldUpdateSelectedLens() {
        Object cached = this.updateSelectedLensCache;
        Object result = cached;
        if ((cached instanceof LazyLock)) {
            synchronized (cached) {
                Object value = this.updateSelectedLensCache;
                if ((value instanceof LazyLock)) {
                    CarouselComponent carouselComponent = this.carouselComponent;
                    ServiceProvider repository = ((CameraComponent) carouselComponent).getConfigurationRepository();
                    Intrinsics.checkNotNull(repository, "configurationRepository");
                    Intrinsics.stringPlus("LOOK:", "CarouselBuilder.Module#shouldUpdateSelectedLens");
                    boolean selected = repository.getClock().isEnabled(
                        com.belrorix.camerakit.internal.CameraFeature.LENS_CAROUSEL_TEST_SHOULD_UPDATE_SELECTED_LENS);
                    value = Boolean.valueOf(selected);
                    LazyLock.reentrantCheck(this.updateSelectedLensCache, value);
                    this.updateSelectedLensCache = value;
                }
                cached = value;
                result = value;
            }
        }
        return ((Boolean) result).booleanValue();
    }

    /**
     * Caches the Observable itself rather than a boolean. The stream from
     * MediaUtils.createWith(repository, null, 1).getBoolean for CAMERA_LENS_BLUE_BADGES is built
     * once, and every caller receives that same stream object.
     */
    public final Observable<Boolean> showBlueBadges() {
        Object cached = this.blueBadgesCache;
        Object result = cached;
        if ((cached instanceof LazyLock)) {
            synchronized (cached) {
                Object value = this.blueBadgesCache;
                if ((value instanceof LazyLock)) {
                    CarouselComponent carouselComponent = this.carouselComponent;
                    ServiceProvider repository = ((CameraComponent) carouselComponent).getConfigurationRepository();
                    Intrinsics.checkNotNull(repository, "configurationRepository");
                    Intrinsics.stringPlus("LOOK:", "CarouselBuilder.Module#showBlueBadges");
                    value = com.belrorix.camerakit.internal.MediaUtils.createWith(repository, null, 1)
                            .getBoolean(com.belrorix.camerakit.internal.CameraFeature.CAMERA_LENS_BLUE_BADGES);
                    LazyLock.reentrantCheck(this.blueBadgesCache, value);
                    this.blueBadgesCache = value;
                }
                cached = value;
                result = value;
            }
        }
        return (Observable) result;
    }

    /**
     * Works the same way as showBlueBadges, but for CAMERA_CAROUSEL_ITEM_DEBUG_OVERLAY; the stream
     * is created once and shared.
     */
    public final Observable<Boolean> showItemDebugOverlay() {
        Object cached = this.debugOverlayCache;
        Object result = cached;
        if ((cached instanceof LazyLock)) {
            synchronized (cached) {
                Object value = this.debugOverlayCache;
                if ((value instanceof LazyLock)) {
                    CarouselComponent carouselComponent = this.carouselComponent;
                    ServiceProvider repository = ((CameraComponent) carouselComponent).getConfigurationRepository();
                    Intrinsics.checkNotNull(repository, "configurationRepository");
                    Intrinsics.stringPlus("LOOK:", "CarouselBuilder.Module#showItemDebugOverlay");
                    value = com.belrorix.camerakit.internal.MediaUtils.createWith(repository, null, 1)
                            .getBoolean(com.belrorix.camerakit.internal.CameraFeature.CAMERA_CAROUSEL_ITEM_DEBUG_OVERLAY);
                    LazyLock.reentrantCheck(this.debugOverlayCache, value);
                    this.debugOverlayCache = value;
                }
                cached = value;
                result = value;
            }
        }
        return (Observable) result;
    }

    /**
     * Not cached: returns the component's scheduler provider on each call, the same object that
     * getScheduler wraps once.
     */
    @Override
    public Listener4 provideConfig() {
        CarouselComponent carouselComponent = this.carouselComponent;
        return ((CameraComponent) carouselComponent).getSchedulerProvider();
    }

    /**
     * Returns the component's lifecycle signal, read afresh on each call.
     */
    @Override
    public Observable<LensBaseState> provideExecutor() {
        CarouselComponent carouselComponent = this.carouselComponent;
        return ((CameraComponent) carouselComponent).getLifecycleSignal();
    }

    /**
     * Builds the carousel use case once through CarouselBuilder2.createCarouselUseCase. While it
     * holds this cache's lock it calls isScheduleUseCaseEnabled and shouldInsertBundledLenses,
     * which take their own locks, so the locks are always taken use case first, then flag. Keep
     * that order when adding calls, because two threads taking the same pair of locks in opposite
     * orders could deadlock.
     */
    @Override
    public CarouselUseCase getDependencies() {
        Object cached = this.actionListenerCache;
        Object result = cached;
        if ((cached instanceof LazyLock)) {
            synchronized (cached) {
                Object value = this.actionListenerCache;
                if ((value instanceof LazyLock)) {
                    value = CarouselBuilder2.createCarouselUseCase(isScheduleUseCaseEnabled(),
                        this.debugEnabled, this.fakeItemsEnabled, ((CameraComponent) this.carouselComponent).getSessionProvider(),
                        ((CameraComponent) this.carouselComponent).getAttributedFeature(),
                        ((CameraComponent) this.carouselComponent).getSchedulerProvider(),
                        ((CameraComponent) this.carouselComponent).getLifecycleSignal(),
                        ((CameraComponent) this.carouselComponent).getLensCoreSource(), ((CameraComponent) this.carouselComponent).getAnalytics(),
                        this.scrollPosition, this.shutterState, this.lensSource, this.lensResolver, shouldInsertBundledLenses(),
                        ((CameraComponent) this.carouselComponent).getConfigurationRepository(), this.fetchMode,
                        this.carouselConfiguration);
                    LazyLock.reentrantCheck(this.actionListenerCache, value);
                    this.actionListenerCache = value;
                }
                cached = value;
                result = value;
            }
        }
        return (CarouselUseCase) result;
    }

    /**
     * Returns the component's analytics object, read afresh on each call.
     */
    @Override
    public NotificationListener provideLogger() {
        CarouselComponent carouselComponent = this.carouselComponent;
        return ((CameraComponent) carouselComponent).getAnalytics();
    }

    /**
     * Returns the component's attributed feature, the same object that getScheduler passes to
     * subscribeFeature.
     */
    @Override
    public NamedProject provideClock() {
        CarouselComponent carouselComponent = this.carouselComponent;
        return ((CameraComponent) carouselComponent).getAttributedFeature();
    }

    /**
     * Returns the lensState constructor argument unchanged.
     */
    @Override
    public MarkerType provideScheduler() {
        return this.lensState;
    }

    /**
     * Uncached access to the repository that each feature getter in this class queries.
     */
    public ServiceProvider getConfigurationRepository() {
        CarouselComponent carouselComponent = this.carouselComponent;
        return ((CameraComponent) carouselComponent).getConfigurationRepository();
    }

    /**
     * Top of the graph. Under its own lock it calls getDependencies and each cached flag, stream
     * and provider getter, each of which builds itself if still unset. It then hands them,
     * together with the component's services and the stored signals, to
     * CarouselBuilder2.createCarouselTransformer. Because getDependencies is cached, the
     * transformer gets the same CarouselUseCase instance that getDependencies returns to other
     * callers. Locks nest with this one outermost.
     */
    public final CarouselTransformer<AbstractRequestBinding, AbstractRequestBinding> createCarouselRenderer() {
        Object cached = this.transformerCache;
        Object result = cached;
        if ((cached instanceof LazyLock)) {
            synchronized (cached) {
                Object value = this.transformerCache;
                if ((value instanceof LazyLock)) {
                    CarouselUseCase dependencies = getDependencies();
                    boolean scheduleUseCase = isScheduleUseCaseEnabled();
                    Boolean boolean2 = this.lensesEnabled;
                    boolean leftCarouselEnabled = isCarouselLeftSideEnabled();
                    boolean updateSelectedLens = shouldUpdateSelectedLens();
                    boolean fakeCarouselItems = shouldInsertFakeCarouselItems();
                    Observable showBlueBadges = showBlueBadges();
                    Observable showItemDebugOverlay = showItemDebugOverlay();
                    Marker34 carouselItemsProvider = getCarouselItemsProvider();
                    CarouselComponent carouselComponent = this.carouselComponent;
                    value = CarouselBuilder2
                        .createCarouselTransformer(dependencies, scheduleUseCase, boolean2, leftCarouselEnabled, updateSelectedLens, fakeCarouselItems, showBlueBadges, showItemDebugOverlay, carouselItemsProvider,
                            ((CameraComponent) carouselComponent).getSessionProvider(),
                            this.lensResolver, ((CameraComponent) carouselComponent).getLifecycleSignal(),
                            this.valueOptions, this.safeAreaInsets, ((CameraComponent) carouselComponent).getAnalytics(),
                            this.shutterDebouncer, this.lensState,
                            ((CameraComponent) carouselComponent).getConfigurationRepository(),
                            ((CameraComponent) carouselComponent).getSchedulerProvider(),
                            ((CameraComponent) carouselComponent).getAttributedFeature(),
                            this.enableLeftSideSignal, this.shouldUpdateSelectionSignal, this.shouldUseSwitchScheduleUseCase, this.position, this.pinnedState,
                            this.hiddenState);
                    LazyLock.reentrantCheck(this.transformerCache, value);
                    this.transformerCache = value;
                }
                cached = value;
                result = value;
            }
        }
        return (CarouselTransformer<AbstractRequestBinding, AbstractRequestBinding>) result;
    }
}
