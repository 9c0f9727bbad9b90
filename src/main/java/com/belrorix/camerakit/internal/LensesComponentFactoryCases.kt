/*
 * Assembles the lenses component graph from top-level factory functions: lens repositories, the
 * prefetcher, the carousel, the camera and lens-core components, the content cache, configuration
 * repositories and helper startables. The JvmMultifileClass and JvmName pair compiles these
 * functions into the facade class j0_2, which may also hold functions from other files that
 * declare the same name. Most factories cast their SchedulersProvider to DefaultSchedulersProvider
 * and resolve schedulers under a per-factory label from the NamedProject, so any other provider
 * type fails with ClassCastException. Outputs feed later calls: the (String) -> LensRepository
 * from createGroupLensRepositoryProvider is the shape createMainLensRepository and
 * createLensPrefetcher accept, and the composite ViewGroup observable from createCompositeView is
 * mapped to child stubs by the camera, hints and carousel-widget code. Anything tied to the
 * component's lifetime is added to the caller's disposeOnClose composite.
 */
@file:JvmMultifileClass
@file:JvmName("j0_2")

package com.belrorix.camerakit.internal

// Moved out of LensesComponentFactory.kt (stays on build/excluded.txt): every function but
// createGroupLensRepository, with the imports they use; about 145 of the lenses.* names they import, and
// cameraviews, carouselviews, hintsui, hintviews, inflater, nativeloading, options, viewsharing, are found nowhere.

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import cameraviews.CompositeViewChildren
import carouselviews.CarouselViewStubs
import com.rendania.halftime.R
import com.belrorix.camerakit.ImageProcessor
import com.belrorix.camerakit.extension.Extension
import com.belrorix.camerakit.extension.logExtendFailureIfNeeded
import com.belrorix.camerakit.lenses.LensUriDataHandler
import com.belrorix.camerakit.lenses.LensesComponent
import com.belrorix.camerakit.lenses.ViewLayoutModifier
import functions.Consumer
import hintsui.HintsWidgetFactory
import hintviews.HintsViewStubs
import inflater.AsyncInflater
import java.io.Closeable
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit
import lenses.AboveCarouselSlot
import lenses.AnalyticsEventHandler
import lenses.BusinessMetric
import lenses.CallableSingleValue
import lenses.CameraCallback
import app.lens2.CameraComponent
import app.lens2.CameraComponents2
import lenses.CameraEnvironmentDefaults
import lenses.CameraFrame
import lenses.CameraKitRuntime
import lenses.CameraLayoutConfiguration
import lenses.CameraLifecycleEvent
import lenses.CameraSessionDefaults
import lenses.CameraSize
import lenses.CameraThreadPolicies
import lenses.CameraThreadPolicy
import app.lens2.CarouselConfig
import lenses.CarouselStyles
import lenses.CarouselWidgetLayouts
import lenses.CarouselWidgets
import lenses.CofBuilder
import lenses.CofConfigurationRepository
import lenses.CofSettings
import lenses.CompositeDisposable
import lenses.CompositeLensListTransformer
import lenses.CompositeSingleTransformer
import lenses.ConfigDefaults
import lenses.ConfigKey
import lenses.ConfigurableBuilder
import lenses.ConfigurationRepository
import lenses.ContextLibraryLoader
import lenses.CoreUtils
import lenses.CreatedObservable
import lenses.CustomCarouselView
import lenses.DefaultAssetLoader
import lenses.DefaultCameraClock
import lenses.DefaultCameraComponent
import lenses.DefaultCameraFactory
import lenses.DefaultCameraLogger
import lenses.DefaultCameraSelector
import lenses.DefaultCameraSettings
import lenses.DefaultCaptureFormat
import lenses.DefaultCofSettings
import lenses.DefaultConfigHolder
import lenses.DefaultDisplayProvider
import lenses.DefaultErrorRemapper
import lenses.DefaultExposureController
import lenses.DefaultFlashController
import lenses.DefaultFocusController
import lenses.DefaultFrameProcessor
import lenses.DefaultGestureDetectorFactory
import lenses.DefaultHapticsProvider
import lenses.DefaultHintProvider
import lenses.DefaultImageCaptureFactory
import lenses.DefaultLensApplicator
import lenses.DefaultLensAssetPolicy
import app.lens2.DefaultLensAudioProcessor
import lenses.DefaultLensComponent
import lenses.DefaultLensCoreEnvironment
import lenses.DefaultLensCoreExtras
import lenses.DefaultLensCoreLogger
import lenses.DefaultLensDownloadStatusProvider
import lenses.DefaultLensFilter
import app.lens2.DefaultLensPrefetcher
import lenses.DefaultLensSelectionPolicy
import lenses.DefaultLensSorter
import lenses.DefaultLensStateResolver
import lenses.DefaultMediaPicker
import lenses.DefaultOrientationProvider
import lenses.DefaultPermissionChecker
import lenses.DefaultPermissionRequester
import lenses.DefaultPreviewFactory
import lenses.DefaultResourceLoader
import lenses.DefaultRotationMapper
import lenses.DefaultSchedulersProvider
import lenses.DefaultShutterSound
import lenses.DefaultSnapshotProvider
import lenses.DefaultStorageProvider
import lenses.DefaultThumbnailProvider
import lenses.DefaultVideoRecorderFactory
import lenses.DefaultWatermarkProvider
import lenses.DefaultZoomController
import lenses.Disposable
import lenses.DisplayRotationSource
import lenses.DownloadPriority
import lenses.DownloadPriorityConsumerAdapter
import lenses.DownloadStatusDefaults
import lenses.EmptyCloseable
import lenses.EmptyConsumers
import lenses.EmptyLensUriHandlers
import lenses.EmptyObservable
import lenses.EmptyResourceResolver
import app.lens2.ErrorMappingConsumer
import lenses.ErrorRemapper
import lenses.EventConsumer
import lenses.EventReporter
import lenses.EventSource
import lenses.FallbackGestureHandler
import app.lens2.FilterRequest
import lenses.FilterRequestTransformer
import lenses.FrameListener
import lenses.Gles20Wrapper
import lenses.HintsViewFactory
import lenses.IdentityFrameTransformer
import lenses.IdentityLensListTransformer
import lenses.IdentityLensLoader
import lenses.InMemoryConfigStore
import lenses.InstanceProvider
import lenses.JustObservable
import lenses.JustSingle
import lenses.LazyProvider
import lenses.LensAssetPolicy
import lenses.LensCarousel
import app.lens2.LensComponentBase
import lenses.LensComponentBuilder
import lenses.LensComponentDependencies
import lenses.LensCore2
import lenses.LensCoreComponentBuilder
import lenses.LensCoreEnvironment
import lenses.LensCoreExtras
import lenses.LensCoreHolder
import lenses.LensCoreImageProcessorSource
import lenses.LensCoreLogger
import lenses.LensDownloadStatusProvider
import lenses.LensListCallback
import lenses.LensListTransformer
import lenses.LensLoaderDecorator
import app.lens2.LensLoadingLatency
import lenses.LensLoadingReporter
import lenses.LensMapRecorder
import lenses.LensPrefetchPolicy
import app.lens2.LensRepository
import lenses.LensRepositoryCache
import lenses.LensUriDataSource
import lenses.LensUriHandlersSource
import app.lens2.LensesContentCache
import lenses.LensesDependencies
import lenses.MappedLensStateResolver
import lenses.MediaRepository
import lenses.MergedLensRepositories
import lenses.MissingSerializationHelper
import lenses.MonotonicClock
import app.lens2.NamedProject
import lenses.NoInsets
import lenses.NoMediaPicker
import lenses.NoNetworkTransformer
import lenses.NoOpAnalyticsEventHandler
import lenses.NoOpCloseable
import lenses.NoOpFallbackGestureHandler
import lenses.NoOpFrameListener
import lenses.NoOpLensAudioProcessor
import lenses.NoOpLensDownloadStatusProvider
import lenses.NoOpMuteAudioConsumer
import lenses.NoOpRenderListener
import app.lens2.Observable
import lenses.ObservedGroupsRepositorySource
import lenses.ObservingLensListTransformer
import app.lens2.OperationalMetric
import lenses.Option
import lenses.Options
import lenses.Provider
import lenses.ProvidedCarouselView
import lenses.RenderListener
import app.lens2.RenderSession
import lenses.RequestStage
import lenses.ResourceResolver
import lenses.ResponseStage
import app.lens2.RpcChannel
import app.lens2.SchedulerProvider2
import lenses.SchedulersProvider
import lenses.ScopedCheck
import lenses.ScreenZones
import lenses.ScreenZonesOption
import lenses.SerializationHelperCallable
import lenses.ShaderCache
import lenses.SingleTransformer
import lenses.SingleValue
import app.lens2.Source
import lenses.StandardConfigDefaults
import lenses.Startable
import lenses.StaticConfigurationRepository
import lenses.StreamTransformer
import lenses.StubCarouselView
import lenses.SwitchingLensRepository
import lenses.TexturedQuadFactory
import lenses.ThemedInflaterInitializer
import app.lens2.TrackingConfiguration
import lenses.TransformerBuilder
import lenses.TransformingLensRepository
import lenses.Uninitialized
import lenses.ValueRepository
import app.lens2.ViewStubInflater2
import lenses.WallClock
import nativeloading.LibraryLoader
import options.CacheConfiguration
import options.HintsConfiguration
import options.LoadingOverlayConfiguration
import options.MediaPickerConfiguration
import viewsharing.CompositeViews
import app.lens2.ExtensionCallback
import app.lens2.ServiceProvider2

/**
 * Returns the lens carousel when the controller reports isInitialized, otherwise the shared
 * DefaultCarousel. The carousel gets its view factory from the camera component and its own child
 * disposables.
 */
@JvmName("a")
fun createCarouselComponent(
    carouselConfiguration: LensesComponent.Carousel.CarouselController,
    cameraComponent: CameraComponent,
    mainLensRepository: LensRepository,
    disposeOnClose: CompositeDisposable
): LensesComponent.Carousel {
    // When the controller is not initialized nothing is allocated and nothing is added to
    // disposeOnClose, so the default carousel has no subscriptions to dispose.
    return if (carouselConfiguration.isInitialized) {
        // The cast throws ClassCastException for any CameraComponent that is not a
        // DefaultCameraComponent, because viewFactory is only reachable on that class.
        val rx = (cameraComponent as DefaultCameraComponent).viewFactory
        // A child composite, registered on the parent, lets disposeOnClose tear down every
        // subscription the carousel adds without giving the carousel access to the parent.
        val disposables = CompositeDisposable(*arrayOf<Disposable>())
        disposeOnClose.add(disposables)
        LensCarousel(rx, mainLensRepository, disposables)
    } else LensesComponent.Carousel.DefaultCarousel
}

/**
 * Builds the lens loader that prefetches lenses for groups resolved through
 * groupLensRepositoryProvider, reporting operational metrics and running on schedulers labelled
 * for the prefetcher.
 */
@JvmName("b")
fun createLensPrefetcher(
    prefetchPolicy: LensPrefetchPolicy,
    lensesDownloadStatusProvider: LensDownloadStatusProvider,
    groupLensRepositoryProvider: (String) -> LensRepository,
    operationalMetricEventReporter: EventReporter<OperationalMetric>,
    disposeOnClose: CompositeDisposable,
    schedulersProvider: SchedulersProvider,
    attributedFeature: NamedProject
): LensesComponent.LensLoader {
    // Once disposeOnClose is disposed, the shared DefaultLensLoader is returned and no child
    // composite or schedulers are created for a component that is already closed.
    return if (disposeOnClose.isDisposed) {
        LensesComponent.LensLoader.DefaultLensLoader
    } else {
        // The child composite is registered on the parent before the prefetcher receives it, so
        // closing the component also stops prefetch work.
        val disposables = CompositeDisposable(*arrayOf<Disposable>())
        disposeOnClose.add(disposables)
        val schedulers = (schedulersProvider as DefaultSchedulersProvider)
            .schedulers(attributedFeature.resolve("DefaultLensesComponent.Module#prefetcher"))
        // Both clocks are passed: WallClock and MonotonicClock are shared singletons, so tests or
        // callers cannot substitute them through this factory.
        DefaultLensPrefetcher(
            prefetchPolicy,
            lensesDownloadStatusProvider,
            groupLensRepositoryProvider,
            WallClock,
            MonotonicClock,
            operationalMetricEventReporter,
            disposables,
            schedulers
        )
    }
}

/**
 * Chooses between a repository that switches as observed carousel groups change and a fixed
 * repository built from the controller's ids.
 */
@JvmName("c")
fun createMainLensRepository(
    groupLensRepositoryProvider: (String) -> LensRepository,
    applicableLensRepository: ValueRepository,
    carouselConfiguration: LensesComponent.Carousel.CarouselController,
    schedulersProvider: SchedulersProvider,
    attributedFeature: NamedProject
): LensRepository {
    val schedulers = (schedulersProvider as DefaultSchedulersProvider)
        .schedulers(attributedFeature.resolve("DefaultLensesComponent.Module#mainLensRepository"))
    // Safe cast: any controller that is not a CarouselConfig yields null here and falls through to
    // the fixed group path.
    val carouselConfig = carouselConfiguration as? CarouselConfig
    // The switching path needs a CarouselConfig whose zoomEnabled differs from its defaultValues;
    // a plain controller, or a CarouselConfig where the two are equal, takes the else branch with
    // carouselConfiguration.ids.
    return if (carouselConfig != null && carouselConfig.zoomEnabled != carouselConfig.defaultValues) {
        // The source observes the controller and resolves each group through
        // groupLensRepositoryProvider, with applicableLensRepository supplying the applicable
        // lenses.
        val repositorySource = ObservedGroupsRepositorySource(
            carouselConfiguration,
            schedulers,
            applicableLensRepository,
            groupLensRepositoryProvider
        )
        // SwitchingLensRepository takes a raw Source, hence the unchecked cast of the typed
        // source.
        SwitchingLensRepository(schedulers, repositorySource as Source<*>)
    } else {
        // Fixed path: the repository is built once from the current ids; later changes to the
        // controller's ids are not observed here.
        createGroupLensRepository(
            schedulers,
            applicableLensRepository,
            groupLensRepositoryProvider,
            carouselConfiguration.ids
        )
    }
}

/**
 * Returns the component's download status provider, creating it on first call with double-checked
 * locking and storing it back on the component so later calls reuse it.
 */
@JvmName("f")
fun getLensDownloadStatusProvider(lensComponent: LensComponentBase): LensDownloadStatusProvider {
    val component = lensComponent as DefaultLensComponent
    // The field is read once; any value other than the Uninitialized sentinel is returned directly
    // without taking a lock.
    val initial: Any? = component.downloadStatusProvider
    var provider: Any? = initial
    // Created once, on first use, under a lock.
    if (initial is Uninitialized) {
        // The monitor is the sentinel value that was read, so first callers that see the same
        // sentinel serialize on it.
        synchronized(initial) {
            // Re-read inside the lock because another thread may have stored a provider while this
            // one waited; without it two providers could be created.
            var current: Any? = component.downloadStatusProvider
            if (current is Uninitialized) {
                val resourceResolver = component.resourceResolver
                val feature = (component.dependencies as LensesDependencies).attributedFeature()
                val schedulersProvider = (component.dependencies as LensesDependencies).schedulersProvider()
                val schedulers = (schedulersProvider as DefaultSchedulersProvider)
                    .schedulers(feature.resolve("DefaultLensDownloadStatusProvider"))
                // The provider polls through the component's resource resolver on schedulers
                // labelled DefaultLensDownloadStatusProvider, with a period of 5 seconds and
                // DownloadStatusDefaults.
                val created = DefaultLensDownloadStatusProvider(
                    resourceResolver,
                    schedulers,
                    5L,
                    TimeUnit.SECONDS,
                    DownloadStatusDefaults
                )
                // The check runs with the old field value and the new provider before the store,
                // so it sees the state as it was when creation started.
                ScopedCheck.reentrantCheck(component.downloadStatusProvider, created)
                component.downloadStatusProvider = created
                current = created
            }
            provider = current
        }
    }
    // Either the freshly stored provider or the value read before locking; a field holding
    // anything else fails this cast.
    return provider as LensDownloadStatusProvider
}

/**
 * Builds the camera component: sets process-level runtime state, wraps the main repository when
 * the carousel is on, seeds every builder field with a default, then overrides from the arguments.
 * Order matters because later assignments replace earlier ones and copy-based layout steps build
 * on the current layoutConfiguration.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("g")
fun createCameraComponent(
    context: Context,
    dependencies: LensesDependencies,
    asyncLayoutInflaterFactory: (Context) -> AsyncInflater,
    rx: CameraCallback,
    carouselConfiguration: LensesComponent.Carousel.CarouselController,
    hintsConfiguration: HintsConfiguration,
    loadingOverlayConfiguration: LoadingOverlayConfiguration,
    mediaPickerConfiguration: MediaPickerConfiguration,
    compositeView: Observable<ViewGroup>,
    view: View?,
    stub: ViewStub?,
    cameraLifecycle: Observable<CameraLifecycleEvent>,
    mainLensRepository: LensRepository,
    lensDownloadStatusProvider: LensDownloadStatusProvider,
    downloadPriorityConsumer: Consumer<DownloadPriority>,
    defaultLensAudioProcessor: DefaultLensAudioProcessor,
    muteAudioWhen: Observable<Boolean>,
    muteAudioConsumer: (Boolean) -> Unit,
    mediaRepository: MediaRepository,
    registry: Extension.Registry?,
    disposeOnClose: CompositeDisposable,
    schedulersProvider: SchedulersProvider,
    attributedFeature: NamedProject
): CameraComponent {
    // Stays mainLensRepository unless the carousel is enabled, in which case it becomes the
    // transforming wrapper that CameraComponents2 receives.
    var lensRepository = mainLensRepository
    // The context must be the Application itself; an Activity or other Context throws
    // ClassCastException here before anything else is built.
    CameraKitRuntime.application = context as Application
    val carouselEnabled = carouselConfiguration.isInitialized
    if (carouselEnabled) {
        // Thread options use async messages and their own thread on the cameraComponent
        // schedulers; the policy is installed through CameraThreadPolicies.current only when the
        // carousel is enabled.
        val schedulers = (schedulersProvider as DefaultSchedulersProvider)
            .schedulers(attributedFeature.resolve("DefaultLensesComponent.Module.cameraComponent"))
        val threadOptions = CameraThreadOptions(schedulers)
        threadOptions.useAsyncMessages = true
        threadOptions.ownThread = true
        CameraThreadPolicies.current.set(CameraThreadPolicy(threadOptions))
    }
    // One map shared by the recorder that fills it and the resolver that reads it, so lens states
    // recorded from carousel lists are visible to mediaSessionHolder later on.
    val lensStates = HashMap<Any?, Any?>()
    val defaultLensStateResolver = DefaultLensStateResolver
    // The lambda ignores its argument and always returns the same map, so every lookup sees one
    // shared state table.
    val lensStateResolver = MappedLensStateResolver(defaultLensStateResolver, { _: Any? -> lensStates })
    if (carouselEnabled) {
        val listener = (carouselConfiguration as? CarouselConfig)?.listener
        // Without a listener, lists pass through unchanged and nothing is recorded into
        // lensStates.
        val lensListTransformer = if (listener != null) {
            // The observing transformer runs first, reporting lists to the listener and recording
            // into lensStates, then the identity transformer passes them on.
            CompositeLensListTransformer(
                listOf<LensListTransformer>(
                    ObservingLensListTransformer(listener, LensMapRecorder(lensStates) as LensListCallback),
                    IdentityLensListTransformer()
                )
            )
        } else {
            IdentityLensListTransformer()
        }
        lensRepository = TransformingLensRepository(mainLensRepository, lensListTransformer)
    }
    val lensFeature = dependencies.attributedFeature()
    val scheduler = dependencies.schedulersProvider()
    val applicationContext = dependencies.applicationContext()
    val configurationRepository = dependencies.configurationRepository()
    val lensCore = dependencies.lensCore()
    val analyticsEventHandler = dependencies.analyticsEventHandler()
    val serializationHelperSupplier = dependencies.serializationHelperSupplier()
    // The automator carries the dependency-derived services and the possibly wrapped
    // lensRepository; the builder later reads its scheduler and lensFeature through
    // builder.component().
    val automator = CameraComponents2(
        lensFeature,
        scheduler,
        applicationContext,
        lensRepository,
        configurationRepository,
        lensCore,
        cameraLifecycle,
        analyticsEventHandler,
        serializationHelperSupplier,
        CameraEnvironmentDefaults,
        CameraSessionDefaults
    )
    val builder = CameraComponentBuilder()
    builder.automator = automator
    builder.automatorResolved = automator
    // The themed inflater is created lazily and the factory lambda ignores its Context, so every
    // caller gets the same instance.
    val themedInflater = LazyFactory.create(
        ThemedInflaterInitializer(R.style.ThemeOverlay_Lenses_Camera, applicationContext)
    )
    val themedInflaterFactory = { _: Context -> themedInflater } as (Context) -> AsyncInflater
    builder.asyncLayoutInflaterFactory = themedInflaterFactory
    builder.asyncLayoutInflaterFactoryResolved = themedInflaterFactory
    // Each Resolved field copies its source field and throws NullPointerException if the builder
    // left that source null; later overrides reassign the Resolved twin so both stay in step.
    builder.layoutConfigurationResolved = Objects.requireNonNull(builder.layoutConfiguration)
    builder.cameraOnExitCloseStrategyResolved = Objects.requireNonNull(builder.cameraOnExitCloseStrategy)
    builder.hideHintsWhenResolved = Objects.requireNonNull(builder.hideHintsWhen)
    builder.hideLoadingOverlayWhenResolved = Objects.requireNonNull(builder.hideLoadingOverlayWhen)
    builder.hideTouchViewWhenResolved = Objects.requireNonNull(builder.hideTouchViewWhen)
    builder.hideMediaPickerWhenResolved = Objects.requireNonNull(builder.hideMediaPickerWhen)
    builder.hideCameraViewWhenResolved = Objects.requireNonNull(builder.hideCameraViewWhen)
    builder.captureRequestsResolved = Objects.requireNonNull(builder.captureRequests)
    builder.flashEnabledWhenResolved = Objects.requireNonNull(builder.flashEnabledWhen)
    builder.frontFacingWhenResolved = Objects.requireNonNull(builder.frontFacingWhen)
    builder.recordingWhenResolved = Objects.requireNonNull(builder.recordingWhen)
    builder.pausedWhenResolved = Objects.requireNonNull(builder.pausedWhen)
    builder.shouldRunComparison = Objects.requireNonNull(builder.isReverseUsageEnabledFlag)
    builder.disposablesResolved = Objects.requireNonNull(builder.disposables)
    builder.viewOverridesResolved = Objects.requireNonNull(builder.viewOverrides)
    builder.widgetContainersResolved = Objects.requireNonNull(builder.widgetContainers)

    // Defaults
    val emptyObservable = EmptyObservable
    // Defaults block: every input starts as an empty or fixed stream or a no-op or default object,
    // so fields left untouched by the overrides below still hold a value when build runs.
    builder.lensSelectionRequests = emptyObservable
    builder.touchBlocked = Observable.just(false)
    builder.animationsEnabled = JustObservable(false)
    builder.experimentsEnabled = false
    builder.setCarouselLoading(false)
    builder.setCarouselScrolling(false)
    builder.tapToFocusEnabled = false
    builder.cameraFacingRequests = emptyObservable
    builder.mirrorFrontCamera = JustObservable(false)
    builder.flashRequested = JustObservable(false)
    builder.zoomRequests = emptyObservable
    builder.exposureRequests = emptyObservable
    // EmptyConsumers.NONE is shared by errorConsumer, lensEventConsumer and mediaAnalyticsReporter
    // until the overrides replace some of them.
    val noOpConsumer = EmptyConsumers.NONE
    Objects.requireNonNull(noOpConsumer)
    builder.errorConsumer = noOpConsumer
    builder.focusRequests = emptyObservable
    builder.recordAudioResolved = Objects.requireNonNull(builder.recordAudio)
    builder.overlayStyle = OverlayStyle.FULL_SCREEN_FADED
    builder.playbackError = NoOpMuteAudioConsumer
    builder.captureEvents = emptyObservable
    builder.showFlipButton = false
    builder.showCaptureButton = false
    builder.showFlashButton = false
    builder.showTimer = false
    builder.showGrid = false
    builder.showZoom = false
    builder.touchEnabled = false
    builder.gesturesEnabled = false
    builder.showExposure = false
    builder.cameraContainer = emptyObservable
    builder.weightGenerator = emptyObservable
    builder.focusPoints = emptyObservable
    builder.flashModes = emptyObservable
    builder.lensChanges = emptyObservable
    builder.captureResults = emptyObservable
    builder.recordingStates = emptyObservable
    // Merging with an empty stream keeps the existing emissions and completes with them, so
    // whatever hideControlsWhen already held still drives hiding.
    builder.hideControlsWhen = Observable.merge(builder.hideControlsWhen, emptyObservable)
    builder.hideControlsWhenResolved = builder.hideControlsWhen
    builder.videoDurations = emptyObservable
    // Same merge pattern as hideControlsWhen; captureRequestsResolved is refreshed because it was
    // captured from the unmerged value earlier.
    builder.captureRequests = Observable.merge(builder.captureRequests, emptyObservable)
    builder.captureRequestsResolved = builder.captureRequests
    builder.lensEventConsumer = noOpConsumer
    builder.mediaAnalyticsReporter = noOpConsumer
    builder.lensApplicator = DefaultLensApplicator
    builder.frameProcessor = DefaultFrameProcessor
    builder.defaultLensAudioProcessor = NoOpLensAudioProcessor
    builder.sourceTag = ""
    builder.cameraSelector = DefaultCameraSelector
    builder.lensDownloadStatusProvider = NoOpLensDownloadStatusProvider
    builder.hintProvider = DefaultHintProvider
    builder.snapshotProvider = DefaultSnapshotProvider
    builder.deviceOrientations = emptyObservable
    builder.cameraSettings = JustObservable(DefaultCameraSettings)
    builder.cameraFactory = DefaultCameraFactory
    builder.useCamera2 = false
    builder.imageCaptureFactory = DefaultImageCaptureFactory
    builder.videoRecorderFactory = DefaultVideoRecorderFactory
    builder.previewFactory = DefaultPreviewFactory
    builder.focusController = DefaultFocusController
    builder.zoomController = DefaultZoomController
    builder.exposureController = DefaultExposureController
    builder.flashController = DefaultFlashController
    builder.orientationProvider = DefaultOrientationProvider
    builder.displayProvider = DefaultDisplayProvider
    builder.cameraErrors = emptyObservable
    builder.permissionChecker = DefaultPermissionChecker
    builder.storageProvider = DefaultStorageProvider
    builder.lifecycleEvents = emptyObservable
    builder.frameTransformer = IdentityFrameTransformer as StreamTransformer<CameraFrame, CameraFrame>
    builder.lensLoader = IdentityLensLoader
    builder.gestureDetectorFactory = DefaultGestureDetectorFactory
    builder.hapticsProvider = DefaultHapticsProvider
    builder.mediaMetadataReaderFeatureFlagEnabled = false
    builder.errorPredicateEnabled = false
    builder.lensPrefetchEnabled = false
    builder.lowLightMode = JustObservable(false)
    builder.carouselInsets = JustObservable(NoInsets)
    builder.controlsInsets = JustObservable(NoInsets)
    builder.overlayInsets = JustObservable(NoInsets)
    builder.hintsInsets = JustObservable(NoInsets)
    builder.cameraFacingRequests = emptyObservable
    builder.mirrorFrontCamera = JustObservable(false)
    builder.zoomRequests = emptyObservable
    builder.watermarkProvider = DefaultWatermarkProvider
    builder.viewSizes = emptyObservable
    builder.fullscreen = JustObservable(false)
    builder.portraitLocked = JustObservable(false)
    builder.stabilizationEnabled = JustObservable(false)
    builder.lensSelectionPolicy = DefaultLensSelectionPolicy
    builder.lensFilter = DefaultLensFilter
    builder.lensSorter = DefaultLensSorter
    builder.mediaSessionHolder = defaultLensStateResolver
    builder.cameraEnabled = Observable.just(true)
    val noMediaPicker = NoMediaPicker
    builder.mediaRepository = noMediaPicker
    // recordAudio is replaced with a single true value and its Resolved twin updated, superseding
    // the value resolved near the top.
    builder.recordAudio = JustSingle(true)
    builder.recordAudioResolved = builder.recordAudio
    builder.permissionRequester = DefaultPermissionRequester
    builder.shutterSound = DefaultShutterSound
    builder.captureFormat = DefaultCaptureFormat
    builder.thumbnailProvider = DefaultThumbnailProvider
    builder.logger = DefaultCameraLogger
    builder.clock = DefaultCameraClock
    builder.torchMode = JustSingle(TorchMode.OFF)

    // The caller's inflater factory replaces the themed one, so the camera container and the
    // above-carousel widgets below inflate through the caller's factory.
    builder.asyncLayoutInflaterFactory = asyncLayoutInflaterFactory
    builder.asyncLayoutInflaterFactoryResolved = asyncLayoutInflaterFactory
    val cameraViewStubs = compositeView.map(CompositeViewChildren.CAMERA_VIEW_STUB)
    // builder.component() returns the automator set earlier, which is why it can be cast to
    // CameraComponents2 to reach its scheduler and feature.
    val componentScheduler = (builder.component() as CameraComponents2).scheduler
    val componentFeature = (builder.component() as CameraComponents2).lensFeature
    val cameraSchedulers = (componentScheduler as DefaultSchedulersProvider)
        .namedSchedulers(componentFeature, "CameraComponent.Builder#attachToViewStub")
    // Read before the withLayout steps below, so the camera container inflates the resource from
    // the layout configuration as it stands at this point.
    val cameraLayoutResId = builder.layoutConfiguration.layoutResId
    val cameraInflaterFactory = builder.asyncLayoutInflaterFactory
    // Inflation subscribes and unsubscribes on the main scheduler; replay(1).autoConnect inflates
    // once on the first subscriber and replays the same ViewGroup to later ones without
    // disconnecting when they leave.
    builder.cameraContainer = cameraViewStubs
        .flatMap(
            ViewStubInflater2.inflate(
                cameraLayoutResId, ViewGroup::class.java, true, cameraInflaterFactory, true, false, false
            )
        )
        .subscribeOn(cameraSchedulers.main())
        .unsubscribeOn(cameraSchedulers.main())
        .replay(1)
        .autoConnect()
    // The lens loader decorator wraps camera callbacks with lens loading from mainLensRepository,
    // using the unwrapped repository rather than the transforming one.
    builder.cameraCallback = rx
    builder.lensLoader = LensLoaderDecorator(dependencies, mainLensRepository, lensDownloadStatusProvider)
        as (CameraCallback) -> CameraCallback

    // Each copy call ends with a mask of the arguments that keep their current value.
    builder.withLayout(CameraLayoutConfiguration.DEFAULT)
    builder.withLayout(
        CameraLayoutConfiguration.copy(
            builder.layoutConfiguration, 0, null, null, null, null, null, null, null, null, null, null, null,
            false, null, null, null, false, false, false, null, null, null, null, false, 16777207
        )
    )
    builder.withLayout(
        CameraLayoutConfiguration.copy(
            builder.layoutConfiguration, 0, null, null, null, null, null, null, null, null, null, null, null,
            false, null, null, null, false, false, false, null, null, null, null, false, 16777183
        )
    )
    builder.withLayout(
        CameraLayoutConfiguration.copy(
            builder.layoutConfiguration, 0, null, null, null, null, null, null, null, null, null, null, null,
            false, null, null, null, false, false, false, null, null, null, null, false, 16777151
        )
    )
    // Touch, gestures and tap-to-focus are switched on together just before the touch view stub is
    // set in the layout.
    builder.touchEnabled = true
    builder.gesturesEnabled = true
    builder.tapToFocusEnabled = true
    builder.mediaRepository = noMediaPicker
    builder.withLayout(
        CameraLayoutConfiguration.copy(
            builder.layoutConfiguration, 0, null, R.id.lenses_camera_touch_view_stub, null, null, null, null,
            null, null, null, null, null, false, null, null, null, false, false, false, null, null, null, null,
            false, 16777211
        )
    )
    // The loading overlay stub is set only when the overlay is enabled; otherwise the layout keeps
    // whatever the previous steps set.
    if (loadingOverlayConfiguration.enabled) {
        builder.withLayout(
            CameraLayoutConfiguration.copy(
                builder.layoutConfiguration, 0, null, null, R.id.lenses_camera_lens_loading_overlay_view_stub,
                null, null, null, null, null, null, null, null, false, null, null, null, false, false, false,
                null, null, null, null, false, 16777207
            )
        )
    }
    // With a stub, the above-carousel widget layout is inflated into it and exposed under the
    // AboveCarouselSlot key; without one, that slot is left as it was.
    if (stub != null) {
        val stubComponent = builder.component() as CameraComponents2
        val widgetSchedulers = (stubComponent.scheduler as DefaultSchedulersProvider)
            .namedSchedulers(stubComponent.lensFeature, "CameraComponent.attachAboveCarouselWidgetsTo")
        val widgetContainers = builder.widgetContainers
        val stubs = JustObservable(stub)
        val widgetInflaterFactory = builder.asyncLayoutInflaterFactory
        // Like the camera container, but it also delivers on main, and replay(1).autoConnect
        // inflates once and shares the result.
        widgetContainers[AboveCarouselSlot] = stubs
            .flatMap(
                ViewStubInflater2.inflate(
                    R.layout.lenses_camera_above_carousel_widgets, ViewGroup::class.java, true,
                    widgetInflaterFactory, true, false, false
                )
            )
            .subscribeOn(widgetSchedulers.main())
            .unsubscribeOn(widgetSchedulers.main())
            .observeOn(widgetSchedulers.main())
            .replay(1)
            .autoConnect()
        // Refreshed after the map was changed so the Resolved field still passes the non-null
        // check and points at the current map.
        builder.widgetContainersResolved = Objects.requireNonNull(builder.widgetContainers)
    }

    // Carousel
    if (carouselEnabled) {
        // A custom carousel view replaces the stub-based carousel; styling via CarouselStyles is
        // applied only in the stub case.
        val customView = carouselConfiguration.view
        if (customView != null) {
            val carouselView = JustObservable(CustomCarouselView(customView))
            // Loading is the inverse of isLoaded: a controller with isLoaded false starts the
            // carousel in the loading state.
            val loading = !carouselConfiguration.isLoaded
            val scrolling = carouselConfiguration.isScrolling
            builder.withLayout(
                CameraLayoutConfiguration.copy(
                    builder.layoutConfiguration, 0, ProvidedCarouselView(carouselView), null, null, null, null,
                    null, null, null, null, null, null, false, null, null, null, false, false, false, null, null,
                    null, null, false, 16777213
                )
            )
            builder.setCarouselLoading(loading)
            builder.setCarouselScrolling(scrolling)
        } else {
            val firstVisible = carouselConfiguration.firstVisible
            val lastVisible = carouselConfiguration.lastVisible
            val count = carouselConfiguration.count
            val offset = carouselConfiguration.offset
            val selectedIndex = carouselConfiguration.selectedIndex
            val loading = !carouselConfiguration.isLoaded
            val scrolling = carouselConfiguration.isScrolling
            builder.withLayout(
                CameraLayoutConfiguration.copy(
                    builder.layoutConfiguration, 0, StubCarouselView(R.id.lenses_camera_carousel_view_stub), null,
                    null, null, null, null, null, null, null, null, null, false, null, null, null, false, false,
                    false, null, null, null, null, false, 16777213
                )
            )
            // The stub carousel is styled from the controller's visible range, count, offset and
            // selection, with a spinner while loading.
            builder.carouselTransformer = CarouselStyles.create(
                firstVisible,
                lastVisible,
                count,
                offset,
                selectedIndex,
                loading,
                CarouselLoadingIndicator.SPINNER,
                false
            )
            builder.setCarouselLoading(loading)
            builder.setCarouselScrolling(scrolling)
        }
        // For a non-animated carousel, a single true value is merged into the close strategy
        // alongside the existing stream.
        if (!carouselConfiguration.isAnimated) {
            builder.cameraOnExitCloseStrategy = Observable.merge(
                builder.cameraOnExitCloseStrategy,
                JustObservable(true)
            )
            builder.cameraOnExitCloseStrategyResolved = builder.cameraOnExitCloseStrategy
        }
        // Extension registration runs only when the carousel is enabled and a registry is given;
        // it exposes the builder's layout through ViewLayoutModifierAdapter.
        if (registry != null) {
            var closeable: Closeable?
            try {
                val schedulers = (schedulersProvider as DefaultSchedulersProvider)
                    .schedulers(attributedFeature.resolve("DefaultLensesComponent.Module.cameraComponent"))
                // Kotlin's KClass.toString() appends " (Kotlin reflection is not available)" when
                // kotlin-reflect is absent; stripping it gives the same key with or without that
                // library.
                closeable = registry.extend(
                    ViewLayoutModifierAdapter(builder, schedulers) as ViewLayoutModifier,
                    ViewLayoutModifier::class.toString().replace(" (Kotlin reflection is not available)", ""),
                    null
                )
            } catch (e: LinkageError) {
                // Linkage and class-loading failures are logged and replaced by a no-op closeable
                // so camera setup continues; any other exception from extend propagates to the
                // caller.
                logExtendFailureIfNeeded(e)
                closeable = NoOpCloseable
            } catch (e: ClassNotFoundException) {
                logExtendFailureIfNeeded(e)
                closeable = NoOpCloseable
            }
            // extend may return null, in which case there is nothing to register; otherwise
            // closing the component closes the extension handle.
            if (closeable != null) {
                CameraKitRuntime.disposeWith(CoreUtils.toDisposable(closeable), disposeOnClose)
            }
        }
    }

    // Hints
    if (hintsConfiguration.enabled) {
        // Hints are built from the dependencies, mainLensRepository and the caller's inflater
        // factory, and follow cameraLifecycle.
        val hintsWidgetFactory = HintsWidgetFactory(dependencies, mainLensRepository, asyncLayoutInflaterFactory, cameraLifecycle)
        val hintsWidget = ConfigurableBuilder(hintsWidgetFactory)
        val hintsViewConfiguration = hintsConfiguration.viewConfiguration
        // A view configuration supplies hint views from a factory in the hints context; without
        // one, views come from the hints stubs inside the composite view.
        if (hintsViewConfiguration != null) {
            val hintsContext = dependencies.hintsContext()
            hintsWidget.source = JustObservable(HintsViewFactory(hintsContext, hintsViewConfiguration))
        } else {
            hintsWidget.useSource(compositeView.map(HintsViewStubs.FROM_COMPOSITE))
        }
        // The widget joins builder.disposables so it is disposed with the camera component; the
        // Resolved twin is then refreshed.
        builder.disposables.add(hintsWidget)
        builder.disposablesResolved = Objects.requireNonNull(builder.disposables)
    }

    // Media picker
    if (mediaPickerConfiguration.enabled) {
        // The media picker replaces NoMediaPicker only when enabled; otherwise both earlier
        // assignments leave NoMediaPicker in place.
        builder.mediaRepository = DefaultMediaPicker(
            mediaRepository,
            Observable.just(false),
            JustObservable(false),
            false
        )
    }

    // Camera view
    builder.weightGenerator = if (view != null) JustObservable(view) else EmptyObservable as Observable<View>
    builder.animationsEnabled = Observable.just(view == null)
    builder.experimentsEnabled = true

    builder.lensDownloadStatusProvider = lensDownloadStatusProvider
    // Download priority updates reach downloadPriorityConsumer through the adapter, built with 3,
    // in place of the no-op consumer.
    builder.mediaAnalyticsReporter = DownloadPriorityConsumerAdapter(downloadPriorityConsumer, 3)
    builder.defaultLensAudioProcessor = defaultLensAudioProcessor
    builder.mediaMetadataReaderFeatureFlagEnabled = true
    builder.errorPredicateEnabled = true
    builder.mediaSessionHolder = lensStateResolver
    // muteAudioWhen is merged into the existing flag stream and shouldRunComparison is pointed at
    // the merged stream, replacing the value captured near the top.
    builder.isReverseUsageEnabledFlag = Observable.merge(
        builder.isReverseUsageEnabledFlag,
        muteAudioWhen
    )
    builder.shouldRunComparison = builder.isReverseUsageEnabledFlag
    builder.playbackError = muteAudioConsumer
    // build runs after every override, so it sees the final value of each field set above.
    return builder.build() as CameraComponent
}

/**
 * Builds the lens component from a builder, checks each required field and passes the checked
 * values to DefaultLensComponent.
 */
@JvmName("h")
fun createLensComponent(
    dependencies: LensesDependencies,
    resourceResolver: ResourceResolver
): LensComponentBase {
    val builder = LensComponentBuilder(0)
    builder.dependencies = dependencies
    // Defaults are set first, then replaced: the caller's resolver replaces EmptyResourceResolver
    // and enabledState ends as false.
    builder.enabledState = SingleValue.just(true)
    builder.resourceResolver = EmptyResourceResolver
    builder.assetPolicy = DefaultLensAssetPolicy
    builder.debugEnabled = false
    builder.resourceResolver = resourceResolver
    builder.enabledState = JustSingle(false)
    // The builder's default listener list becomes the listeners; requireNonNull throws if the
    // builder supplied none.
    val defaultListeners = builder.defaultListeners as ArrayList<*>?
    builder.listeners = Objects.requireNonNull(defaultListeners)
    // Each check receives the field and its expected type before the casts below read the same
    // fields.
    CoreUtils.checkBuilderRequirement(
        builder.dependencies as LensComponentDependencies?,
        LensComponentDependencies::class.java
    )
    CoreUtils.checkBuilderRequirement(builder.listeners as Collection<*>?, Collection::class.java)
    CoreUtils.checkBuilderRequirement(builder.resourceResolver as ResourceResolver?, ResourceResolver::class.java)
    CoreUtils.checkBuilderRequirement(builder.assetPolicy as LensAssetPolicy?, LensAssetPolicy::class.java)
    CoreUtils.checkBuilderRequirement(builder.enabledState as SingleValue<*>?, SingleValue::class.java)
    CoreUtils.checkBuilderRequirement(builder.debugEnabled as Boolean?, Boolean::class.javaObjectType)
    val componentDependencies = builder.dependencies as LensComponentDependencies
    val listeners = builder.listeners as Collection<*>
    val resolver = builder.resourceResolver as ResourceResolver
    val assetPolicy = builder.assetPolicy as LensAssetPolicy
    val enabledState = builder.enabledState as SingleValue<*>?
    val debugEnabled = builder.debugEnabled as Boolean
    // Dependencies, listeners, resolver, asset policy and the debug flag reach the component, in
    // that order.
    return DefaultLensComponent(componentDependencies, listeners, resolver, assetPolicy, debugEnabled)
}

/**
 * Chooses how processing rotation is observed from the processor's frameCount, mapped through
 * RotationModeMappings.table.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("i")
fun createProcessingRotation(
    context: Context,
    processorConfiguration: LensesComponent.Processor.ProcessorStats
): Observable<Int> {
    val rotationMode = processorConfiguration.frameCount
    // A table entry of 1 gives a stream with no values, 2 gives a single 0, and any other entry
    // follows the live display rotation.
    val rotation = when (RotationModeMappings.table[androidx.camera.core.a_2.q(rotationMode)]) {
        1 -> EmptyObservable
        2 -> Observable.just(0)
        else -> {
            val displayRotationSource = DisplayRotationSource(context, DefaultRotationMapper)
            // Repeated rotations are dropped, so 90, 90, 180 emits 90 then 180;
            // replay(1).autoConnect shares one display listener and replays the latest rotation to
            // late subscribers.
            CreatedObservable(displayRotationSource).distinctUntilChanged().replay(1).autoConnect()
        }
    }
    return rotation as Observable<Int>
}

/**
 * Creates the lens core and its image processor as one shared pair, built on schedulers labelled
 * lensCoreWithImageProcessor.
 */
@JvmName("j")
fun createLensCoreWithImageProcessor(
    context: Context,
    coreComponent: LensCoreHolder,
    shaderCache: ShaderCache,
    texturedQuadFactory: TexturedQuadFactory,
    gles20Wrapper: Gles20Wrapper,
    cameraLifecycle: EventSource<CameraLifecycleEvent>,
    remappingErrorHandler: ErrorMappingConsumer,
    operationMetricEventReporter: EventReporter<OperationalMetric>,
    businessMetricEventReporter: EventReporter<BusinessMetric>,
    processingDisplayRotationObservable: Observable<Int>,
    defaultDisplayRotationObservable: Observable<Int>,
    schedulersProvider: SchedulersProvider,
    attributedFeature: NamedProject,
    configurationRepository: ConfigurationRepository
): Observable<Pair<LensCore2, ImageProcessor>> {
    val schedulers = (schedulersProvider as DefaultSchedulersProvider)
        .schedulers(attributedFeature.resolve("DefaultLensesComponent.Module#lensCoreWithImageProcessor"))
    // Both rotation streams go to the source, typically the ones from createProcessingRotation and
    // the default display rotation.
    val source = LensCoreImageProcessorSource(
        remappingErrorHandler,
        schedulers,
        coreComponent,
        configurationRepository,
        context,
        shaderCache,
        texturedQuadFactory,
        cameraLifecycle,
        gles20Wrapper,
        operationMetricEventReporter,
        processingDisplayRotationObservable,
        defaultDisplayRotationObservable,
        businessMetricEventReporter
    )
    // replay(1).autoConnect creates the pair once on the first subscription and hands the same
    // pair to every later subscriber.
    return CreatedObservable<Pair<LensCore2, ImageProcessor>>(source).replay(1).autoConnect()
}

/**
 * Builds the lens content cache with the configured byte limit and ties its closing to
 * disposeOnClose.
 */
@JvmName("l")
fun createLensCache(
    dependencies: LensesDependencies,
    cacheConfiguration: CacheConfiguration,
    disposeOnClose: CompositeDisposable
): LensesContentCache {
    val builder = ConfigurableBuilder(2)
    builder.source = dependencies
    // The default is 100 MiB, that is 100 * 1024 * 1024 = 104857600 bytes, and it is replaced by
    // maxBytes below.
    builder.value = 100L * 1024 * 1024
    val maxBytes = cacheConfiguration.maxBytes
    // A null maxBytes throws NullPointerException here, before the builder is touched again.
    Objects.requireNonNull(maxBytes)
    builder.value = maxBytes
    val cache = builder.build() as LensesContentCache
    // The cache is wrapped as a disposable so closing the component closes the cache.
    disposeOnClose.add(CoreUtils.toDisposable(cache))
    return cache
}

/**
 * Combines every filter-request transformer from the set into one composite applied to lens core
 * requests and responses.
 */
@JvmName("m")
fun createFilterRequestTransformer(
    filterRequestSingleTransformers: Set<SingleTransformer<FilterRequest, FilterRequest>>
): StreamTransformer<LensCore2, LensCore2> {
    // The composite applies transformers in the set's iteration order, so an unordered set gives
    // no fixed order.
    val transformers = filterRequestSingleTransformers.toTypedArray()
    val compositeTransformer = CompositeSingleTransformer(*transformers)
    val builder = TransformerBuilder<LensCore2, LensCore2>(5)
    builder.singleTransformer = compositeTransformer
    // The builder is given the composite transformer and then supplies the request and response
    // stages used by the final transformer.
    return FilterRequestTransformer(builder.requestStage as RequestStage?, builder.responseStage as ResponseStage?)
}

/**
 * Builds the lens core render session: copies the URI data sources, optionally registers them with
 * an extension, fills builder defaults, overrides them with arguments, checks every field and
 * passes them in order.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("n")
fun createLensCoreComponent(
    dependencies: LensesDependencies,
    resourceResolver: ResourceResolver,
    remappingErrorHandler: ErrorMappingConsumer,
    fallbackGestureHandler: FallbackGestureHandler,
    analyticsEventHandler: AnalyticsEventHandler,
    processingDisplayRotationObservable: Observable<Int>,
    defaultDisplayRotationObservable: Observable<Int>,
    trackingConfiguration: TrackingConfiguration,
    set: Set<ExtensionCallback<ServiceProvider2, LensUriDataSource>>,
    disposeOnClose: CompositeDisposable,
    registry: Extension.Registry?
): LensCoreHolder {
    // Thread-safe copy, shared with the registered extension.
    val uriDataSources = Collections.synchronizedSet(LinkedHashSet<ExtensionCallback<ServiceProvider2, LensUriDataSource>>())
    // LinkedHashSet keeps the caller's order and the synchronized wrapper guards access; the same
    // set later backs LensUriHandlersSource.
    uriDataSources.addAll(set)
    // Same registration pattern as in the camera component: the container is keyed by its Kotlin
    // class name without the reflection suffix, failures fall back to EmptyCloseable and the
    // handle closes with disposeOnClose.
    if (registry != null) {
        var closeable: Closeable?
        try {
            val lensRepository = dependencies.lensRepository()
            closeable = registry.extend(
                LensUriDataHandlerContainer(lensRepository, uriDataSources) as LensUriDataHandler.Container,
                LensUriDataHandler.Container::class.toString().replace(" (Kotlin reflection is not available)", ""),
                null
            )
        } catch (e: LinkageError) {
            logExtendFailureIfNeeded(e)
            closeable = EmptyCloseable
        } catch (e: ClassNotFoundException) {
            logExtendFailureIfNeeded(e)
            closeable = EmptyCloseable
        }
        if (closeable != null) {
            CameraKitRuntime.disposeWith(CoreUtils.toDisposable(closeable), disposeOnClose)
        }
    }
    val attributedFeature = dependencies.attributedFeature()
    val schedulersProvider = dependencies.schedulersProvider()
    val applicationContext = dependencies.applicationContext()
    val configurationRepository = dependencies.configurationRepository()
    val serializationHelperSupplier = dependencies.serializationHelperSupplier()
    // These providers, built from the dependencies, replace the ones assigned in the defaults
    // block below.
    val resourceLoaderProvider = InstanceProvider(DefaultResourceLoader())
    val assetLoader = DefaultAssetLoader
    val assetLoaderProvider = InstanceProvider(assetLoader)
    val environment = DefaultLensCoreEnvironment(
        attributedFeature,
        schedulersProvider,
        applicationContext,
        configurationRepository
    )
    // Defaults block: every field gets a default first so the requirement checks pass even for
    // fields no argument overrides.
    val builder = LensCoreComponentBuilder()
    builder.libraryLoader = LibraryLoader.Default
    builder.serializationHelper = MissingSerializationHelper as SingleValue<SerializationHelper>
    builder.resourceLoaderProvider = InstanceProvider(DefaultResourceLoader())
    builder.assetLoaderProvider = InstanceProvider(assetLoader)
    builder.crashHandling = NativeCrashHandling.DISABLED
    builder.errorRemapper = DefaultErrorRemapper
    builder.analyticsEventHandler = NoOpAnalyticsEventHandler
    builder.resourceResolver = EmptyResourceResolver
    builder.lensUriHandlers = EmptyLensUriHandlers
    builder.extras = DefaultLensCoreExtras
    builder.frameListener = NoOpFrameListener
    builder.fallbackGestureHandler = NoOpFallbackGestureHandler
    builder.environment = environment
    builder.renderingEnabled = true
    builder.audioEnabled = true
    val emptyObservable = EmptyObservable
    builder.lensCoreEvents = emptyObservable
    builder.trackingConfiguration = TrackingConfiguration.DEFAULT
    builder.debugOverlayEnabled = false
    builder.assetMode = JustSingle(AssetMode.USE_REMOTE_ASSETS)
    builder.activeWhen = emptyObservable
    builder.profilingEnabled = false
    builder.tracingEnabled = false
    builder.logger = DefaultLensCoreLogger
    builder.renderListener = NoOpRenderListener
    builder.strictModeEnabled = false
    builder.legacyRenderingEnabled = false
    builder.processingDisplayRotation = emptyObservable
    builder.defaultDisplayRotation = Observable.just(0)
    val noOpConsumer = EmptyConsumers.NONE
    Objects.requireNonNull(noOpConsumer)
    builder.frameConsumer = noOpConsumer
    builder.mirroringEnabled = false
    // Overrides: these assignments replace the defaults above, so the session uses the supplied
    // resolver, error remapper, gesture and analytics handlers, and rotations.
    builder.serializationHelper = CallableSingleValue(SerializationHelperCallable(serializationHelperSupplier), 1)
    builder.resourceLoaderProvider = resourceLoaderProvider
    builder.assetLoaderProvider = assetLoaderProvider
    builder.resourceResolver = resourceResolver
    builder.errorRemapper = remappingErrorHandler
    builder.fallbackGestureHandler = fallbackGestureHandler
    builder.analyticsEventHandler = analyticsEventHandler
    // Native crash handling is turned on without reports, replacing DISABLED from the defaults.
    builder.crashHandling = NativeCrashHandling.ENABLED_WITHOUT_REPORTS
    builder.processingDisplayRotation = processingDisplayRotationObservable
    builder.defaultDisplayRotation = defaultDisplayRotationObservable
    builder.trackingConfiguration = trackingConfiguration
    builder.libraryLoader = ContextLibraryLoader(dependencies.applicationContext())
    builder.lensUriHandlers = LensUriHandlersSource(uriDataSources)
    // activeWhen becomes a single true value, replacing the empty stream set among the defaults.
    builder.activeWhen = JustObservable(true)
    // Each field is checked against its expected type before any is passed to RenderSession.
    CoreUtils.checkBuilderRequirement(builder.environment, LensCoreEnvironment::class.java)
    CoreUtils.checkBuilderRequirement(builder.serializationHelper, SingleValue::class.java)
    CoreUtils.checkBuilderRequirement(builder.resourceLoaderProvider, Provider::class.java)
    CoreUtils.checkBuilderRequirement(builder.assetLoaderProvider, Provider::class.java)
    CoreUtils.checkBuilderRequirement(builder.libraryLoader, LibraryLoader::class.java)
    CoreUtils.checkBuilderRequirement(builder.crashHandling, NativeCrashHandling::class.java)
    CoreUtils.checkBuilderRequirement(builder.resourceResolver, ResourceResolver::class.java)
    CoreUtils.checkBuilderRequirement(builder.errorRemapper, ErrorRemapper::class.java)
    CoreUtils.checkBuilderRequirement(builder.analyticsEventHandler, AnalyticsEventHandler::class.java)
    CoreUtils.checkBuilderRequirement(builder.lensUriHandlers, Source::class.java)
    CoreUtils.checkBuilderRequirement(builder.extras, LensCoreExtras::class.java)
    CoreUtils.checkBuilderRequirement(builder.frameListener, FrameListener::class.java)
    CoreUtils.checkBuilderRequirement(builder.fallbackGestureHandler, FallbackGestureHandler::class.java)
    CoreUtils.checkBuilderRequirement(builder.renderingEnabled, Boolean::class.javaObjectType)
    CoreUtils.checkBuilderRequirement(builder.audioEnabled, Boolean::class.javaObjectType)
    CoreUtils.checkBuilderRequirement(builder.lensCoreEvents, Observable::class.java)
    CoreUtils.checkBuilderRequirement(builder.trackingConfiguration, TrackingConfiguration::class.java)
    CoreUtils.checkBuilderRequirement(builder.assetMode, SingleValue::class.java)
    CoreUtils.checkBuilderRequirement(builder.debugOverlayEnabled, Boolean::class.javaObjectType)
    CoreUtils.checkBuilderRequirement(builder.activeWhen, Observable::class.java)
    CoreUtils.checkBuilderRequirement(builder.profilingEnabled, Boolean::class.javaObjectType)
    CoreUtils.checkBuilderRequirement(builder.tracingEnabled, Boolean::class.javaObjectType)
    CoreUtils.checkBuilderRequirement(builder.logger, LensCoreLogger::class.java)
    CoreUtils.checkBuilderRequirement(builder.renderListener, RenderListener::class.java)
    CoreUtils.checkBuilderRequirement(builder.strictModeEnabled, Boolean::class.javaObjectType)
    CoreUtils.checkBuilderRequirement(builder.legacyRenderingEnabled, Boolean::class.javaObjectType)
    CoreUtils.checkBuilderRequirement(builder.processingDisplayRotation, Observable::class.java)
    CoreUtils.checkBuilderRequirement(builder.defaultDisplayRotation, Observable::class.java)
    CoreUtils.checkBuilderRequirement(builder.frameConsumer, EventConsumer::class.java)
    CoreUtils.checkBuilderRequirement(builder.mirroringEnabled, Boolean::class.javaObjectType)
    // Arguments are positional; the null slots are fixed here, so inserting a field means matching
    // RenderSession's parameter order exactly.
    return RenderSession(
        builder.environment,
        builder.serializationHelper,
        builder.resourceLoaderProvider,
        builder.assetLoaderProvider,
        builder.libraryLoader,
        builder.crashHandling,
        builder.resourceResolver,
        builder.errorRemapper,
        builder.analyticsEventHandler,
        builder.lensUriHandlers,
        null,
        builder.extras,
        builder.frameListener,
        builder.fallbackGestureHandler,
        builder.renderingEnabled,
        builder.audioEnabled,
        builder.lensCoreEvents,
        builder.trackingConfiguration,
        builder.assetMode,
        builder.debugOverlayEnabled,
        builder.activeWhen,
        builder.profilingEnabled,
        builder.tracingEnabled,
        null,
        null,
        builder.logger,
        builder.renderListener,
        builder.strictModeEnabled,
        builder.legacyRenderingEnabled,
        builder.processingDisplayRotation,
        builder.defaultDisplayRotation,
        builder.frameConsumer,
        builder.mirroringEnabled,
        null
    )
}

/**
 * Returns a fixed configuration: archive resolve mode, forced archive reload, carousel and badge
 * flags off, profiling off, statistical profiling method and EGL context checks off.
 */
@JvmName("o")
fun createDefaultConfiguration(): ConfigurationRepository {
    val configuration = mapOf(
        CameraFeature.LENSES_ARCHIVE_RESOLVE_MODE to "LNS_ZSTD",
        CameraFeature.LENSES_ARCHIVE_FORCE_RELOAD to true,
        CameraFeature.CAMERA_LENS_BLUE_BADGES to false,
        CameraFeature.CAMERA_CAROUSEL_FAKE_ITEMS to false,
        CameraFeature.CAMERA_CAROUSEL_BUNDLED_LENSES to false,
        CameraFeature.LENSCORE_PROFILING_MODE to "NONE",
        CameraFeature.LENSCORE_PROFILING_METHOD to "STATISTICAL",
        CameraFeature.LENSES_EGL_CONTEXT_CHECK_ENABLED to false
    )
    return StaticConfigurationRepository(configuration)
}

/**
 * Builds a configuration repository backed by the given map source, with defaults from
 * StandardConfigDefaults plus the cache and rendering entries.
 */
@JvmName("p")
fun createCofConfiguration(cofConfigurationMapProvider: MapStateSource): ConfigurationRepository {
    val cofSettings = DefaultCofSettings(8)
    val builder = CofBuilder(22)
    builder.settings = cofSettings
    builder.keyValueStore = InMemoryConfigStore(0)
    builder.fallback = null
    CoreUtils.checkBuilderRequirement(cofSettings as CofSettings, CofSettings::class.java)
    val settings = builder.settings as CofSettings?
    val fallback = builder.fallback as ConfigurationRepository?
    val keyValueStore = builder.keyValueStore as InMemoryConfigStore?
    val holder = DefaultConfigHolder()
    // The defaults map collects standard defaults first, then the cache config entry and the GL
    // finish rendering entry.
    val defaults = KeyValueMap.builder<ConfigKey, String>()
    val initial: Any? = holder.defaults
    var configDefaults: Any? = initial
    // Created once, on first use, under a lock.
    if (initial is Uninitialized) {
        // Same double-checked pattern as the download status provider: re-read under the lock and
        // create StandardConfigDefaults only if still uninitialized.
        synchronized(initial) {
            var current: Any? = holder.defaults
            if (current is Uninitialized) {
                current = StandardConfigDefaults()
                ScopedCheck.reentrantCheck(holder.defaults, current)
                holder.defaults = current
            }
            configDefaults = current
        }
    }
    (configDefaults as ConfigDefaults).addTo(defaults)
    val cacheConfigEntry = LensesContentCache.CONFIG_ENTRY
    defaults.put(cacheConfigEntry, cacheConfigEntry.defaultValue)
    val lensCoreConfigEntry = app.lens2.DefaultLensesComponent.useGlFinishForRendering
    defaults.put(lensCoreConfigEntry, lensCoreConfigEntry.defaultValue)
    val defaultValues = defaults.build()
    // The lambda ignores its argument and always returns the same built defaults map.
    return CofConfigurationRepository(cofConfigurationMapProvider, { _: Any? -> defaultValues })
}

/**
 * Returns carousel widgets only when the carousel is initialized and has widgets; otherwise
 * Options.NONE. The viewFactory cast requires a DefaultCameraComponent.
 */
@JvmName("q")
fun createCarouselWidgets(
    carouselConfiguration: LensesComponent.Carousel.CarouselController,
    compositeView: Observable<ViewGroup>,
    view: View?,
    cameraComponent: CameraComponent
): Option<out Startable> = if (carouselConfiguration.isInitialized && carouselConfiguration.hasWidgets) {
    Options.of(
        CarouselWidgets(
            compositeView.map(CarouselViewStubs.FROM_COMPOSITE),
            view,
            (cameraComponent as DefaultCameraComponent).viewFactory,
            CarouselWidgetLayouts.DEFAULT
        )
    )
} else {
    Options.NONE
}

/**
 * Builds a reporter of lens loading latency as business metrics on schedulers labelled
 * reportLensSwipes, with a 100 ms interval.
 */
@JvmName("r")
fun createLensLoadingReporter(
    lensCore: Observable<LensCore2>,
    cameraLifecycle: Observable<CameraLifecycleEvent>,
    lensLoadingLatency: Observable<LensLoadingLatency>,
    businessMetricEventReporter: EventReporter<BusinessMetric>,
    schedulersProvider: SchedulersProvider,
    attributedFeature: NamedProject
): Option<out Startable> {
    val schedulers = (schedulersProvider as DefaultSchedulersProvider)
        .schedulers(attributedFeature.resolve("DefaultLensesComponent.Module#reportLensSwipes"))
    return Options.of(
        LensLoadingReporter(
            lensCore,
            cameraLifecycle,
            lensLoadingLatency,
            businessMetricEventReporter,
            schedulers,
            WallClock,
            MonotonicClock,
            100L,
            TimeUnit.MILLISECONDS
        )
    )
}

/**
 * Builds the screen zones option; empty defaults are set first, then replaced by the caller's size
 * and zone streams.
 */
@JvmName("s")
fun createCameraZones(
    dependencies: LensesDependencies,
    cameraSizeProperties: Observable<CameraSize>,
    screenZones: Observable<ScreenZones>
): Option<out Startable> {
    val option = ScreenZonesOption(3)
    option.dependencies = dependencies
    val emptyObservable: Observable<Any> = EmptyObservable
    option.cameraSizeProperties = emptyObservable
    option.screenZones = emptyObservable
    // safeAreas is not overridden, so it stays an empty stream.
    option.safeAreas = emptyObservable
    option.cameraSizeProperties = cameraSizeProperties
    option.screenZones = screenZones
    return option
}

/**
 * Returns a function from a string to a lens repository: a fixed repository for every string when
 * one is given, otherwise a cache over repositories built by LensRepositoryFactory.
 */
@JvmName("e")
fun createGroupLensRepositoryProvider(
    lensRepository: LensRepository?,
    lensComponent: LensComponentBase,
    context: Context,
    channel: RpcChannel,
    registry: Extension.Registry?,
    noNetworkTransformerProvider: LazyProvider<NoNetworkTransformer>,
    disposeOnClose: CompositeDisposable,
    schedulersProvider: SchedulersProvider,
    attributedFeature: NamedProject
): (String) -> LensRepository {
    if (lensRepository != null) {
        // Short-circuit: every string maps to the same repository and no schedulers or factory are
        // created.
        return { _ -> lensRepository }
    }
    val schedulers = (schedulersProvider as DefaultSchedulersProvider)
        .schedulers(attributedFeature.resolve("DefaultLensesComponent.Module#groupLensRepositoryProvider"))
    // The factory receives context, schedulers, registry, disposeOnClose, channel and the
    // no-network transformer provider, so repositories it creates can register for disposal.
    return LensRepositoryCache(
        lensComponent,
        LensRepositoryFactory(
            context,
            schedulers,
            registry,
            disposeOnClose,
            channel,
            noNetworkTransformerProvider,
            lensComponent
        )
    )
}

/**
 * Inflates the composite lenses layout into the emitted view stub on main and shares the resulting
 * ViewGroup among subscribers.
 */
@JvmName("k")
fun createCompositeView(
    viewStub: Observable<ViewStub>,
    asyncLayoutInflaterFactory: (Context) -> AsyncInflater,
    schedulersProvider: SchedulersProvider,
    attributedFeature: NamedProject
): Observable<ViewGroup> {
    val schedulers = (schedulersProvider as DefaultSchedulersProvider)
        .schedulers(attributedFeature.resolve("DefaultLensesComponent.Module#compositeView"))
    // Inflation subscribes on main, the shared stream replays through CompositeViews.share with 1,
    // and results are delivered on main for view access.
    return CompositeViews.share(
        schedulers,
        viewStub
            .flatMap(
                ViewStubInflater2.inflate(
                    R.layout.camerakit_lenses_composite_layout,
                    ViewGroup::class.java,
                    true,
                    asyncLayoutInflaterFactory,
                    true,
                    false,
                    false
                )
            )
            .subscribeOn(schedulers.main()),
        1
    ).observeOn(schedulers.main())
}
