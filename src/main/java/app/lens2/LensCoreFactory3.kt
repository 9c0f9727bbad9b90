/*
 * Assembles the lens core. It reads feature settings, builds touch, render and motion helpers, and
 * registers one factory per key class in a registry. It returns a MuxerProvider wrapping
 * LensCoreFactory2, which receives that registry plus the setting streams. The two size holders
 * and valueCell go both to registry factories and to LensCoreFactory2, so those parts share the
 * same instances. Explicit registrations come first; defaults are added afterwards only for keys
 * that are still missing.
 */
package app.lens2

import app.lens2.ValueConsumer as Consumer

import android.content.Context
import android.os.Handler
import android.view.Surface
import app.support.withClassKey
import com.looksery.sdk.LSCoreManagerWrapper
import com.looksery.sdk.snapos.FrontBufferRenderContext
import com.looksery.sdk.snapos.SnapOsRenderDriver
import com.belrorix.camerakit.internal.MediaUtils
import com.belrorix.camerakit.internal.CameraLogger
import com.belrorix.camerakit.internal.ReportingState
import com.belrorix.camerakit.internal.CameraFeature
import facedetection.FaceDetectorFactory

fun create(context: Context, qualifiedSchedulers: SchedulerProvider2, serializationHelper: ItemSource, configurationRepository: ConfigurationRepository, coreResourceManager: ObservableListener, mobileServicesFaceDetectorFactory: FaceDetectorFactory, nativeProfilingMode: ReportingState, nativeExceptionHandler: EventListener, possibleNativeCrashCrumbPicker: NativeCrashCrumbPicker, assetUploadManager: Tag8, uriDataHandlerFactories: TaskSource<*>, exportImportHandler: ExportImportHandler?, systemUiElementsPositionProvider: LensListener, fallbackGestureHandler: EventFilter, codecLeasingEngineSupplier: ValueProvider<*>, mediaRecordSupplier: ValueProvider<*>, needForwardAllTouchEvents: Boolean, needEnableLooksServer: Boolean, spectaclesCaptureInfo: Observable<*>, trackingConfiguration: TrackingConfiguration, analyticsEventHandler: NotificationListener, accelerateCoreThreads: Boolean, platformTrackingAvailability: Observable<*>, useOESTexture: Boolean, supplyLensHints: Boolean, window: Surface?, touchAreaOverride: Consumer<*>?, hexagonLibraries: Marker26, mrcsPluginInstaller: Marker40, isUsingGpuImageProcessing: Boolean, runInExpansionMode: Boolean, processingDisplayRotationObservable: Observable<Int>, defaultDisplayRotationObservable: Observable<Int>, isUsingMobileServicesFaceDetector: Boolean, coreTaskQueueUpdatedConsumer: Consumer<*>, assetsMode: ItemSource, extraObservable: Observable<*>?): ValueProvider<*> {
    CameraLogger.INSTANCE.debug("LOOK:", "CoreComponent#disposableLensCoreSupplier")
    val clock = DefaultClock
    CameraLogger.INSTANCE.debug("LOOK:", "DefaultLensCore#factoryFrom")
    val applicationContext = context.applicationContext
    val instrumentationFactory = LensInstrumentationFactory()
    // Two separate holders start from equal IntPair2 values. The first goes to DisposableCallback
    // and the second to LensTaskFunction, and both also go to LensCoreFactory2, so each pair of
    // users shares one holder.
    val mutablePackedProcessingSizeToProcessingSize = MutablePackedProcessingSizeToProcessingSize(IntPair2(960, 540))
    val mutablePackedProcessingSizeToProcessingSize1 = MutablePackedProcessingSizeToProcessingSize(IntPair2(960, 540))
    val performanceMetrics = MediaUtils.lazy(StatisticsProvider.INSTANCE)

    CameraLogger.INSTANCE.debug("LOOK:", "DefaultLensCore:configurationRepository#observe")
    val lensSettings = configurationRepository.createSession(EmptyHolder5.INSTANCE)
    val featureName = CameraFeature.LENSES_FORCE_LITE_TRACKING_DATA
    // The input type is fixed to boxed Boolean, so the when below takes only its getBoolean branch
    // and never reaches the throw.
    val inputType: Class<*> = Boolean::class.javaObjectType
    val observable: Observable<*> = when {
        inputType == Boolean::class.java || inputType == Boolean::class.javaObjectType -> lensSettings.getBoolean(featureName)
        inputType == Int::class.javaObjectType || inputType == Int::class.javaObjectType -> lensSettings.getInt(featureName)
        inputType == Long::class.java || inputType == Long::class.javaObjectType -> lensSettings.getLong(featureName)
        inputType == Float::class.java || inputType == Float::class.javaObjectType -> lensSettings.getFloat(featureName)
        inputType == Double::class.java || inputType == Double::class.javaObjectType -> lensSettings.getDouble(featureName)
        inputType == String::class.java || inputType == String::class.java -> lensSettings.getString(featureName)
        inputType == ByteArray::class.java || inputType == Array<Byte>::class.java -> lensSettings.getBytes(featureName)
        else -> throw IllegalArgumentException("Unsupported input type: [${inputType}]")
    }
    val typedObservable = withClassKey(Boolean::class.javaObjectType, 0, observable)
    // The cast throws ClassCastException if the default read for the feature is not a Boolean.
    val defaultValue = featureName.u.u as Boolean
    val operator = (typedObservable.toItemSource(defaultValue))
    // instanceProvider and value2 are filled by the branch below, before either is handed to a
    // factory. value2 ends up holding the touch-area source that LensCoreBinder receives.
    val instanceProvider = LazyValue2<Consumer<*>>()
    val value2 = LazyValue2<Consumer<*>>()

    // With an override, that consumer becomes the touch-area source and a LogConsumer goes into
    // instanceProvider. Without one, a single ValueCell starting at IntPair2(0, 0) fills both
    // roles, so DisposableCallback and LensCoreBinder get the same cell.
    val taskSource = if (touchAreaOverride != null) {
        val temp: Consumer<*> = LogConsumer<Any>("DefaultLensCore", "Touch area size overridden")
        val tempValue2 = touchAreaOverride
        instanceProvider.value = temp
        tempValue2
    } else {
        val temp = ValueCell(IntPair2(0, 0))
        instanceProvider.value = temp
        temp
    }
    value2.value = taskSource
    // Starts empty. The same cell is passed to DisposableCallback and later to LensCoreFactory2,
    // so both see whatever is stored in it.
    val valueCell: ValueCell<Any?> = ValueCell(null)

    val deviceMotionTrackerFactory = DeviceMotionTrackerFactory(configurationRepository, context, processingDisplayRotationObservable)
    // The render driver, handler and front-buffer context are created only when a window Surface
    // is given. Otherwise all three are null and are passed on as null to LensCoreSupplier, and
    // the driver and handler to LensTaskFactory.
    val snapOsRenderDriver: SnapOsRenderDriver?
    val handler: Handler?
    val frontBufferRenderContext: FrontBufferRenderContext?
    if (window != null) {
        frontBufferRenderContext = FrontBufferRenderContext(window)
        // Handler() with no argument binds to the calling thread's Looper. Android throws if that
        // thread has none, so with a window this call needs a thread that has a Looper.
        handler = Handler()
        snapOsRenderDriver = SnapOsRenderDriver(handler)
        val listener = NativeExceptionForwarder(nativeExceptionHandler, 1)
        // Exceptions reported by the render driver's native side reach nativeExceptionHandler
        // through this forwarder.
        snapOsRenderDriver.setNativeExceptionListener(listener)
    } else {
        snapOsRenderDriver = null
        frontBufferRenderContext = null
        handler = null
    }

    // Key classes map to the factory that builds each component. Every registration below adds to
    // listenersByKey on this one builder.
    val componentFactoryRegistryBuilder = InstanceCreator()
    val lensComponentAdapter = LensComponentAdapter(DisposableCallback(mutablePackedProcessingSizeToProcessingSize, instanceProvider, valueCell), 19)
    componentFactoryRegistryBuilder.listenersByKey.put(Marker31::class.java, lensComponentAdapter)
    val lensComponentAdapter2 = LensComponentAdapter(LensTaskFunction(mutablePackedProcessingSizeToProcessingSize1), 2)
    componentFactoryRegistryBuilder.listenersByKey.put(LensMarker10::class.java, lensComponentAdapter2)
    val lensComponentAdapter3 = LensComponentAdapter(LensCoreBinder(processingDisplayRotationObservable, defaultDisplayRotationObservable, context, fallbackGestureHandler, qualifiedSchedulers, value2, supplyLensHints), 3)
    componentFactoryRegistryBuilder.listenersByKey.put(SyncMarker::class.java, lensComponentAdapter3)
    val lensComponentAdapter4 = LensComponentAdapter(LensStateFunction(accelerateCoreThreads, 0), 5)
    componentFactoryRegistryBuilder.listenersByKey.put(VolumeSource::class.java, lensComponentAdapter4)
    val lensComponentAdapter5 = LensComponentAdapter(TaskDispatcher(coreResourceManager, null, qualifiedSchedulers), 7)
    componentFactoryRegistryBuilder.listenersByKey.put(ListingHandler::class.java, lensComponentAdapter5)
    // LensCoreSupplier receives most of create's inputs, including the settings session, the
    // motion tracker factory and the possibly null driver, handler and front-buffer context.
    val lensComponentAdapter6 = LensComponentAdapter(LensCoreSupplier(applicationContext, codecLeasingEngineSupplier, mediaRecordSupplier, lensSettings, runInExpansionMode, snapOsRenderDriver, mobileServicesFaceDetectorFactory, configurationRepository, analyticsEventHandler, extraObservable, coreResourceManager, isUsingGpuImageProcessing, trackingConfiguration, accelerateCoreThreads, qualifiedSchedulers, possibleNativeCrashCrumbPicker, performanceMetrics, exportImportHandler, needForwardAllTouchEvents, needEnableLooksServer, deviceMotionTrackerFactory, isUsingMobileServicesFaceDetector, context, nativeExceptionHandler, uriDataHandlerFactories, handler, frontBufferRenderContext), 8)
    componentFactoryRegistryBuilder.listenersByKey.put(LSCoreManagerWrapper::class.java, lensComponentAdapter6)
    val componentFactoryFunction = ComponentFactoryFunction(0)
    componentFactoryRegistryBuilder.listenersByKey.put(ResultConsumer2::class.java, componentFactoryFunction)
    val lensComponentAdapter7 = LensComponentAdapter(LensCoreFactory4(assetsMode, operator, coreResourceManager, assetUploadManager), 9)
    componentFactoryRegistryBuilder.listenersByKey.put(LensViewModel::class.java, lensComponentAdapter7)
    val lensComponentAdapter8 = LensComponentAdapter(LensTaskFactory(systemUiElementsPositionProvider, configurationRepository), 10)
    componentFactoryRegistryBuilder.listenersByKey.put(ConfigListener2::class.java, lensComponentAdapter8)
    val componentFactory2 = ComponentFactory2(0)
    componentFactoryRegistryBuilder.listenersByKey.put(Transformer4::class.java, componentFactory2)
    val lensComponentExtractor = LensComponentExtractor()
    componentFactoryRegistryBuilder.listenersByKey.put(CameraRollSource::class.java, lensComponentExtractor)
    val componentFactoryFunction2 = ComponentFactoryFunction2(0)
    componentFactoryRegistryBuilder.listenersByKey.put(Marker39::class.java, componentFactoryFunction2)
    val lensComponentAdapter9 = LensComponentAdapter(LensTaskFactory(qualifiedSchedulers, serializationHelper), 11)
    componentFactoryRegistryBuilder.listenersByKey.put(EmptyMarker4::class.java, lensComponentAdapter9)
    val lensComponentAdapter10 = LensComponentAdapter(DispatchFunction(clock), 13)
    componentFactoryRegistryBuilder.listenersByKey.put(Tag7::class.java, lensComponentAdapter10)
    val lensComponentAdapter11 = LensComponentAdapter(LensTaskFactory(snapOsRenderDriver, handler), 14)
    componentFactoryRegistryBuilder.listenersByKey.put(MarkerInterfaceB::class.java, lensComponentAdapter11)
    val lensComponentAdapter12 = LensComponentAdapter(LensCoreFactory4(deviceMotionTrackerFactory, coreResourceManager, platformTrackingAvailability, qualifiedSchedulers), 15)
    componentFactoryRegistryBuilder.listenersByKey.put(PlatformTrackingKey::class.java, lensComponentAdapter12)
    val lensComponentAdapter13 = LensComponentAdapter(LensTaskFactory(nativeProfilingMode, context), 16)
    componentFactoryRegistryBuilder.listenersByKey.put(CaptureSession::class.java, lensComponentAdapter13)
    val lensComponentAdapter14 = LensComponentAdapter(LensTaskFactory(coreResourceManager, qualifiedSchedulers), 17)
    componentFactoryRegistryBuilder.listenersByKey.put(LensMarker13::class.java, lensComponentAdapter14)
    val lensComponentAdapter15 = LensComponentAdapter(CarouselMarginAttacher(context, 1), 18)
    componentFactoryRegistryBuilder.listenersByKey.put(EventProcessor::class.java, lensComponentAdapter15)
    val lensComponentAdapter16 = LensComponentAdapter(LensCoreFactory4(hexagonLibraries, qualifiedSchedulers, configurationRepository, analyticsEventHandler), 20)
    componentFactoryRegistryBuilder.listenersByKey.put(Marker18::class.java, lensComponentAdapter16)
    val lensCoreComponent = LensCoreComponent()
    componentFactoryRegistryBuilder.listenersByKey.put(LensComponentType::class.java, lensCoreComponent)
    val lensComponentAdapter17 = LensComponentAdapter(DispatchFunction(mrcsPluginInstaller), 0)
    componentFactoryRegistryBuilder.listenersByKey.put(Placeholder5::class.java, lensComponentAdapter17)

    // Each of these checks adds a default factory only when its key has no entry yet, so an
    // explicit registration above always takes precedence over the default.
    if (!componentFactoryRegistryBuilder.listenersByKey.containsKey(Marker31::class.java)) {
        componentFactoryRegistryBuilder.listenersByKey.put(Marker31::class.java, ComponentFactory4(0))
    }
    if (!componentFactoryRegistryBuilder.listenersByKey.containsKey(LensResultFunction::class.java)) {
        componentFactoryRegistryBuilder.listenersByKey.put(LensResultFunction::class.java, ComponentFactoryFunction(1))
    }
    if (!componentFactoryRegistryBuilder.listenersByKey.containsKey(CoreComponent::class.java)) {
        componentFactoryRegistryBuilder.listenersByKey.put(CoreComponent::class.java, LensCoreComponentFactory())
    }
    if (!componentFactoryRegistryBuilder.listenersByKey.containsKey(LensMarker12::class.java)) {
        componentFactoryRegistryBuilder.listenersByKey.put(LensMarker12::class.java, ComponentFactory4(1))
    }
    if (!componentFactoryRegistryBuilder.listenersByKey.containsKey(Token::class.java)) {
        componentFactoryRegistryBuilder.listenersByKey.put(Token::class.java, ComponentFactory4(2))
    }
    if (!componentFactoryRegistryBuilder.listenersByKey.containsKey(Marker36::class.java)) {
        componentFactoryRegistryBuilder.listenersByKey.put(Marker36::class.java, ComponentFactory2(1))
    }
    if (!componentFactoryRegistryBuilder.listenersByKey.containsKey(Marker13::class.java)) {
        componentFactoryRegistryBuilder.listenersByKey.put(Marker13::class.java, ComponentFactoryFunction2(1))
    }

    // The registry is created only after all explicit registrations and defaults are in
    // listenersByKey.
    val componentFactoryRegistry = ComponentFactoryRegistry(componentFactoryRegistryBuilder.listenersByKey)
    CameraLogger.INSTANCE.debug("LOOK:", "DefaultLensCore:nativeLogs")
    // take(1L) keeps only the first native-logs value, so later changes to that setting are not
    // passed on.
    val extractCoreLoggingEnable = lensSettings.getBoolean(CameraFeature.NATIVE_LOGS_ENABLED).take(1L)
    CameraLogger.INSTANCE.debug("LOOK:", "DefaultLensCore:imageResolutionPacked")
    // Processing and captured sizes are both read with getLong, as separate streams from the same
    // settings session.
    val coreProcessingSize = lensSettings.getLong(CameraFeature.PROCESSING_IMAGE_RESOLUTION)
    CameraLogger.INSTANCE.debug("LOOK:", "DefaultLensCore:capturedImageResolutionPacked")
    val coreCapturedSize = lensSettings.getLong(CameraFeature.PROCESSING_CAPTURED_IMAGE_RESOLUTION)
    CameraLogger.INSTANCE.debug("LOOK:", "DefaultLensCore:featureGatingDeviceClass")
    val deviceMajorVersion = lensSettings.getInt(CameraFeature.FEATURE_GATING_DEVICE_CLASS).compose(UpstreamTransformer2.UPSTREAM_INSTANCE)
    CameraLogger.INSTANCE.debug("LOOK:", "DefaultLensCore:featureGatingGpuIndex")
    val gpuVersion = lensSettings.getInt(CameraFeature.FEATURE_GATING_GPU_INDEX)
    CameraLogger.INSTANCE.debug("LOOK:", "DefaultLensCore:productionProfilingMode")
    // The profiling mode and method strings are each mapped first, then combined into one refresh
    // signal, with SwitchableFunction.DEFAULT as the combiner.
    val coreConfigRefreshSignal = Observable.combineLatest(lensSettings.getString(CameraFeature.LENSCORE_PROFILING_MODE).map(
        ConverterRegistry.ENUM_TO_ENUM), lensSettings.getString(CameraFeature.LENSCORE_PROFILING_METHOD).map(SwitchMapper.mapper25), SwitchableFunction.DEFAULT)
    // LensCoreFactory2 receives the same registry, valueCell and size holders given to the
    // factories above, plus the clock and the setting streams read in this function.
    return MuxerProvider(LensCoreFactory2(componentFactoryRegistry, clock, nativeExceptionHandler, qualifiedSchedulers, useOESTexture, coreTaskQueueUpdatedConsumer, extractCoreLoggingEnable, coreProcessingSize, coreCapturedSize, deviceMajorVersion, gpuVersion, spectaclesCaptureInfo, valueCell, coreConfigRefreshSignal, mutablePackedProcessingSizeToProcessingSize, mutablePackedProcessingSizeToProcessingSize1))
}
