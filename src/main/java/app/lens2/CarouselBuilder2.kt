/*
 * Assembles the lens carousel from flags and observable streams: a chain of view-model
 * transformers, a layered use case, the locked and bitmoji popup components, and the presenter.
 * createCarouselPresenter takes a use case and a transformer of the same types that
 * createCarouselUseCase and createCarouselTransformer return. Several steps cast
 * schedulersProvider to DefaultSchedulersProvider and builder dependencies to
 * CarouselDependencies, so any other implementation fails with ClassCastException. Each component
 * factory returns EmptyComponentBuilder when the layout has no stub id for it.
 */
package app.lens2

import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import app.inflate.InflatedViews
import app.lens.tasks.LensTaskCallable
import app.mapping.BooleanFlagMapper
import app.support.withClassKey
import com.rendania.halftime.R
import com.belrorix.camerakit.internal.MediaUtils
import com.belrorix.camerakit.internal.o7_2
import com.belrorix.camerakit.internal.CameraFeature
import com.belrorix.camerakit.internal.FetchMode
import java.util.concurrent.TimeUnit

internal fun createCarouselTransformer(
    carouselUseCase: CarouselUseCase,
    isFrontCamera: Boolean,
    isTablet: Boolean,
    showLeftSide: Boolean,
    isLensFilterEnabled: Boolean,
    showPlaceholders: Boolean,
    showBlueBadges: Observable2<Boolean>,
    showItemDebugOverlay: Observable2<Boolean>,
    carouselFavoriteLensBadgeSettings: Marker34,
    lensRepository: LensRepository,
    lensDownloadStatusProvider: LensResolver,
    cameraLifecycle: Observable2<LensBaseState>,
    carouselAppearance: Observable2<ValueOptions>,
    windowRect: Observable2<ViewInsets>,
    analyticsEventHandler: NotificationListener,
    lensStatisticsRepository: Marker17,
    lensLocker: MarkerType,
    configurationRepository: ServiceProvider,
    schedulersProvider: Listener4,
    attributedFeature: NamedProject,
    hideLeftSidePlaceholdersWhen: Observable2<Boolean>,
    lensExplorerEntryPointBadgeHideSignal: Observable2<Boolean>,
    isStreamEnabled: Boolean,
    bottomPaddingPxObservable: Observable2<Int>,
    stopScrollingSignal: Observable2<Boolean>,
    isInLensesCollectionMode: Observable2<Boolean>
): CarouselTransformer<AbstractRequestBinding, AbstractRequestBinding> {
    // Transformers are collected in a fixed order. Only the placeholder, mode and window-rect
    // steps depend on flags; every other step is always present.
    val transformers = mutableListOf<CarouselTransformer<AbstractRequestBinding, AbstractRequestBinding>>()
    transformers.add(StreamOperator(showBlueBadges, lensStatisticsRepository))
    // The settings argument must be a DefaultFavoriteLensBadgeSettings or this cast throws. Its
    // carouselEnabled getter is called once, while the chain is built.
    transformers.add(
        UpstreamTransformer(
            (carouselFavoriteLensBadgeSettings as DefaultFavoriteLensBadgeSettings).carouselEnabled,
            schedulersProvider,
            attributedFeature,
            isInLensesCollectionMode,
            carouselFavoriteLensBadgeSettings,
            carouselUseCase
        )
    )
    if (showPlaceholders) {
        // The hide signal is merged with a single false and also starts with false, so
        // VisibilityPredicate sees false first. distinctUntilChanged then drops repeats, so a run
        // of equal results reaches SideInsertTransformer only once.
        val withoutPlaceholders = hideLeftSidePlaceholdersWhen.mergeWith(Observable2.just(false))
            .startWith(false)
            .map(VisibilityPredicate(showLeftSide, isTablet, 0))
            .distinctUntilChanged()
        // Tablets reserve 5 left-side slots and phones 3; for example, isTablet=false gives
        // SideInsertTransformer(3, ...).
        val leftSideSize = if (isTablet) 5 else 3
        transformers.add(SideInsertTransformer(leftSideSize, Observable2.just(true), withoutPlaceholders))
    }
    transformers.add(CarouselSeenStatusTransformer(lensExplorerEntryPointBadgeHideSignal))
    // Mode and window-rect transformers are added only on phones, so a tablet chain has two fewer
    // steps.
    if (!isTablet) {
        transformers.add(ModeTransformer(cameraLifecycle, 4))
        transformers.add(
            TransformerFactory2(windowRect)
        )
    }
    transformers.add(
        LensTransformer3(
            lensRepository,
            lensDownloadStatusProvider,
            analyticsEventHandler,
            cameraLifecycle,
            isLensFilterEnabled,
            ContentLensUriHelper
        )
    )
    // ofType keeps only carouselAppearance emissions of the given class, so BaseCarouselItem
    // values drive this step and BaseLensComponent values drive the next.
    transformers.add(LensTransformer2(BaseCarouselItem::class.java.let(carouselAppearance::ofType), isStreamEnabled))
    transformers.add(StreamTransformer2(BaseLensComponent::class.java.let(carouselAppearance::ofType), bottomPaddingPxObservable, 1))
    // The locker stream starts with false, so this step has a value before the first
    // LensTaskCallable result arrives.
    transformers.add(LensCarouselTransformer(DeferredErrorObservable(LensTaskCallable(lensLocker), 1).startWith(false), lensLocker, schedulersProvider, attributedFeature))
    transformers.add(StreamTransformer2(stopScrollingSignal, cameraLifecycle, 0))
    // The spread passes the transformers as varargs, in the order they were added.
    return ObservableTransformers.combine(*transformers.toTypedArray())
}

internal fun createCarouselUseCase(
    isCameraFlipEnabled: Boolean,
    isFrontCamera: Boolean,
    isSplitScreen: Boolean,
    lensRepository: LensRepository,
    attributedFeature: NamedProject,
    schedulersProvider: Listener4,
    cameraLifecycle: Observable2<LensBaseState>,
    lensCore: Observable2<LensCore2>,
    analyticsEventHandler: NotificationListener,
    cameraAverageFps: Observable2<Double>,
    lensesListTransformer: Observable2<LensesListTransformer>,
    arCoreAvailability: Observable2<o7_2>,
    lensDownloadStatusProvider: LensResolver,
    isBundledLensesEnabled: Boolean,
    configurationRepository: ServiceProvider,
    bundledLensesMode: Observable2<FetchMode>,
    carouselCustomActionRepository: CarouselCustomActionRepository
): CarouselUseCase {
    // The use case is built in up to three layers: a base chosen by the camera flags, an optional
    // bundled-lenses wrapper, and OutputsProvider, which is always outermost.
    var useCase: CarouselUseCase
    // Only a non-front camera outside split screen, with flip enabled, gets FeatureStore. For
    // example, isFrontCamera=true or isSplitScreen=true falls through to SnapshotRepository even
    // when flip is enabled.
    if (isCameraFlipEnabled && !isFrontCamera && !isSplitScreen) {
        // Each layer gets its own tagged feature and subscription from the provider, which must be
        // a DefaultSchedulersProvider.
        val cameraFlipUseCaseFeature = attributedFeature.newTagged("CameraFlipCarouselUseCase")
        val cameraFlipUseCaseSubscription =
            (schedulersProvider as DefaultSchedulersProvider).createSubscription(cameraFlipUseCaseFeature)
        val configurationObserver = MediaUtils.createWith(configurationRepository, null, 1)
        val favoritesEnabledFeature = CameraFeature.LENSES_FAVORITES_IN_CAROUSEL_ENABLED
        // The favorites flag is read from the configuration observer for
        // LENSES_FAVORITES_IN_CAROUSEL_ENABLED, with the feature's u.u passed to first. That value
        // must be a Boolean or the cast throws.
        val favoritesEnabled = withClassKey(
            Boolean::class.javaObjectType,
            0,
            configurationObserver.observeBoolean(favoritesEnabledFeature)
        ).first(favoritesEnabledFeature.u.u as Boolean)
        val cameraFlipUseCasePredicate = SingleValueProvider(favoritesEnabled)
        useCase = FeatureStore(
            lensRepository,
            cameraLifecycle,
            lensesListTransformer,
            carouselCustomActionRepository,
            cameraFlipUseCasePredicate,
            cameraFlipUseCaseSubscription
        )
    } else {
        useCase = SnapshotRepository(lensRepository, lensesListTransformer)
    }
    // This wraps whichever base was chosen above, so the bundled-lenses layer sits between that
    // base and OutputsProvider.
    if (isBundledLensesEnabled) {
        val bundledLensUseCaseFeature = attributedFeature.newTagged("BundledLensesCarouselUseCase")
        val bundledLensUseCaseSubscription =
            (schedulersProvider as DefaultSchedulersProvider).createSubscription(bundledLensUseCaseFeature)
        // The timeout, the use-timeout-if-empty switch and the loaded-lenses count are read from
        // the clock once, here. The timeout long is taken in seconds through TimeUnit.SECONDS.
        val clock = configurationRepository.getClock()
        useCase = LensOutputs2(
            useCase,
            lensDownloadStatusProvider,
            bundledLensesMode,
            bundledLensUseCaseSubscription,
            clock.readLong(CameraFeature.CAMERA_CAROUSEL_BUNDLED_LENSES_ON_EMPTY_TIMEOUT),
            TimeUnit.SECONDS,
            lensesListTransformer,
            clock.readBoolean(CameraFeature.CAMERA_CAROUSEL_BUNDLED_LENSES_USE_TIMEOUT_IF_EMPTY),
            clock.readInt(CameraFeature.CAMERA_CAROUSEL_BUNDLED_LENSES_LOADED_LENSES)
        )
    }
    // The analytics layer wraps every result, using its own AnalyticsCarouselUseCase subscription
    // and the isFrontCamera flag.
    return OutputsProvider(
        useCase,
        carouselCustomActionRepository,
        lensCore,
        analyticsEventHandler,
        cameraLifecycle,
        cameraAverageFps,
        arCoreAvailability,
        Clock,
        (schedulersProvider as DefaultSchedulersProvider).subscribeFeature(attributedFeature, "AnalyticsCarouselUseCase"),
        isFrontCamera
    )
}

/**
 * Returns EmptyComponentBuilder when lockedViewStubIdRes is null; otherwise returns a LensCore
 * built around the configured LockedComponent.Builder.
 */
internal fun createLockedComponent(
    lensState: LensStateBase,
    layoutConfiguration: LayoutConfiguration2,
    lockedButtonViewStub: Observable2<ViewStub>,
    viewProvider: Observable2<LensProvider>
) = layoutConfiguration.lockedViewStubIdRes?.let { lockedViewStubIdRes ->
    val builder = LockedComponent.Builder()
    // The same lensState serves as both the UI state and the view state.
    builder.uiState = lensState
    builder.viewState = lensState
    builder.actionListener = lockedButtonViewStub
    builder.view = withClassKey(View::class.java, 0, viewProvider)
    val viewStub = ViewStubInflater2.viewStub(lockedViewStubIdRes, viewProvider)
    // The builder's dependencies() must be CarouselDependencies, so the schedulers, the feature
    // and the inflater come from it rather than from parameters.
    val schedulers = (builder.dependencies() as CarouselDependencies).schedulersProvider()
    val feature = (builder.dependencies() as CarouselDependencies).attributedFeature()
    // The subscription is tagged for this attach step and supplies the main thread on which
    // inflated views are observed. Through switchMap, each new stub emission switches to inflating
    // into that stub.
    val subscription = (schedulers as DefaultSchedulersProvider)
        .subscribeFeature(feature, "LockedComponent.Builder#attachToViewStub")
    // Inflates the locked view into the stub once it is available and shares the result
    builder.inflatedView = InflatedViews.share(
        subscription,
        viewStub.switchMap(
            ViewStubInflater2.inflate(
                R.layout.lenses_camera_locked_composite_view,
                ViewGroup::class.java,
                true,
                (builder.dependencies() as CarouselDependencies).inflater(),
                true,
                false,
                false
            )
        ).observeOn(subscription.mainThread()),
        1
    )
    // The builder and the state are wrapped into the returned component.
    LensCore(builder, lensState)
} ?: EmptyComponentBuilder

/**
 * Built the same way as the locked component, but it also wires a popup event stream and returns
 * the builder itself.
 */
internal fun createBitmojiPopupComponent(
    lensState: LensStateBase,
    carouselAppearance: Observable2<ValueOptions>,
    layoutConfiguration: LayoutConfiguration2,
    viewProvider: Observable2<LensProvider>,
    bitmojiPopupHideSignal: Observable2<Boolean>
) = layoutConfiguration.bitmojiViewStubIdRes?.let { bitmojiViewStubIdRes ->
    val builder = ComponentBuilder5()
    // Empty observables are set first; inflatedView and eventSink are both reassigned further
    // down. The popup state starts at ViewInsets.EMPTY.
    val emptyObservable = EmptyObservable as Observable2<BitmojiPopupView>
    builder.inflatedView = emptyObservable
    builder.bitmojiPopupStateFlow = ValueObservable(ViewInsets.EMPTY)
    builder.eventSink = emptyObservable
    builder.uiState = lensState
    builder.viewState = lensState
    // Only appearances that are BaseLensComponent pass the filter. They are mapped by
    // APPEARANCE_MAPPER and paired with the latest hide signal through PopupVisibilityCombiner.
    builder.eventSink = Observable2.combineLatest(
        withClassKey(BaseLensComponent::class.java, 0, carouselAppearance.filter { it is BaseLensComponent })
            .map(LensOperator.APPEARANCE_MAPPER),
        bitmojiPopupHideSignal,
        PopupVisibilityCombiner
    )
    val viewStub = ViewStubInflater2.viewStub(bitmojiViewStubIdRes, viewProvider)
    val schedulers = (builder.dependencies() as CarouselDependencies).schedulersProvider()
    val feature = (builder.dependencies() as CarouselDependencies).attributedFeature()
    // This subscription is tagged for the bitmoji attach step and gives the main thread on which
    // the inflated popup is delivered.
    val subscription = (schedulers as DefaultSchedulersProvider)
        .subscribeFeature(feature, "BitmojiPopupComponent.Builder#attachToViewStub")
    // Inflates the popup view into the stub once it is available and shares the result
    builder.inflatedView = InflatedViews.share(
        subscription,
        viewStub.switchMap(
            ViewStubInflater2.inflate(
                R.layout.lenses_bitmoji_popup_view,
                BitmojiPopupView::class.java,
                true,
                (builder.dependencies() as CarouselDependencies).inflater(),
                false,
                true,
                false
            )
        ).observeOn(subscription.mainThread()),
        1
    )
    // The builder is returned unwrapped, unlike the LensCore returned for the locked component.
    builder
} ?: EmptyComponentBuilder

/**
 * Only two arguments are derived; the rest pass straight through. The hide stream starts with
 * isLandscape || isCompact (true in landscape, for example), maps each signal through
 * BooleanFlagMapper with that same flag, and drops repeats. Download status is wrapped in
 * LensMapper5 with EmptyValue only when wrapDownloadStatus is true.
 */
internal fun createCarouselPresenter(
    viewViewProvider: Observable2<LensProvider>,
    carouselUseCase: CarouselUseCase,
    carouselViewModelTransformer: CarouselTransformer<AbstractRequestBinding, AbstractRequestBinding>,
    attributedFeature: NamedProject,
    schedulersProvider: Listener4,
    analyticsEventHandler: NotificationListener,
    isLandscape: Boolean,
    isCompact: Boolean,
    lensDownloadStatusProvider: LensResolver,
    hideOriginalLensSignal: Observable2<Boolean>,
    showBadges: Boolean,
    wrapDownloadStatus: Boolean,
    lensContentDescriptionProvider: StringConverter
) = DefaultCarouselPresenter(
    viewViewProvider,
    carouselUseCase,
    carouselViewModelTransformer,
    hideOriginalLensSignal.map(BooleanFlagMapper(isLandscape || isCompact, 4)).startWith(isLandscape || isCompact).distinctUntilChanged(),
    (schedulersProvider as DefaultSchedulersProvider).createSubscription(attributedFeature.newTagged("DefaultCarouselPresenter")),
    analyticsEventHandler,
    if (wrapDownloadStatus) LensMapper5(lensDownloadStatusProvider, EmptyValue) else lensDownloadStatusProvider,
    showBadges,
    lensContentDescriptionProvider
)
