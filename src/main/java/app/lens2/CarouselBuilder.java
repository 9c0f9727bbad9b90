/*
 * Builds a carousel component from a set of public, mutable settings. The constructor gives each
 * setting a default, mostly the shared EmptyObservable or a singleton INSTANCE, and callers then
 * overwrite fields directly. attachViewProvider reads the mode flags and carouselSource when it is
 * called, so they must be set before it; it replaces viewProvider with a traced, transformed and
 * shared stream. get() copies the settings into a ComponentBuilder, null-checks them in two
 * passes, reads them back and passes them to a new CarouselBuilder3, so each call yields a fresh
 * component built from the fields as they stand at that moment.
 */
package app.lens2;


import kotlin.Pair;
import common.CarouselUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.ViewStub;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Implementing ValueSupplier3 lets the builder itself be handed out as a supplier, with get()
 * producing the component on demand.
 */
public final class CarouselBuilder implements ValueSupplier3 {
    public final CameraMarker2 host;
    public Observable2<LensProvider> viewProvider;
    /**
     * Left null by the constructor; once a caller sets it, attachViewProvider uses it as the
     * transformer and ignores isDisabled, isLoading, isStatic and isNgsEnabled.
     */
    public TooltipPipeline<LensProvider, LensProvider> carouselSource;
    public LayoutConfiguration2 lensSource;
    /**
     * These flags start false. With all of them false, attachViewProvider picks mode 1.
     * isNgsEnabled is read only by attachViewProvider and is not copied in get().
     */
    public boolean isDisabled;
    public boolean isStatic;
    public boolean isNgsEnabled;
    public boolean isLoading;
    public boolean isHidden;
    public boolean isCarouselVisible;
    public Observable2<ValueOptions> cameraSignal;
    public Observable2<Double> cameraAverageFpsSignal;
    public Observable2<ViewInsets> lensesSignal;
    public EmptyMarker3 carouselConfig;
    public ModelMarker lensCache;
    public Marker17 lensLoader;
    public EmptyTag2 lensSelector;
    public LensRenderer lensRenderer;
    public LensResolver lensUsageTracker;
    public Observable2<ViewStub> viewStubSignal;
    public Observable2<CameraId> cameraIdSignal;
    public MarkerType cameraScreen;
    public SignalMarker cameraEventsHost;
    public Observable2<Boolean> hideBadgeSignal;
    public Observable2<Boolean> showBadgeSignal;
    public Observable2<Boolean> hideBitmojiSignal;
    public Observable2<Boolean> hideLensExplorerBadgeSignal;
    public Observable2<Boolean> hideBitmojiPopupSignal;
    public Observable2<com.belrorix.camerakit.internal.FetchMode> fetchModeSignal;
    public Observable2<com.belrorix.camerakit.internal.o7_2> downloadStatesSignal;
    public StringConverter carouselItemSource;
    public Observable2<Integer> maxItemsSignal;
    public Observable2<Boolean> showLoadingSignal;
    /**
     * Starts as an empty LinkedHashSet, so actions keep insertion order and an action equal to one
     * already present is not added again; get() passes this same set instance on rather than a
     * copy.
     */
    public Set<ExtensionCallback<LensStateBase, Pair<? extends ResultSource, ? extends ValueSupplier3<? extends ResultSource>>>> pendingActions;
    public boolean isCompact;
    public Observable2<Boolean> isVisibleSignal;
    public Observable2<Boolean> isInLensesCollectionModeSignal;

    public Observable<Boolean> downloadStatesAnimationEnabledSignal;
    public Observable<Boolean> dreamAnimationMaxScaleChangedSignal;

    /**
     * Every reference field except carouselSource gets a non-null default, so get() passes its
     * null checks without any further setup, and the boolean flags keep Java's default of false.
     */
    public CarouselBuilder(CameraMarker2 host) {
        this.host = host;
        // Held as a raw Observable2, so one shared instance can be assigned to the differently
        // typed Observable2 fields below without casts.
        Observable2 empty = EmptyObservable.INSTANCE;
        this.viewProvider = empty;
        LayoutOptions.Entry defaultEntry = LayoutConfiguration2.DEFAULT_ENTRY;
        this.lensSource = LayoutConfiguration2.DEFAULT;
        this.cameraSignal = Observable2.of(EmptyCompletable2.INSTANCE, EmptyState6.instance);
        this.cameraAverageFpsSignal = empty;
        this.lensesSignal = new Wrapper<>(ViewInsets.DEFAULT);
        this.carouselConfig = DefaultPolicy.INSTANCE;
        this.lensCache = EmptyModelMarker.INSTANCE;
        this.lensLoader = NoopListener.INSTANCE;
        this.lensSelector = DefaultTag.INSTANCE;
        this.lensRenderer = EmptyLensList.INSTANCE;
        this.lensUsageTracker = LensTransformer4.INSTANCE;
        this.viewStubSignal = empty;
        this.hideBadgeSignal = empty;
        this.showBadgeSignal = empty;
        this.hideBitmojiSignal = empty;
        this.hideLensExplorerBadgeSignal = empty;
        this.hideBitmojiPopupSignal = empty;
        this.isInLensesCollectionModeSignal = empty;
        this.fetchModeSignal = empty;
        this.cameraIdSignal = new Wrapper<>(IdentityListMapper.INSTANCE);
        this.cameraScreen = DefaultToggle.INSTANCE;
        this.cameraEventsHost = NoOpCallback2.INSTANCE;
        this.downloadStatesSignal = empty;
        this.maxItemsSignal = empty;
        this.showLoadingSignal = empty;
        this.pendingActions = new LinkedHashSet<>();
        this.carouselItemSource = LensKeyMapper.INSTANCE;
        // Visibility defaults to a single false value. Of the two Observable flags, the download
        // animation starts enabled and the scale-change flag starts false.
        this.isVisibleSignal = Observable2.just(false);
        this.downloadStatesAnimationEnabledSignal = Observable.of(true);
        this.dreamAnimationMaxScaleChangedSignal = new ObservableSourceWrapper<>(false);
    }

    /**
     * The flags are read only once, here, so changing them afterwards does not alter the stream
     * already built. The result is stored in viewProvider, and the builder is returned for
     * chaining. A second call wraps its new argument, not the stream stored by the first call.
     */
    public final CarouselBuilder attachViewProvider(Observable2<LensProvider> viewProvider) {
        Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
        // host must actually be a CameraComponent, and its scheduler provider a LazyFeatureHolder,
        // or these casts throw ClassCastException.
        Listener4 schedulerProvider = ((CameraComponent) host).getSchedulerProvider();
        FeaturePath featurePath = ((CameraComponent) host).getAttributedFeature().child("CarouselBuilder#attachToViewStub");
        SchedulerProvider2 schedulers = ((LazyFeatureHolder) schedulerProvider).schedulersFor(featurePath);

        // stringPlus joins the two parts, so the trace label is
        // "LOOK:CarouselBuilder#viewProvider".
        Observable2<LensProvider> tracedViewProvider = com.belrorix.camerakit.internal.TracingUtils.traceMaybe(viewProvider, Intrinsics.stringPlus("LOOK:", "CarouselBuilder#viewProvider"));
        TooltipPipeline transformer;
        // Checks run in a fixed order, and the first match wins. For example, with carouselSource
        // null, isDisabled false, isStatic true and isNgsEnabled true, the loading/static branch
        // is reached first and mode 2 is used, not 0.
        if (carouselSource != null) {
            transformer = carouselSource;
        } else if (isDisabled) {
            transformer = IdentityTransformer.INSTANCE;
        } else if (isLoading || isStatic) {
            // All three combined branches share the same three inputs: the configuration
            // repository's flag observable and the two animation signals set up in the
            // constructor. They differ only in the last argument: 2 for loading or static, 0 for
            // NGS, and 1 otherwise.
            transformer = new CombinedSignalTransformer(
                    CodecUtils.lensesNvFlagObservable(((CameraComponent) host).getConfigurationRepository()),
                    downloadStatesAnimationEnabledSignal,
                    dreamAnimationMaxScaleChangedSignal,
                    2);
        } else if (isNgsEnabled) {
            transformer = new CombinedSignalTransformer(
                    CodecUtils.lensesNvFlagObservable(((CameraComponent) host).getConfigurationRepository()),
                    downloadStatesAnimationEnabledSignal,
                    dreamAnimationMaxScaleChangedSignal,
                    0);
        } else {
            transformer = new CombinedSignalTransformer(
                    CodecUtils.lensesNvFlagObservable(((CameraComponent) host).getConfigurationRepository()),
                    downloadStatesAnimationEnabledSignal,
                    dreamAnimationMaxScaleChangedSignal,
                    1);
        }

        // The traced stream is composed with the chosen transformer and filtered by the host's
        // attributed feature. Each emission is then mapped through a CallbackDispatcher bound to
        // this builder and the feature's schedulers, and results are delivered on the render
        // scheduler. The chain is then passed to Combiner.Sharing.share with those schedulers and
        // 1, and subscription happens on the render scheduler too.
        this.viewProvider = Combiner.Sharing.share(
                schedulers,
                CarouselUtilsKt.filterByAttributedFeature(tracedViewProvider.compose(transformer), ((CameraComponent) host).getAttributedFeature())
                        .switchMap(new CallbackDispatcher(this, schedulers))
                        .observeOn(schedulers.getRenderScheduler()),
                1)
                .subscribeOn(schedulers.getRenderScheduler());
        return this;
    }

    @Override
    public Object get() {
        ComponentBuilder builder = new ComponentBuilder(0);
        builder.viewProvider = Objects.requireNonNull(this.viewProvider);
        builder.lensSource = Objects.requireNonNull(this.lensSource);
        // The primitive flags are boxed to Boolean when passed to requireNonNull and stored in the
        // builder.
        builder.isDisabled = Objects.requireNonNull(this.isDisabled);
        builder.cameraSignal = Objects.requireNonNull(this.cameraSignal);
        // Four settings are checked with Preconditions.checkNotNull and a name for that setting
        // rather than with Objects.requireNonNull. This one is named cameraAverageFps.
        Preconditions.checkNotNull(this.cameraAverageFpsSignal, "cameraAverageFps");
        builder.cameraAverageFpsSignal = this.cameraAverageFpsSignal;
        builder.isStatic = Objects.requireNonNull(this.isStatic);
        builder.isLoading = Objects.requireNonNull(this.isLoading);
        builder.isHidden = Objects.requireNonNull(this.isHidden);
        builder.lensesSignal = Objects.requireNonNull(this.lensesSignal);
        builder.host = Objects.requireNonNull(this.host);
        builder.carouselConfig = Objects.requireNonNull(this.carouselConfig);
        builder.lensCache = Objects.requireNonNull(this.lensCache);
        builder.lensLoader = Objects.requireNonNull(this.lensLoader);
        builder.lensSelector = Objects.requireNonNull(this.lensSelector);
        builder.host = Objects.requireNonNull(this.host);
        builder.lensUsageTracker = Objects.requireNonNull(this.lensUsageTracker);
        builder.viewStubSignal = Objects.requireNonNull(this.viewStubSignal);
        builder.cameraIdSignal = Objects.requireNonNull(this.cameraIdSignal);
        builder.cameraScreen = Objects.requireNonNull(this.cameraScreen);
        builder.cameraEventsHost = Objects.requireNonNull(this.cameraEventsHost);
        builder.hideBadgeSignal = Objects.requireNonNull(this.hideBadgeSignal);
        builder.showBadgeSignal = Objects.requireNonNull(this.showBadgeSignal);
        builder.hideBitmojiSignal = Objects.requireNonNull(this.hideBitmojiSignal);
        Preconditions.checkNotNull(this.hideLensExplorerBadgeSignal, "hideLensExplorerEntryPointBadgeWhen");
        builder.hideLensExplorerBadgeSignal = this.hideLensExplorerBadgeSignal;
        Preconditions.checkNotNull(this.hideBitmojiPopupSignal, "hideBitmojiPopupWhen");
        builder.hideBitmojiPopupSignal = this.hideBitmojiPopupSignal;
        builder.fetchModeSignal = Objects.requireNonNull(this.fetchModeSignal);
        builder.isCarouselVisible = Objects.requireNonNull(this.isCarouselVisible);
        builder.downloadStatesSignal = Objects.requireNonNull(this.downloadStatesSignal);
        builder.carouselItemSource = Objects.requireNonNull(this.carouselItemSource);
        builder.maxItemsSignal = Objects.requireNonNull(this.maxItemsSignal);
        builder.showLoadingSignal = Objects.requireNonNull(this.showLoadingSignal);
        builder.lensRenderer = Objects.requireNonNull(this.lensRenderer);
        builder.pendingActions = Objects.requireNonNull(this.pendingActions);
        builder.isCompact = Objects.requireNonNull(this.isCompact);
        builder.isVisibleSignal = Objects.requireNonNull(this.isVisibleSignal);
        Preconditions.checkNotNull(this.isInLensesCollectionModeSignal, "isInLensesCollectionMode");
        builder.isInLensesCollectionModeSignal = this.isInLensesCollectionModeSignal;
        // The second pass checks each value now held by the builder again, this time paired with
        // its expected class.
        FlowUtilsKt.requireNonNullWithName((Observable2) builder.viewProvider, Observable2.class);
        FlowUtilsKt.requireNonNullWithName((LayoutConfiguration2) builder.lensSource, LayoutConfiguration2.class);
        FlowUtilsKt.requireNonNullWithName((Boolean) builder.isDisabled, Boolean.class);
        FlowUtilsKt.requireNonNullWithName((Boolean) builder.isLoading, Boolean.class);
        FlowUtilsKt.requireNonNullWithName((Boolean) builder.isHidden, Boolean.class);
        FlowUtilsKt.requireNonNullWithName((Boolean) builder.isStatic, Boolean.class);
        FlowUtilsKt.requireNonNullWithName((Observable2) builder.isInLensesCollectionModeSignal, Observable2.class);
        FlowUtilsKt.requireNonNullWithName((Observable2) builder.cameraSignal, Observable2.class);
        FlowUtilsKt.requireNonNullWithName((Observable2) builder.cameraAverageFpsSignal, Observable2.class);
        FlowUtilsKt.requireNonNullWithName((Observable2) builder.lensesSignal, Observable2.class);
        FlowUtilsKt.requireNonNullWithName((EmptyMarker3) builder.carouselConfig, EmptyMarker3.class);
        FlowUtilsKt.requireNonNullWithName((ModelMarker) builder.lensCache, ModelMarker.class);
        FlowUtilsKt.requireNonNullWithName((Marker17) builder.lensLoader, Marker17.class);
        FlowUtilsKt.requireNonNullWithName((EmptyTag2) builder.lensSelector, EmptyTag2.class);
        FlowUtilsKt.requireNonNullWithName((LensRenderer) builder.lensRenderer, LensRenderer.class);
        FlowUtilsKt.requireNonNullWithName((LensResolver) builder.lensUsageTracker, LensResolver.class);
        FlowUtilsKt.requireNonNullWithName((Observable2) builder.viewStubSignal, Observable2.class);
        FlowUtilsKt.requireNonNullWithName((Observable2) builder.cameraIdSignal, Observable2.class);
        FlowUtilsKt.requireNonNullWithName((MarkerType) builder.cameraScreen, MarkerType.class);
        FlowUtilsKt.requireNonNullWithName((SignalMarker) builder.cameraEventsHost, SignalMarker.class);
        FlowUtilsKt.requireNonNullWithName((Observable2) builder.hideBadgeSignal, Observable2.class);
        FlowUtilsKt.requireNonNullWithName((Observable2) builder.isVisibleSignal, Observable2.class);
        FlowUtilsKt.requireNonNullWithName((Observable2) builder.showBadgeSignal, Observable2.class);
        FlowUtilsKt.requireNonNullWithName((Observable2) builder.hideBitmojiSignal, Observable2.class);
        FlowUtilsKt.requireNonNullWithName((Observable2) builder.hideLensExplorerBadgeSignal, Observable2.class);
        FlowUtilsKt.requireNonNullWithName((Observable2) builder.hideBitmojiPopupSignal, Observable2.class);
        FlowUtilsKt.requireNonNullWithName((Observable2) builder.fetchModeSignal, Observable2.class);
        FlowUtilsKt.requireNonNullWithName((Boolean) builder.isCarouselVisible, Boolean.class);
        FlowUtilsKt.requireNonNullWithName((Boolean) builder.isCompact, Boolean.class);
        FlowUtilsKt.requireNonNullWithName((Observable2) builder.downloadStatesSignal, Observable2.class);
        FlowUtilsKt.requireNonNullWithName((StringConverter) builder.carouselItemSource, StringConverter.class);
        FlowUtilsKt.requireNonNullWithName((Observable2) builder.maxItemsSignal, Observable2.class);
        FlowUtilsKt.requireNonNullWithName((Observable2) builder.showLoadingSignal, Observable2.class);
        FlowUtilsKt.requireNonNullWithName((Set) builder.pendingActions, Set.class);
        FlowUtilsKt.requireNonNullWithName((CameraMarker2) builder.host, CameraMarker2.class);

        // These locals, read back from the builder with casts to their declared types, are exactly
        // what reaches the component below.
        CameraMarker2 host = (CameraMarker2) builder.host;
        Observable2 viewProvider = (Observable2) builder.viewProvider;
        LayoutConfiguration2 lensSource = (LayoutConfiguration2) builder.lensSource;
        Boolean isDisabled = (Boolean) builder.isDisabled;
        Boolean isLoading = (Boolean) builder.isLoading;
        Boolean isHidden = (Boolean) builder.isHidden;
        Boolean isStatic = (Boolean) builder.isStatic;
        Observable2 isInLensesCollectionMode = (Observable2) builder.isInLensesCollectionModeSignal;
        Observable2 cameraSignal = (Observable2) builder.cameraSignal;
        Observable2 cameraAverageFpsSignal = (Observable2) builder.cameraAverageFpsSignal;
        Observable2 lensesSignal = (Observable2) builder.lensesSignal;
        EmptyMarker3 carouselConfig = (EmptyMarker3) builder.carouselConfig;
        ModelMarker lensCache = (ModelMarker) builder.lensCache;
        Marker17 lensLoader = (Marker17) builder.lensLoader;
        EmptyTag2 lensSelector = (EmptyTag2) builder.lensSelector;
        LensRenderer lensRenderer = (LensRenderer) builder.lensRenderer;
        LensResolver lensUsageTracker = (LensResolver) builder.lensUsageTracker;
        Observable2 viewStubSignal = (Observable2) builder.viewStubSignal;
        Observable2 cameraIdSignal = (Observable2) builder.cameraIdSignal;
        MarkerType cameraScreen = (MarkerType) builder.cameraScreen;
        SignalMarker cameraEventsHost = (SignalMarker) builder.cameraEventsHost;
        Observable2 hideBadgeSignal = (Observable2) builder.hideBadgeSignal;
        Observable2 isVisibleSignal = (Observable2) builder.isVisibleSignal;
        Observable2 showBadgeSignal = (Observable2) builder.showBadgeSignal;
        Observable2 hideBitmojiSignal = (Observable2) builder.hideBitmojiSignal;
        Observable2 hideLensExplorerBadgeSignal = (Observable2) builder.hideLensExplorerBadgeSignal;
        Observable2 hideBitmojiPopupSignal = (Observable2) builder.hideBitmojiPopupSignal;
        Observable2 fetchModeSignal = (Observable2) builder.fetchModeSignal;
        Boolean isCarouselVisible = (Boolean) builder.isCarouselVisible;
        Boolean isCompact = (Boolean) builder.isCompact;
        Observable2 downloadStatesSignal = (Observable2) builder.downloadStatesSignal;
        StringConverter carouselItemSource = (StringConverter) builder.carouselItemSource;
        Observable2 maxItemsSignal = (Observable2) builder.maxItemsSignal;
        Observable2 showLoadingSignal = (Observable2) builder.showLoadingSignal;
        Set<ExtensionCallback<LensStateBase, ?>> pendingActions = (Set) builder.pendingActions;

        // Arguments are passed by position. The order here must match CarouselBuilder3's parameter
        // list, and swapping two Observable2 or Boolean arguments would still compile while wiring
        // the wrong signals.
        CarouselBuilder3 component = new CarouselBuilder3(
                host,
                viewProvider,
                lensSource,
                isDisabled,
                isLoading,
                isHidden,
                isStatic,
                isInLensesCollectionMode,
                cameraSignal,
                cameraAverageFpsSignal,
                lensesSignal,
                carouselConfig,
                lensCache,
                lensLoader,
                lensSelector,
                lensRenderer,
                lensUsageTracker,
                viewStubSignal,
                cameraIdSignal,
                cameraScreen,
                hideBadgeSignal,
                isVisibleSignal,
                showBadgeSignal,
                hideLensExplorerBadgeSignal,
                hideBitmojiPopupSignal,
                fetchModeSignal,
                isCarouselVisible,
                isCompact,
                downloadStatesSignal,
                carouselItemSource,
                maxItemsSignal,
                showLoadingSignal,
                pendingActions);
        return component;
    }
}
