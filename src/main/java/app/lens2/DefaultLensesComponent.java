/*
 * Builds, on first request, the lens services of one camera session from a session module (the
 * dependencies, read as SessionModule) and the values handed to the constructor. Where the
 * constructor got a custom lens core, image processor, persistence repository, resource resolver
 * or launch params provider, that value is used in place of the default the getter would build.
 * Each of the six configuration consumers is run on a fresh default configuration before that
 * configuration is stored. Relay fields connect the services: screen zones, download priority,
 * camera lifecycle and lens core each sit in one relay that several getters wrap or feed. Many
 * builders are handed getDisposables(), and close() disposes that one shared Disposables.
 */
package app.lens2;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.looksery.sdk.CamplatPlusAwareComponentLayout;
import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.internal.MediaUtils;
import com.belrorix.camerakit.internal.g8_2;
import com.belrorix.camerakit.internal.j0_2;
import com.belrorix.camerakit.internal.NetworkType;
import com.belrorix.camerakit.internal.CameraLogger;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.belrorix.nloader.android.DefaultLoadComponentDelegate;
import com.belrorix.nloader.android.NLOader;

import config.AudioConfig;
import config.CacheConfig;
import config.CameraConfig;
import config.MediaPickerConfig;
import app.lens2.ValueConsumer;
import imaging.ImageProcessorMappers;
import keys.ComponentKey;
import lenses.SingleTransformer;
import lenscore.LensCoreMappers;
import mappers.CameraLifecycleMappers;
import options.OptionsCompanion;
import location.AudioProcessor;
import location.LocationProcessor;
import app.lens2.MediaProcessor;
import processors.ProcessorSource;
import processors.ScreenRegionProcessor;
import lenses.ScreenZones;
import app.media.MediaProcessing;
import references.WeakProviderCall;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.Set;

/**
 * Wires the lens services of one camera session. Each service sits in a volatile field that starts
 * as its own LazyLock and is built on first request by double-checked locking: read the field,
 * lock on the marker found there, read again, build, then store. Because every field has a
 * distinct marker, every field has its own lock. A builder runs while holding that lock and may
 * take the locks of the fields it depends on. If a builder throws, the marker stays and the next
 * call builds again. A cycle between getters would not deadlock, since Java monitors are reentrant
 * on one thread. It would recurse until the stack overflows instead, because the field still holds
 * its marker while its value is being built.
 */
public final class DefaultLensesComponent implements LensesComponent, ProcessorComponent, RepositoryComponent, LensesDependencies, Marker23,
        CarouselComponent, PreviewComponent, LoaderComponent {
    public static final ComponentKey COMPONENT_KEY = new ComponentKey(24);
    /**
     * Assigned once in the static initializer, after the native loader settings are installed; it
     * is a dynamic config key whose boolean option defaults to true.
     */
    public static final DynamicConfigKey useGlFinishForRendering;
    /**
     * Unlike the Object slots below, the three Supplier fields start as null rather than as a
     * LazyLock, and the first getter that needs one fills it without a lock of its own. This one
     * is an IndexedComponentProvider over target with index 1. getResourceResolver makes it even
     * when a custom resource resolver was given, but passes it to ResolverInitializer only when
     * none was.
     */
    public volatile Supplier<LensesContentCache> contentCacheProvider;
    /**
     * An IndexedComponentProvider over target with index 2, made by getRestartTrackingOnSingleTap.
     * RestartTrackingOnSingleTap reaches this supplier only through a WeakReference, so this
     * strong field is what keeps the supplier reachable while the component is.
     */
    public volatile Supplier<Observable2<LensCore>> lensCoreObservableProvider;
    /**
     * An IndexedComponentProvider over target with index 0, created by whichever of
     * getImageProcessorProvider and getLensCoreObservable runs first. Each of them calls get() on
     * it only when its matching custom value (image processor or lens core) is null, and then maps
     * the pair to the half it needs.
     */
    public volatile Supplier<Observable2<Pair<LensCore, ImageProcessor>>> lensCoreWithImageProcessorProvider;
    /**
     * Field initializers run before the constructor body, so this lazy holder exists before any
     * LazyLock marker is set; getProcessor returns its value, built through LensComponentFactory3
     * kind 2.
     */
    public final ValueHolder4 lazyProcessor = MediaUtils.lazy(new LensComponentFactory3(this, 2));
    /**
     * Built the same way with LensComponentFactory3 kind 3 and read by getRepository; like
     * lazyProcessor it is not held in one of the LazyLock slots.
     */
    public final ValueHolder4 lazyRepository = MediaUtils.lazy(new LensComponentFactory3(this, 3));
    /**
     * Set to this instance at the start of the constructor; the IndexedComponentProvider suppliers
     * are built over it.
     */
    public final app.lens2.DefaultLensesComponent target;
    // Lazily created instances; each holds a LazyLock until it is first requested.
    public volatile Object operationMetricsReporter;
    /**
     * Filled only inside getConfigurationRepository, with what j0_2.o() returns; it becomes the
     * first entry of the composite configuration repository.
     */
    public volatile Object inMemoryConfigurationRepository;
    public volatile Object circumstanceEngineConfigurationRepository;
    public volatile Object configurationRepository;
    public volatile Object serializationHelper;
    /**
     * The SubjectObservable over lensCoreSubject that getLensCoreProvider returns. It is a
     * different stream from transformedLensCore, which getLensCoreObservable builds from the
     * custom lens core or the lens-core/image-processor pair and passes through the lens core
     * transformers.
     */
    public volatile Object lensCoreObservable;
    public volatile Object persistenceRepository;
    public volatile Object cacheConfiguration;
    public volatile Object lensLauncherCache;
    public volatile Object resourceResolver;
    public volatile Object errorHandler;
    public volatile Object restartTrackingOnSingleTap;
    /**
     * Filled by getTrackingController with the same RestartTrackingOnSingleTap that
     * restartTrackingOnSingleTap holds, so the processing pipeline and the restart-tracking plugin
     * share one tap handler.
     */
    public volatile Object singleTapHandler;
    public volatile Object processorConfiguration;
    public volatile Object displayOrientation;
    public volatile Object deviceOrientation;
    public volatile Object processingOptions;
    public volatile Object landmarkersDataHandlerFactory;
    public volatile Object processingPipeline;
    public volatile Object cameraLifecycleSubject;
    /**
     * The lens core with image processor pair stream that LensesSwitchingProvider's index 0 builds
     * (from the tracking controller and the camera lifecycle subject above) and keeps here.
     */
    public volatile Object lensRepositoryProvider;
    public volatile Object defaultLaunchParamsProvider;
    /**
     * Filled only inside getLensCoreTransformers and only with the default launch params provider;
     * the custom provider given to the constructor goes to effectiveLaunchParamsProvider instead,
     * so the launch params transformer is built over the default provider whether or not a custom
     * one exists.
     */
    public volatile Object launchParamsProvider;
    public volatile Object launchParamsTransformer;
    public volatile Object legalPromptTransformer;
    /**
     * The ObservableTransformer that j0_2.m makes from the set of two lens core transformers;
     * getLensCoreObservable composes the lens core stream with it.
     */
    public volatile Object lensCoreTransformer;
    public volatile Object transformedLensCore;
    public volatile Object lensCoreSubject;
    public volatile Object lensResolver;
    public volatile Object lensRepositories;
    public volatile Object carouselConfiguration;
    public volatile Object mainLensRepository;
    /**
     * The relay behind download priorities: getDownloadPriorityConsumer builds a consumer over it,
     * getDownloadPriority a stream over it, and the prioritized lens loader is given that stream.
     */
    public volatile Object downloadPrioritySubject;
    public volatile Object downloadPriorityConsumer;
    public volatile Object lensStore;
    public volatile Object imageProcessor;
    public volatile Object audioProcessor;
    public volatile Object audioProcessorObservable;
    public volatile Object userProcessor;
    public volatile Object userProcessorObservable;
    public volatile Object locationProcessor;
    public volatile Object locationProcessorObservable;
    public volatile Object cameraLifecycle;
    public volatile Object cameraSizeProperties;
    /**
     * One relay with two views: screenZonesObserver and screenZones below both end up holding this
     * same object.
     */
    public volatile Object screenZonesSubject;
    /**
     * The consumer side of the screen zones relay, handed to DefaultLensScreenRegionProcessor as
     * its zones observer.
     */
    public volatile Object screenZonesObserver;
    public volatile Object screenRegionProcessor;
    public volatile Object screenRegionProcessorObservable;
    public volatile Object mediaPickerConfiguration;
    public volatile Object mediaProcessor;
    public volatile Object mediaProcessorObservable;
    public volatile Object cameraConfig;
    public volatile Object audioConfig;
    public volatile Object viewGroup;
    public volatile Object lensFetcher;
    public volatile Object lensesAudio;
    public volatile Object lensesAudioEnabled;
    /**
     * Holds the same DefaultLensesAudio as lensesAudio; getCameraComponent fills it and passes it
     * on as the lenses audio source, while lensesAudioEnabled is a stream made from that same
     * instance.
     */
    public volatile Object lensesAudioResolver;
    public volatile Object mediaPickerProcessor;
    public volatile Object cameraComponent;
    /**
     * The custom launch params provider when one was given, else the same object as
     * defaultLaunchParamsProvider; filled by getLaunchParamsProvider.
     */
    public volatile Object effectiveLaunchParamsProvider;
    public volatile Object reservedSecond;
    public volatile Object reservedThird;
    public volatile Object reservedFourth;
    public volatile Object reservedFifth;
    public volatile Object lensEventsPlugin;
    public volatile Object businessEventsPlugin;
    public volatile Object lensLoadingLatency;
    public volatile Object lensLoadingLatencyPlugin;
    public volatile Object lensLoadingMetricsPlugin;
    public volatile Object restartTrackingPlugin;
    public volatile Object previewPlugin;
    public volatile Object carouselPlugin;
    public volatile Object launchParamsSourcePlugin;
    /**
     * The stream side of the screen zones relay, handed by getScreenZonesPlugin to the screen
     * zones plugin.
     */
    public volatile Object screenZones;
    public volatile Object screenZonesPlugin;
    public volatile Object resourceResolverPlugin;
    public volatile Object downloadPriority;
    public volatile Object prioritizedLensLoader;
    public volatile Object timeoutTracker;
    /**
     * The Disposables that many builders receive and that close() disposes. close() does not reset
     * this slot, so getDisposables keeps returning the disposed instance afterwards.
     */
    public volatile Object disposables;
    public volatile Object lensLoader;
    public volatile Object carousel;
    /**
     * Every use casts this to SessionModule, so any other LensesDependencies implementation
     * fails with ClassCastException in the first getter that needs it.
     */
    public final LensesDependencies dependencies;
    /**
     * The same session module as dependencies, under the name LensesSwitchingProvider and
     * CameraRollModule read it by (also cast to SessionModule there).
     */
    public final LensesDependencies appComponent;
    /**
     * Null makes getPersistenceRepository build a SharedPreferences-backed repository; a non-null
     * value is stored as it is.
     */
    public final PersistenceRepository customPersistenceRepository;
    /**
     * Null makes getResourceResolver build a LazyResourceResolver over the content cache supplier;
     * a non-null value is stored as it is.
     */
    public final ResourceResolver customResourceResolver;
    /**
     * Run on a fresh DefaultCacheConfig by getCacheConfiguration; a null consumer is reported only
     * when the cache configuration is first requested, not at construction.
     */
    public final ValueConsumer<CacheConfig> cacheConfigurationConsumer;
    /**
     * Run on a fresh DefaultProcessorConfig; the resulting configuration is read by
     * getProcessingOptions and getDisplayOrientationProvider.
     */
    public final ValueConsumer<LensesComponent.Processor.ProcessorStats> processorConfigurationConsumer;
    /**
     * Read only in getLensCoreTransformers, where it is the sole input of the legal prompt
     * transformer.
     */
    public final Observable2<Boolean> legalPromptAccepted;
    /**
     * When non-null, getLensCoreObservable emits this single lens core instead of reading the
     * lens-core/image-processor pair; the lens core transformers still apply to it.
     */
    public final LensCore customLensCore;
    /**
     * Passed as it is, possibly null, to j0_2.e when getLensRepositories builds the repository
     * lookup.
     */
    public final LensRepository customLensRepository;
    /**
     * Run on a fresh CarouselConfig made from the context's resources; the result decides, among
     * other things, whether the carousel plugin is built.
     */
    public final ValueConsumer<LensesComponent.Carousel.CarouselController> carouselConfigurationConsumer;
    /**
     * When non-null, getImageProcessorProvider emits this processor and never reads the
     * lens-core/image-processor pair.
     */
    public final ImageProcessor customImageProcessor;
    /**
     * Feeds two services: the camera lifecycle, where it is combined with the lifecycle relay, and
     * the launch params source plugin.
     */
    public final Observable2<Boolean> appInBackground;
    /**
     * Run on a fresh DefaultMediaPickerConfig; the media processor takes its media source from the
     * adjusted configuration.
     */
    public final ValueConsumer<MediaPickerConfig> mediaPickerConfigurationConsumer;
    /**
     * Read only by getCameraComponent, which passes it on to the camera component builder.
     */
    public final LensCallback lensCallback;
    /**
     * Run on a fresh DefaultCameraConfig, where hints start enabled and no hints view is set.
     */
    public final ValueConsumer<CameraConfig> cameraConfigurationConsumer;
    /**
     * Run on a fresh DefaultAudioConfig, where the loading overlay starts shown.
     */
    public final ValueConsumer<AudioConfig> audioConfigurationConsumer;
    /**
     * The view stubs from which getViewGroupProvider builds the view group stream.
     */
    public final Observable2<ViewStub> viewStubs;
    /**
     * Handed both to the camera component and to the preview plugin built by getViewGroupPreview.
     */
    public final View previewView;
    public final ViewStub previewStub;
    /**
     * Null makes getLaunchParamsProvider fall back to the default provider built from the
     * serialization helper.
     */
    public final LaunchParamsProvider customLaunchParamsProvider;

    /**
     * Only stores markers and arguments; nothing is built and no argument is checked here, so a
     * null consumer or a missing session value fails in the first getter that needs it, not at
     * construction.
     */
    public DefaultLensesComponent(LensesDependencies dependencies, Observable2 viewStubs, LensCore lensCore,
            ImageProcessor imageProcessor, LensCallback lensCallback, LensRepository lensRepository,
            PersistenceRepository persistenceRepository, LaunchParamsProvider launchParamsProvider,
            ResourceResolver resourceResolver, Observable2 appInBackground, Observable2 legalPromptAccepted,
            View previewView, ViewStub previewStub, ValueConsumer processorConfigurationConsumer,
            ValueConsumer carouselConfigurationConsumer, ValueConsumer cameraConfigurationConsumer,
            ValueConsumer audioConfigurationConsumer, ValueConsumer mediaPickerConfigurationConsumer,
            ValueConsumer cacheConfigurationConsumer) {
        MediaUtils.lazy(new LensComponentFactory3(this, 0));
        target = this;
        operationMetricsReporter = new LazyLock();
        inMemoryConfigurationRepository = new LazyLock();
        circumstanceEngineConfigurationRepository = new LazyLock();
        configurationRepository = new LazyLock();
        serializationHelper = new LazyLock();
        lensCoreObservable = new LazyLock();
        this.persistenceRepository = new LazyLock();
        cacheConfiguration = new LazyLock();
        lensLauncherCache = new LazyLock();
        this.resourceResolver = new LazyLock();
        errorHandler = new LazyLock();
        restartTrackingOnSingleTap = new LazyLock();
        singleTapHandler = new LazyLock();
        processorConfiguration = new LazyLock();
        displayOrientation = new LazyLock();
        deviceOrientation = new LazyLock();
        processingOptions = new LazyLock();
        landmarkersDataHandlerFactory = new LazyLock();
        processingPipeline = new LazyLock();
        cameraLifecycleSubject = new LazyLock();
        lensRepositoryProvider = new LazyLock();
        defaultLaunchParamsProvider = new LazyLock();
        this.launchParamsProvider = new LazyLock();
        launchParamsTransformer = new LazyLock();
        legalPromptTransformer = new LazyLock();
        lensCoreTransformer = new LazyLock();
        transformedLensCore = new LazyLock();
        lensCoreSubject = new LazyLock();
        lensResolver = new LazyLock();
        lensRepositories = new LazyLock();
        carouselConfiguration = new LazyLock();
        mainLensRepository = new LazyLock();
        downloadPrioritySubject = new LazyLock();
        downloadPriorityConsumer = new LazyLock();
        lensStore = new LazyLock();
        this.imageProcessor = new LazyLock();
        audioProcessor = new LazyLock();
        audioProcessorObservable = new LazyLock();
        userProcessor = new LazyLock();
        userProcessorObservable = new LazyLock();
        locationProcessor = new LazyLock();
        locationProcessorObservable = new LazyLock();
        cameraLifecycle = new LazyLock();
        cameraSizeProperties = new LazyLock();
        screenZonesSubject = new LazyLock();
        screenZonesObserver = new LazyLock();
        screenRegionProcessor = new LazyLock();
        screenRegionProcessorObservable = new LazyLock();
        mediaPickerConfiguration = new LazyLock();
        mediaProcessor = new LazyLock();
        mediaProcessorObservable = new LazyLock();
        cameraConfig = new LazyLock();
        audioConfig = new LazyLock();
        viewGroup = new LazyLock();
        lensFetcher = new LazyLock();
        lensesAudio = new LazyLock();
        lensesAudioEnabled = new LazyLock();
        lensesAudioResolver = new LazyLock();
        mediaPickerProcessor = new LazyLock();
        cameraComponent = new LazyLock();
        effectiveLaunchParamsProvider = new LazyLock();
        reservedSecond = new LazyLock();
        reservedThird = new LazyLock();
        reservedFourth = new LazyLock();
        reservedFifth = new LazyLock();
        lensEventsPlugin = new LazyLock();
        businessEventsPlugin = new LazyLock();
        lensLoadingLatency = new LazyLock();
        lensLoadingLatencyPlugin = new LazyLock();
        lensLoadingMetricsPlugin = new LazyLock();
        restartTrackingPlugin = new LazyLock();
        previewPlugin = new LazyLock();
        carouselPlugin = new LazyLock();
        launchParamsSourcePlugin = new LazyLock();
        screenZones = new LazyLock();
        screenZonesPlugin = new LazyLock();
        resourceResolverPlugin = new LazyLock();
        downloadPriority = new LazyLock();
        prioritizedLensLoader = new LazyLock();
        timeoutTracker = new LazyLock();
        disposables = new LazyLock();
        lensLoader = new LazyLock();
        carousel = new LazyLock();
        this.dependencies = dependencies;
        this.appComponent = dependencies;
        this.customPersistenceRepository = persistenceRepository;
        this.customResourceResolver = resourceResolver;
        this.cacheConfigurationConsumer = cacheConfigurationConsumer;
        this.processorConfigurationConsumer = processorConfigurationConsumer;
        this.legalPromptAccepted = legalPromptAccepted;
        this.customLensCore = lensCore;
        this.customLensRepository = lensRepository;
        this.carouselConfigurationConsumer = carouselConfigurationConsumer;
        this.customImageProcessor = imageProcessor;
        this.appInBackground = appInBackground;
        this.mediaPickerConfigurationConsumer = mediaPickerConfigurationConsumer;
        this.lensCallback = lensCallback;
        this.cameraConfigurationConsumer = cameraConfigurationConsumer;
        this.audioConfigurationConsumer = audioConfigurationConsumer;
        this.viewStubs = viewStubs;
        this.previewView = previewView;
        this.previewStub = previewStub;
        this.customLaunchParamsProvider = launchParamsProvider;
    }

    /**
     * Static and given the component explicitly, unlike the other getters, but it uses the same
     * locking on lensLauncherCache. The cache configuration is requested before the disposables,
     * so on a first call the cache consumer runs before the shared Disposables is created.
     */
    public static LensesContentCache getLensLauncher(app.lens2.DefaultLensesComponent component) {
        // The unlocked first read relies on the field being volatile: a thread that sees a built
        // value also sees everything its builder wrote before the store, and only threads still
        // seeing the marker go on to lock.
        Object instance = component.lensLauncherCache;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                // Read again under the lock because another thread may have built and stored the
                // value while this one waited for the monitor; without this second read the
                // service would be built twice.
                instance = component.lensLauncherCache;
                if (instance instanceof LazyLock) {
                    instance = j0_2.l(component, component.getCacheConfiguration(), component.getDisposables());
                    // reentrantCheck is given the marker still in the field and the new value, and
                    // the field is overwritten only afterwards; every builder in this class ends
                    // with these same two steps.
                    LazyLock.reentrantCheck(component.lensLauncherCache, instance);
                    component.lensLauncherCache = instance;
                }
            }
        }
        return (LensesContentCache) instance;
    }

    /**
     * The picker configuration's media source is read once, at build time, and the processor is
     * stored; getMediaProcessorProvider and mediaPickerProcessor both return this same object.
     */
    public final MediaProcessor getLensMediaProcessor() {
        Object instance = mediaProcessor;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = mediaProcessor;
                if (instance instanceof LazyLock) {
                    // The five values are all read before any is checked, so if one is missing the
                    // lens core relay view and the picker configuration have already been built
                    // and stored by the time the check throws.
                    ProcessorSource<MediaProcessing> source = ((SessionModule) dependencies).getMediaProcessorSource();
                    Observable2<LensCore> lensCore = getLensCoreProvider();
                    // Requesting the picker configuration runs the media picker consumer if it has
                    // not run yet, so that consumer's choice decides getMediaSource() below.
                    MediaPickerConfig pickerConfiguration = getMediaPickerConfiguration();
                    SchedulersProvider schedulersProvider = ((SessionModule) dependencies).getSchedulersProvider();
                    NamedProject attributedFeature = ((SessionModule) dependencies).attributedFeature;
                    Intrinsics.checkNotNull(source, "mediaProcessorSource");
                    Intrinsics.checkNotNull(lensCore, "lensCore");
                    Intrinsics.checkNotNull(pickerConfiguration, "mediaPickerConfiguration");
                    Intrinsics.checkNotNull(schedulersProvider, "schedulersProvider");
                    Intrinsics.checkNotNull(attributedFeature, "attributedFeature");
                    // The scheduler comes from casting the schedulers provider to
                    // DefaultSchedulersProvider and asking forFeature with the attributed feature
                    // and the name DefaultLensMediaProcessor; another SchedulersProvider type
                    // throws ClassCastException here.
                    MediaProcessor processor = new MediaProcessor(source, lensCore,
                            pickerConfiguration.getMediaSource(),
                            ((DefaultSchedulersProvider) schedulersProvider).forFeature(attributedFeature,
                                    "DefaultLensMediaProcessor"));
                    LazyLock.reentrantCheck(mediaProcessor, processor);
                    mediaProcessor = processor;
                    instance = processor;
                }
            }
        }
        return (MediaProcessor) instance;
    }

    /**
     * Built over the session's safe-render-area source, the camera sizes and the screen zones
     * relay; getScreenRegionProvider wraps this same instance.
     */
    public final DefaultLensScreenRegionProcessor getSafeRenderAreaProcessor() {
        Object instance = screenRegionProcessor;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = screenRegionProcessor;
                if (instance instanceof LazyLock) {
                    ProcessorSource<ScreenRegionProcessor> source = ((SessionModule) dependencies).getSafeRenderAreaProcessorSource();
                    // While the screenRegionProcessor lock is held, getCameraSizeProperties may
                    // lock and build the camera lifecycle and its relay in turn, so the first call
                    // here can fill three other slots.
                    Observable2<CameraSize> sizes = getCameraSizeProperties();
                    Object observer = screenZonesObserver;
                    // screenZonesObserver is resolved inline rather than through a getter of its
                    // own; it ends up holding the screen zones relay, the object
                    // getScreenZonesPlugin stores in screenZones, which is how zones computed by
                    // this processor reach that plugin.
                    if (observer instanceof LazyLock) {
                        synchronized (observer) {
                            observer = screenZonesObserver;
                            if (observer instanceof LazyLock) {
                                observer = getScreenZonesSubject();
                                Intrinsics.checkNotNull(observer, "screenZonesSubject");
                                LazyLock.reentrantCheck(screenZonesObserver, observer);
                                screenZonesObserver = observer;
                            }
                        }
                    }
                    ValueConsumer<ScreenZones> zonesObserver = (ValueConsumer<ScreenZones>) observer;
                    Intrinsics.checkNotNull(source, "safeRenderAreaProcessorSource");
                    Intrinsics.checkNotNull(sizes, "cameraSizeProperties");
                    Intrinsics.checkNotNull(zonesObserver, "screenZonesObserver");
                    // Building the processor attaches nothing to its source; that happens when its
                    // getController() result is taken.
                    DefaultLensScreenRegionProcessor processor = new DefaultLensScreenRegionProcessor(source, sizes, zonesObserver);
                    LazyLock.reentrantCheck(screenRegionProcessor, processor);
                    screenRegionProcessor = processor;
                    instance = processor;
                }
            }
        }
        return (DefaultLensScreenRegionProcessor) instance;
    }

    public final RetryableLensRequest getUserProcessor() {
        Object instance = userProcessor;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = userProcessor;
                if (instance instanceof LazyLock) {
                    ProcessorSource<Object> source = ((SessionModule) dependencies).getUserProcessorSource();
                    Observable2<LensCore> lensCore = getLensCoreProvider();
                    Intrinsics.checkNotNull(source, "userProcessorSource");
                    Intrinsics.checkNotNull(lensCore, "lensCore");
                    // A RetryableLensRequest over the session's user processor source and the lens
                    // core relay view; getUserProcessorProvider wraps this same instance.
                    RetryableLensRequest processor = new RetryableLensRequest(source, lensCore);
                    LazyLock.reentrantCheck(userProcessor, processor);
                    userProcessor = processor;
                    instance = processor;
                }
            }
        }
        return (RetryableLensRequest) instance;
    }

    public final ResultHolder<? extends ResultSource> getBusinessEvents() {
        Object instance = this.businessEventsPlugin;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.businessEventsPlugin;
                if (instance instanceof LazyLock) {
                    Observable2<LensCore> lensCore = getLensCoreProvider();
                    EventReporter<EventWrapper> reporter = ((SessionModule) dependencies).getBusinessEventReporter();
                    Intrinsics.checkNotNull(lensCore, "lensCore");
                    Intrinsics.checkNotNull(reporter, "businessMetricEventReporter");
                    // MetricsPlugin kind 1 reads the lens core relay view and reports to the
                    // business reporter; getLensLoadingLatencyReporter uses kind 0 of the same
                    // class with the latency stream and the operational reporter instead.
                    instance = ResultHolders.of(new MetricsPlugin(lensCore, reporter, SystemTimeSource.INSTANCE, 1));
                    LazyLock.reentrantCheck(this.businessEventsPlugin, instance);
                    this.businessEventsPlugin = instance;
                }
            }
        }
        return (ResultHolder) instance;
    }

    /**
     * Builds and caches the two transformers separately, each under its own slot's lock, and
     * returns them together; getLensCoreObservable turns the set into one transformer.
     */
    public final Set<SingleTransformer<FilterRequest, FilterRequest>> getLensCoreTransformers() {
        Object launchTransformer = this.launchParamsTransformer;
        if (launchTransformer instanceof LazyLock) {
            synchronized (launchTransformer) {
                launchTransformer = this.launchParamsTransformer;
                if (launchTransformer instanceof LazyLock) {
                    // The persistence repository is built first, taking and releasing its own
                    // lock, before the launch params slot is locked inside this one.
                    PersistenceRepository repository = getPersistenceRepository();
                    Object provider = this.launchParamsProvider;
                    if (provider instanceof LazyLock) {
                        synchronized (provider) {
                            provider = this.launchParamsProvider;
                            if (provider instanceof LazyLock) {
                                // Building the default provider also builds the serialization
                                // helper holder from the session's helper if that slot is still
                                // empty.
                                provider = getDefaultLaunchParamsProvider();
                                Intrinsics.checkNotNull(provider, "defaultLaunchParamsProvider");
                                LazyLock.reentrantCheck(this.launchParamsProvider, provider);
                                this.launchParamsProvider = provider;
                            }
                        }
                    }
                    ExtensionCallback paramsProvider = (ExtensionCallback) provider;
                    Intrinsics.checkNotNull(repository, "persistenceRepository");
                    Intrinsics.checkNotNull(paramsProvider, "launchParamsProvider");
                    LaunchParamsTransformer transformer = new LaunchParamsTransformer(repository, paramsProvider);
                    LazyLock.reentrantCheck(this.launchParamsTransformer, transformer);
                    this.launchParamsTransformer = transformer;
                    launchTransformer = transformer;
                }
            }
        }
        SingleTransformer launchParamsStep = (SingleTransformer) launchTransformer;
        Object legalTransformer = this.legalPromptTransformer;
        if (legalTransformer instanceof LazyLock) {
            synchronized (legalTransformer) {
                legalTransformer = this.legalPromptTransformer;
                if (legalTransformer instanceof LazyLock) {
                    // The legal prompt transformer needs nothing but the constructor's
                    // legalPromptAccepted stream, so building it takes no lock besides its own.
                    Observable2<Boolean> accepted = legalPromptAccepted;
                    Intrinsics.checkNotNull(accepted, "legalPromptAccepted");
                    LegalPromptTransformer transformer = new LegalPromptTransformer(accepted);
                    LazyLock.reentrantCheck(this.legalPromptTransformer, transformer);
                    this.legalPromptTransformer = transformer;
                    legalTransformer = transformer;
                }
            }
        }
        // The two transformers are cached, but the set holding them is asked of ImmutableSets on
        // each call; j0_2.m receives such a set only when lensCoreTransformer is first built.
        return ImmutableSets.of(launchParamsStep, (SingleTransformer) legalTransformer);
    }

    public final DefaultLensesAudio getLensesAudio() {
        Object instance = lensesAudio;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = lensesAudio;
                if (instance instanceof LazyLock) {
                    Disposables disposeOnClose = getDisposables();
                    Intrinsics.checkNotNull(disposeOnClose, "disposeOnClose");
                    // Given the shared Disposables, so the pending callback this audio state keeps
                    // is cleared by close(); getLensesAudioEnabled and lensesAudioResolver both
                    // reach this one instance.
                    DefaultLensesAudio audio = new DefaultLensesAudio(disposeOnClose);
                    LazyLock.reentrantCheck(lensesAudio, audio);
                    lensesAudio = audio;
                    instance = audio;
                }
            }
        }
        return (DefaultLensesAudio) instance;
    }

    public MetricsReporter getOperationMetricsReporter() {
        Object instance = operationMetricsReporter;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = operationMetricsReporter;
                if (instance instanceof LazyLock) {
                    EventReporter<OperationalMetric> operationReporter = ((SessionModule) dependencies).getOperationalEventReporter();
                    EventReporter<EventWrapper> businessReporter = ((SessionModule) dependencies).getBusinessEventReporter();
                    Intrinsics.checkNotNull(operationReporter, "operationMetricEventReporter");
                    Intrinsics.checkNotNull(businessReporter, "businessMetricEventReporter");
                    // Combines the operational and business reporters with SystemTimeSource; in
                    // this class the tracking controller is the caller that receives it.
                    DefaultMetricsReporter reporter = new DefaultMetricsReporter(operationReporter, businessReporter, SystemTimeSource.INSTANCE);
                    LazyLock.reentrantCheck(operationMetricsReporter, reporter);
                    operationMetricsReporter = reporter;
                    instance = reporter;
                }
            }
        }
        return (MetricsReporter) instance;
    }

    public LensStore getLensStore() {
        Object instance = this.lensStore;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.lensStore;
                if (instance instanceof LazyLock) {
                    // Needs no other service, so building it takes no lock but its own;
                    // getMainLensRepository is handed this one store.
                    instance = new LensStore();
                    LazyLock.reentrantCheck(this.lensStore, instance);
                    this.lensStore = instance;
                }
            }
        }
        return (LensStore) instance;
    }

    /**
     * Read from the session module on each call, never cached; getHostContext returns the same
     * context.
     */
    public Context getAppContext() {
        return ((SessionModule) dependencies).context;
    }

    public Observable2<AudioProcessor> getAudioProcessorProvider() {
        Object instance = audioProcessorObservable;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = audioProcessorObservable;
                if (instance instanceof LazyLock) {
                    DefaultLensAudioProcessor processor = getAudioProcessor();
                    Intrinsics.checkNotNull(processor, "defaultLensAudioProcessor");
                    // The SingleValueObservable is built over the one DefaultLensAudioProcessor
                    // that getAudioProcessor stores and the camera component is also given.
                    SingleValueObservable observable = new SingleValueObservable<>(processor);
                    LazyLock.reentrantCheck(audioProcessorObservable, observable);
                    audioProcessorObservable = observable;
                    instance = observable;
                }
            }
        }
        return (Observable2) instance;
    }

    public Observable2<ScreenRegionProcessor> getScreenRegionProvider() {
        Object instance = screenRegionProcessorObservable;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = screenRegionProcessorObservable;
                if (instance instanceof LazyLock) {
                    DefaultLensScreenRegionProcessor processor = getSafeRenderAreaProcessor();
                    Intrinsics.checkNotNull(processor, "defaultLensScreenRegionProcessor");
                    // Like the audio stream, a SingleValueObservable over the one processor
                    // getSafeRenderAreaProcessor stored.
                    SingleValueObservable observable = new SingleValueObservable<>(processor);
                    LazyLock.reentrantCheck(screenRegionProcessorObservable, observable);
                    screenRegionProcessorObservable = observable;
                    instance = observable;
                }
            }
        }
        return (Observable2) instance;
    }

    /**
     * Not cached here; each call casts the dependencies and reads the session module's field.
     */
    public NamedProject getAttributedFeature() {
        return ((SessionModule) dependencies).attributedFeature;
    }

    public final ResultHolder<? extends ResultSource> getLensLoadingMetrics() {
        Object instance = this.lensLoadingMetricsPlugin;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.lensLoadingMetricsPlugin;
                if (instance instanceof LazyLock) {
                    // All six arguments are evaluated left to right before j0_2.r runs, so a first
                    // call may build the lens core relay view, the camera lifecycle and the shared
                    // latency stream; that latency stream is the same instance the latency
                    // reporter plugin reads.
                    instance = j0_2.r(getLensCoreProvider(), getCameraLifecycle(), getLensLoadingLatency(),
                            ((SessionModule) dependencies).getBusinessEventReporter(),
                            ((SessionModule) dependencies).getSchedulersProvider(),
                            ((SessionModule) dependencies).attributedFeature);
                    LazyLock.reentrantCheck(this.lensLoadingMetricsPlugin, instance);
                    this.lensLoadingMetricsPlugin = instance;
                }
            }
        }
        return (ResultHolder) instance;
    }

    public Observable2<Object> getUserProcessorProvider() {
        Object instance = userProcessorObservable;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = userProcessorObservable;
                if (instance instanceof LazyLock) {
                    RetryableLensRequest processor = getUserProcessor();
                    Intrinsics.checkNotNull(processor, "defaultLensUserProcessor");
                    // A SingleValueObservable over the one RetryableLensRequest getUserProcessor
                    // stored.
                    SingleValueObservable observable = new SingleValueObservable<>(processor);
                    LazyLock.reentrantCheck(userProcessorObservable, observable);
                    userProcessorObservable = observable;
                    instance = observable;
                }
            }
        }
        return (Observable2) instance;
    }

    public ConfigurationRepository getConfigurationRepository() {
        Object instance = configurationRepository;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = configurationRepository;
                if (instance instanceof LazyLock) {
                    Object inMemory = inMemoryConfigurationRepository;
                    if (inMemory instanceof LazyLock) {
                        synchronized (inMemory) {
                            inMemory = inMemoryConfigurationRepository;
                            if (inMemory instanceof LazyLock) {
                                // The in-memory repository comes from j0_2.o() with no arguments
                                // and is built only here, under a nested lock inside the
                                // composite's lock.
                                inMemory = j0_2.o();
                                LazyLock.reentrantCheck(inMemoryConfigurationRepository, inMemory);
                                inMemoryConfigurationRepository = inMemory;
                            }
                        }
                    }
                    ConfigurationRepository memoryRepository = (ConfigurationRepository) inMemory;
                    ConfigurationRepository circumstanceRepository = getCircumstanceConfigurationRepository();
                    Intrinsics.checkNotNull(memoryRepository, "inMemoryConfigurationRepository");
                    Intrinsics.checkNotNull(circumstanceRepository, "circumstanceEngineConfigurationRepository");
                    // The in-memory repository is listed first and the circumstance engine
                    // repository second in the composite.
                    CompositeConfigurationRepository composite = new CompositeConfigurationRepository(
                            ArrayUtils.asList(new ConfigurationRepository[]{memoryRepository, circumstanceRepository}));
                    LazyLock.reentrantCheck(configurationRepository, composite);
                    configurationRepository = composite;
                    instance = composite;
                }
            }
        }
        return (ConfigurationRepository) instance;
    }

    /**
     * Same context as getAppContext, read through the session module on each call.
     */
    public Context getHostContext() {
        return ((SessionModule) dependencies).context;
    }

    public Observable2<LensCore> getLensCoreProvider() {
        Object instance = lensCoreObservable;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = lensCoreObservable;
                if (instance instanceof LazyLock) {
                    Relay<LensCore> subject = getLensCoreSubject();
                    Intrinsics.checkNotNull(subject, "lensCoreSubject");
                    // A view over lensCoreSubject; no method in this class emits into that relay,
                    // so this stream carries whatever lens core reaches the relay through other
                    // holders of getLensCoreSubject().
                    SubjectObservable observable = new SubjectObservable<>(subject);
                    LazyLock.reentrantCheck(lensCoreObservable, observable);
                    lensCoreObservable = observable;
                    instance = observable;
                }
            }
        }
        return (Observable2) instance;
    }

    public PersistenceRepository getPersistenceRepository() {
        Object instance = this.persistenceRepository;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.persistenceRepository;
                if (instance instanceof LazyLock) {
                    // The custom repository is taken first, but the context, schedulers and
                    // feature are still read and checked, so even with a custom repository those
                    // session values must be present.
                    instance = this.customPersistenceRepository;
                    Context context = ((SessionModule) dependencies).context;
                    SchedulersProvider schedulersProvider = ((SessionModule) dependencies).getSchedulersProvider();
                    NamedProject attributedFeature = ((SessionModule) dependencies).attributedFeature;
                    Intrinsics.checkNotNull(context, "context");
                    Intrinsics.checkNotNull(schedulersProvider, "schedulersProvider");
                    Intrinsics.checkNotNull(attributedFeature, "attributedFeature");
                    if (instance == null) {
                        // The default keeps its data in the private SharedPreferences file named
                        // lens_persistence, so what it stores outlives this component.
                        SharedPreferences sharedPreferences = context.getSharedPreferences("lens_persistence", Context.MODE_PRIVATE);
                        Intrinsics.checkNotNull(sharedPreferences,
                                "context.getSharedPreferences(SHARED_PREFERENCES_NAME_LENS_PERSISTENCE, Context.MODE_PRIVATE)");
                        FeaturePath tag = attributedFeature.tag("DefaultLensesComponent.Module#persistenceRepository");
                        // The repository gets the scheduler DefaultSchedulersProvider gives for
                        // the feature tagged DefaultLensesComponent.Module#persistenceRepository.
                        SchedulerProvider2 scheduler = ((DefaultSchedulersProvider) schedulersProvider).forFeature(tag);
                        instance = new SharedPreferencesPersistenceRepository(sharedPreferences, scheduler);
                    }
                    LazyLock.reentrantCheck(this.persistenceRepository, instance);
                    this.persistenceRepository = instance;
                }
            }
        }
        return (PersistenceRepository) instance;
    }

    public final ResourceResolver getResourceResolver() {
        Object instance = this.resourceResolver;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.resourceResolver;
                if (instance instanceof LazyLock) {
                    instance = customResourceResolver;
                    // contentCacheProvider is made even when a custom resolver was given; it is
                    // filled here without a lock of its own, under the resourceResolver lock.
                    Supplier<LensesContentCache> provider = this.contentCacheProvider;
                    if (provider == null) {
                        provider = new IndexedComponentProvider<>(target, 1);
                        this.contentCacheProvider = provider;
                    }
                    if (instance == null) {
                        // ResolverInitializer kind 0 over the content cache supplier is wrapped in
                        // MediaUtils.lazy, and the resolver is built over that lazy holder rather
                        // than over a built cache.
                        ResolverInitializer initializer = new ResolverInitializer(provider, 0);
                        TypedKey<Float> floatKey = ResolverKeys.FLOAT_KEY;
                        ValueHolder4 lazyResolver = MediaUtils.lazy(initializer);
                        instance = new LazyResourceResolver(lazyResolver);
                    }
                    LazyLock.reentrantCheck(this.resourceResolver, instance);
                    this.resourceResolver = instance;
                }
            }
        }
        return (ResourceResolver) instance;
    }

    /**
     * Gathers about twenty session values and services and hands them to j0_2.g together with this
     * component; the carousel plugin, the preview plugin and the carousel all read the stored
     * result.
     */
    public CameraComponent getCameraComponent() {
        Object instance = cameraComponent;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = cameraComponent;
                if (instance instanceof LazyLock) {
                    Context context = ((SessionModule) dependencies).context;
                    ExtensionCallback<Context, AsyncLayoutInflater> contextResolver = ((SessionModule) dependencies).getContextResolver();
                    LensCallback callback = lensCallback;
                    // The four configuration getters run in this order, so on a first call the
                    // carousel, camera, audio and media picker consumers run in that order unless
                    // an earlier getter already ran them.
                    LensesComponent.Carousel.CarouselController carouselSettings = getCarouselConfiguration();
                    CameraConfig cameraSettings = getCameraConfig();
                    AudioConfig audioSettings = getAudioConfig();
                    MediaPickerConfig pickerSettings = getMediaPickerConfiguration();
                    Observable2<ViewGroup> viewGroups = getViewGroupProvider();
                    View view = previewView;
                    ViewStub stub = previewStub;
                    // The lifecycle, main lens repository, fetcher, priority consumer and audio
                    // processor are each built under their own locks while this lock is held; the
                    // main lens repository in turn needs the lens repositories, the lens store and
                    // the carousel configuration.
                    Observable2<CameraLifecycle> lifecycle = getCameraLifecycle();
                    LensRepository repository = getMainLensRepository();
                    LensFetcher fetcher = getLensFetcher();
                    ValueConsumer<DownloadPriority> priorityConsumer = getDownloadPriorityConsumer();
                    DefaultLensAudioProcessor defaultAudioProcessor = getAudioProcessor();
                    Observable2<Boolean> audioEnabled = getLensesAudioEnabled();
                    // lensesAudioResolver is filled inline with the DefaultLensesAudio that
                    // getLensesAudioEnabled also wraps, so the camera component's audio source and
                    // the enabled stream share one state.
                    Object audioResolver = lensesAudioResolver;
                    if (audioResolver instanceof LazyLock) {
                        synchronized (audioResolver) {
                            audioResolver = lensesAudioResolver;
                            if (audioResolver instanceof LazyLock) {
                                audioResolver = getLensesAudio();
                                Intrinsics.checkNotNull(audioResolver, "defaultLensesAudio");
                                LazyLock.reentrantCheck(lensesAudioResolver, audioResolver);
                                lensesAudioResolver = audioResolver;
                            }
                        }
                    }
                    ExtensionCallback lensesAudioSource = (ExtensionCallback) audioResolver;
                    // mediaPickerProcessor holds the same instance as mediaProcessor, so the
                    // picker and the media processor stream share one MediaProcessor.
                    Object pickerProcessor = mediaPickerProcessor;
                    if (pickerProcessor instanceof LazyLock) {
                        synchronized (pickerProcessor) {
                            pickerProcessor = mediaPickerProcessor;
                            if (pickerProcessor instanceof LazyLock) {
                                pickerProcessor = getLensMediaProcessor();
                                Intrinsics.checkNotNull(pickerProcessor, "defaultLensMediaProcessor");
                                LazyLock.reentrantCheck(mediaPickerProcessor, pickerProcessor);
                                mediaPickerProcessor = pickerProcessor;
                            }
                        }
                    }
                    MediaPickerProcessor mediaPicker = (MediaPickerProcessor) pickerProcessor;
                    Extension.Registry registry = ((SessionModule) this.dependencies).getScopedExtensionRegistry();
                    Disposables disposeOnClose = getDisposables();
                    SchedulersProvider schedulersProvider = ((SessionModule) this.dependencies).getSchedulersProvider();
                    NamedProject attributedFeature = ((SessionModule) this.dependencies).attributedFeature;
                    // j0_2.g receives this component itself as its second argument, alongside the
                    // values gathered above in the same order.
                    instance = j0_2.g(context, this, contextResolver, callback, carouselSettings, cameraSettings,
                            audioSettings, pickerSettings, viewGroups, view, stub, lifecycle, repository, fetcher,
                            priorityConsumer, defaultAudioProcessor, audioEnabled, lensesAudioSource, mediaPicker,
                            registry, disposeOnClose, schedulersProvider, attributedFeature);
                    LazyLock.reentrantCheck(cameraComponent, instance);
                    cameraComponent = instance;
                }
            }
        }
        return (CameraComponent) instance;
    }

    /**
     * Built once over a fresh loader builder, the lens fetcher, the lens repository lookup, the
     * operational reporter, the disposables, schedulers and feature.
     */
    @Override
    public LensesComponent.LensLoader getLensLoader() {
        Object instance = this.lensLoader;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.lensLoader;
                if (instance instanceof LazyLock) {
                    // createLensLoader makes a builder here that is separate from the one
                    // getPrioritizedLensLoader keeps; this one keeps the empty lens source and the
                    // fixed default download priority.
                    instance = j0_2.b(createLensLoader(), getLensFetcher(), getLensRepositories(),
                            ((SessionModule) dependencies).getOperationalEventReporter(), getDisposables(),
                            ((SessionModule) dependencies).getSchedulersProvider(),
                            ((SessionModule) dependencies).attributedFeature);
                    LazyLock.reentrantCheck(this.lensLoader, instance);
                    this.lensLoader = instance;
                }
            }
        }
        return (LensesComponent.LensLoader) instance;
    }

    public ValueProvider<g8_2> getSerializationHelper() {
        Object instance = serializationHelper;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = serializationHelper;
                if (instance instanceof LazyLock) {
                    g8_2 helper = ((SessionModule) dependencies).getSerializationHelper();
                    Intrinsics.checkNotNull(helper, "serializationHelper");
                    // The session's helper is read once and wrapped in a ConstantValueProvider,
                    // which getDefaultLaunchParamsProvider passes to the default launch params
                    // provider.
                    ConstantValueProvider provider = new ConstantValueProvider<>(helper);
                    LazyLock.reentrantCheck(serializationHelper, provider);
                    serializationHelper = provider;
                    instance = provider;
                }
            }
        }
        return (ValueProvider) instance;
    }

    public final Relay<CameraLifecycle> getCameraLifecycleSubject() {
        Object instance = this.cameraLifecycleSubject;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.cameraLifecycleSubject;
                if (instance instanceof LazyLock) {
                    // The relay starts out holding InitialCameraLifecycle, so the combined camera
                    // lifecycle has a lifecycle value before any camera event arrives;
                    // toSerialized wraps it for pushes from several threads.
                    instance = BehaviorRelay.createDefault(InitialCameraLifecycle.INSTANCE).toSerialized();
                    LazyLock.reentrantCheck(this.cameraLifecycleSubject, instance);
                    this.cameraLifecycleSubject = instance;
                }
            }
        }
        return (Relay) instance;
    }

    /**
     * The repository comes from lazyRepository rather than from a LazyLock slot, so it is built
     * through LensComponentFactory3 kind 3 on first access.
     */
    @Override
    public LensesComponent.Repository getRepository() {
        return (LensesComponent.Repository) lazyRepository.getValue();
    }

    public Disposables getDisposables() {
        Object instance = this.disposables;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.disposables;
                if (instance instanceof LazyLock) {
                    // A plain Disposables with no dependencies; every builder that asks for it
                    // gets this same instance, and close() disposes it.
                    instance = new Disposables();
                    LazyLock.reentrantCheck(this.disposables, instance);
                    this.disposables = instance;
                }
            }
        }
        return (Disposables) instance;
    }

    public final CacheConfig getCacheConfiguration() {
        Object instance = cacheConfiguration;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = cacheConfiguration;
                if (instance instanceof LazyLock) {
                    ValueConsumer<CacheConfig> consumer = cacheConfigurationConsumer;
                    Intrinsics.checkNotNull(consumer, "cacheConfigurationConsumer");
                    // The default allows 100 MiB, 100 × 1024 × 1024 = 104,857,600 bytes, until the
                    // consumer sets another limit.
                    DefaultCacheConfig configuration = new DefaultCacheConfig();
                    // The consumer runs before the store; if it throws, the marker stays and the
                    // next request makes a new DefaultCacheConfig and runs the consumer again, so
                    // one component can run its consumer more than once.
                    consumer.accept(configuration);
                    LazyLock.reentrantCheck(cacheConfiguration, configuration);
                    cacheConfiguration = configuration;
                    instance = configuration;
                }
            }
        }
        return (CacheConfig) instance;
    }

    public final Observable2<Boolean> getLensesAudioEnabled() {
        Object instance = lensesAudioEnabled;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = lensesAudioEnabled;
                if (instance instanceof LazyLock) {
                    DefaultLensesAudio audio = getLensesAudio();
                    Intrinsics.checkNotNull(audio, "defaultLensesAudio");
                    // Observable2.from reads the DefaultLensesAudio, so this stream and the camera
                    // component's audio source follow one state.
                    instance = Observable2.from(audio);
                    LazyLock.reentrantCheck(lensesAudioEnabled, instance);
                    lensesAudioEnabled = instance;
                }
            }
        }
        return (Observable2) instance;
    }

    public final Observable2<CameraLifecycle> getCameraLifecycle() {
        Object instance = cameraLifecycle;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = cameraLifecycle;
                if (instance instanceof LazyLock) {
                    Observable2<Boolean> background = appInBackground;
                    Relay<CameraLifecycle> subject = getCameraLifecycleSubject();
                    Intrinsics.checkNotNull(background, "appInBackground");
                    Intrinsics.checkNotNull(subject, "cameraLifecycle");
                    CombineFunctions combineFunctions = CombineFunctions.INSTANCE;
                    // combineLatest pairs the appInBackground stream with the lifecycle relay
                    // through IndexedFunction 17; the result, not the relay, is what the size
                    // stream, the metrics plugins and the camera component read.
                    instance = Observable2.combineLatest(background, subject, new IndexedFunction(17));
                    LazyLock.reentrantCheck(cameraLifecycle, instance);
                    cameraLifecycle = instance;
                }
            }
        }
        return (Observable2) instance;
    }

    public final Observable2<CameraSize> getCameraSizeProperties() {
        Object instance = cameraSizeProperties;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = cameraSizeProperties;
                if (instance instanceof LazyLock) {
                    Observable2<CameraLifecycle> lifecycle = getCameraLifecycle();
                    Intrinsics.checkNotNull(lifecycle, "cameraLifecycle");
                    // switchMap drops the size stream of the previous lifecycle value each time
                    // the lifecycle emits, so sizes come only from the latest camera lifecycle.
                    instance = lifecycle.switchMap(CameraLifecycleMappers.TO_CAMERA_SIZE);
                    LazyLock.reentrantCheck(cameraSizeProperties, instance);
                    cameraSizeProperties = instance;
                }
            }
        }
        return (Observable2) instance;
    }

    public final ResultHolder<? extends ResultSource> getCarouselPlugin() {
        Object instance = this.carouselPlugin;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.carouselPlugin;
                if (instance instanceof LazyLock) {
                    LensesComponent.Carousel.CarouselController configuration = getCarouselConfiguration();
                    // The camera component is built before the configuration is inspected, so it
                    // exists even when the plugin turns out empty.
                    CameraComponent component = getCameraComponent();
                    Intrinsics.checkNotNull(configuration, "carouselConfiguration");
                    Intrinsics.checkNotNull(component, "cameraComponent");
                    // Only when both b() and z() of the carousel configuration return true is the
                    // plugin built over the camera component's carousel host, reached through a
                    // cast to DefaultCameraComponent.
                    if (configuration.b() && configuration.z()) {
                        instance = ResultHolders.of(new CarouselPlugin(((DefaultCameraComponent) component).getCarouselHost()));
                    } else {
                        // ResultHolders.EMPTY is stored like any built value, so the choice is
                        // made once per component and is not revisited if the configuration object
                        // changes later.
                        instance = ResultHolders.EMPTY;
                    }
                    LazyLock.reentrantCheck(this.carouselPlugin, instance);
                    this.carouselPlugin = instance;
                }
            }
        }
        return (ResultHolder) instance;
    }

    public final Observable2<DownloadPriority> getDownloadPriority() {
        Object instance = downloadPriority;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = downloadPriority;
                if (instance instanceof LazyLock) {
                    Relay<DownloadPriority> subject = getDownloadPrioritySubject();
                    Intrinsics.checkNotNull(subject, "downloadPrioritySubject");
                    // The read side of the download priority relay; getPrioritizedLensLoader gives
                    // this stream to its builder.
                    SubjectObservable observable = new SubjectObservable<>(subject);
                    LazyLock.reentrantCheck(downloadPriority, observable);
                    downloadPriority = observable;
                    instance = observable;
                }
            }
        }
        return (Observable2) instance;
    }

    public final RestartTrackingOnSingleTap getRestartTrackingOnSingleTap() {
        Object instance = this.restartTrackingOnSingleTap;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.restartTrackingOnSingleTap;
                if (instance instanceof LazyLock) {
                    Supplier provider = this.lensCoreObservableProvider;
                    if (provider == null) {
                        app.lens2.DefaultLensesComponent component = target;
                        provider = new IndexedComponentProvider<>(component, 2);
                        this.lensCoreObservableProvider = provider;
                    }
                    Intrinsics.checkNotNull(provider, "lensCore");
                    // The supplier is passed through a WeakReference and a WeakProviderCall, and
                    // the lens core stream itself is not requested while building.
                    WeakReference reference = new WeakReference<>(provider);
                    WeakProviderCall call = new WeakProviderCall(reference);
                    // RestartTrackingOnSingleTap receives a DeferredObservable kind 1 over that
                    // weak call instead of a lens core stream.
                    DeferredObservable<LensCore> deferred = new DeferredObservable<>(call, 1);
                    instance = new RestartTrackingOnSingleTap(deferred);
                    LazyLock.reentrantCheck(this.restartTrackingOnSingleTap, instance);
                    this.restartTrackingOnSingleTap = instance;
                }
            }
        }
        return (RestartTrackingOnSingleTap) instance;
    }

    public final Observable2<LensLoadingLatency> getLensLoadingLatency() {
        Object instance = this.lensLoadingLatency;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.lensLoadingLatency;
                if (instance instanceof LazyLock) {
                    Observable2<LensCore> lensCore = getLensCoreProvider();
                    Intrinsics.checkNotNull(lensCore, "lensCore");
                    WallClock wallClock = WallClock.INSTANCE;
                    Intrinsics.checkNotNull(lensCore, "observableLensCore");
                    Intrinsics.checkNotNull(wallClock, "wallClock");
                    // LatencyMapper kind 1 with the wall clock is applied per lens core, switchMap
                    // keeping only the latest; replay(1).refCount() shares one upstream among
                    // subscribers and gives a late subscriber the last latency.
                    Observable2 latency = lensCore.switchMap(new LatencyMapper(wallClock, 1)).replay(1).refCount();
                    WrappedObservable wrapped = new WrappedObservable<>(latency);
                    LazyLock.reentrantCheck(this.lensLoadingLatency, wrapped);
                    this.lensLoadingLatency = wrapped;
                    instance = wrapped;
                }
            }
        }
        return (Observable2) instance;
    }

    @Override
    public void close() {
        CameraLogger logger = CameraLogger.INSTANCE;
        logger.debug("DefaultLensesComponent");
        // Disposes the shared Disposables and whatever was added to it; services in the other
        // slots stay stored, and a getter called after close returns them as already built.
        getDisposables().dispose();
        logger.debug("DefaultLensesComponent");
    }

    public LaunchParamsProvider getLaunchParamsProvider() {
        Object instance = effectiveLaunchParamsProvider;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = effectiveLaunchParamsProvider;
                if (instance instanceof LazyLock) {
                    instance = customLaunchParamsProvider;
                    // The default provider is built before the custom one is checked, so the
                    // serialization helper is read from the session even when a custom provider
                    // was given.
                    DefaultLaunchParamsProvider defaultProvider = getDefaultLaunchParamsProvider();
                    Intrinsics.checkNotNull(defaultProvider, "defaultLaunchParamsProvider");
                    if (instance == null) {
                        instance = defaultProvider;
                    }
                    LazyLock.reentrantCheck(effectiveLaunchParamsProvider, instance);
                    effectiveLaunchParamsProvider = instance;
                }
            }
        }
        return (LaunchParamsProvider) instance;
    }

    public final Observable2<ViewGroup> getViewGroupProvider() {
        Object instance = viewGroup;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = viewGroup;
                if (instance instanceof LazyLock) {
                    // j0_2.k gets the view stubs stream, the session's context resolver,
                    // schedulers and feature; the camera component and the preview plugin both
                    // read the result.
                    instance = j0_2.k(viewStubs, ((SessionModule) dependencies).getContextResolver(),
                            ((SessionModule) dependencies).getSchedulersProvider(),
                            ((SessionModule) dependencies).attributedFeature);
                    LazyLock.reentrantCheck(viewGroup, instance);
                    viewGroup = instance;
                }
            }
        }
        return (Observable2) instance;
    }

    public final ErrorMappingConsumer getErrorHandler() {
        Object instance = this.errorHandler;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.errorHandler;
                if (instance instanceof LazyLock) {
                    ValueConsumer<Throwable> handler = ((SessionModule) dependencies).getErrorHandler();
                    Intrinsics.checkNotNull(handler, "errorHandler");
                    // Wraps the session's error consumer in an ErrorMappingConsumer; the tracking
                    // controller is given this wrapper rather than the session's consumer.
                    ErrorMappingConsumer consumer = new ErrorMappingConsumer(handler);
                    LazyLock.reentrantCheck(this.errorHandler, consumer);
                    this.errorHandler = consumer;
                    instance = consumer;
                }
            }
        }
        return (ErrorMappingConsumer) instance;
    }

    public ValueConsumer<DownloadPriority> getDownloadPriorityConsumer() {
        Object instance = this.downloadPriorityConsumer;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.downloadPriorityConsumer;
                if (instance instanceof LazyLock) {
                    Relay<DownloadPriority> subject = getDownloadPrioritySubject();
                    Intrinsics.checkNotNull(subject, "downloadPrioritySubject");
                    // EventForwarder kind 0 over the download priority relay; the camera component
                    // receives this consumer, while getDownloadPriority reads the same relay.
                    EventForwarder consumer = new EventForwarder(subject, 0);
                    LazyLock.reentrantCheck(this.downloadPriorityConsumer, consumer);
                    this.downloadPriorityConsumer = consumer;
                    instance = consumer;
                }
            }
        }
        return (ValueConsumer) instance;
    }

    public final ResultHolder<? extends ResultSource> getPrioritizedLensLoader() {
        Object instance = this.prioritizedLensLoader;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.prioritizedLensLoader;
                if (instance instanceof LazyLock) {
                    // Starts from a fresh createLensLoader builder, then replaces two defaults:
                    // the empty lens source becomes a PrioritizedLensSource over the main
                    // repository and the priority stream, and the fixed DefaultDownloadPriority
                    // stream becomes the relay-backed priority stream.
                    LensLoaderBuilder builder = createLensLoader();
                    instance = builder;
                    LensRepository repository = getMainLensRepository();
                    Observable2<DownloadPriority> priority = getDownloadPriority();
                    Intrinsics.checkNotNull(repository, "mainLensRepository");
                    Intrinsics.checkNotNull(priority, "downloadPriority");
                    builder.lensSource = new PrioritizedLensSource(repository, priority, 0);
                    builder.downloadPriority = priority;
                    // The builder object itself is what is stored and returned as a ResultHolder.
                    LazyLock.reentrantCheck(this.prioritizedLensLoader, instance);
                    this.prioritizedLensLoader = instance;
                }
            }
        }
        return (ResultHolder) instance;
    }

    public Relay<LensCore> getLensCoreSubject() {
        Object instance = this.lensCoreSubject;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.lensCoreSubject;
                if (instance instanceof LazyLock) {
                    // A BehaviorRelay with no initial value, unlike the camera lifecycle relay,
                    // which starts with InitialCameraLifecycle.
                    instance = new BehaviorRelay<>();
                    LazyLock.reentrantCheck(this.lensCoreSubject, instance);
                    this.lensCoreSubject = instance;
                }
            }
        }
        return (Relay) instance;
    }

    public ExtensionCallback<String, LensRepository> getLensRepositories() {
        Object instance = this.lensRepositories;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.lensRepositories;
                if (instance instanceof LazyLock) {
                    LensRepository repository = customLensRepository;
                    LensComponentBase resolver = getLensResolver();
                    // The custom lens repository goes in, possibly null, along with the lens
                    // resolver, six session values and the shared disposables; the result is a
                    // callback from a string to a LensRepository.
                    instance = j0_2.e(repository, resolver, ((SessionModule) dependencies).context,
                            ((SessionModule) dependencies).getChannel(),
                            ((SessionModule) this.dependencies).getScopedExtensionRegistry(),
                            ((SessionModule) this.dependencies).getNoNetworkTransformerProvider(), getDisposables(),
                            ((SessionModule) this.dependencies).getSchedulersProvider(),
                            ((SessionModule) this.dependencies).attributedFeature);
                    LazyLock.reentrantCheck(this.lensRepositories, instance);
                    this.lensRepositories = instance;
                }
            }
        }
        return (ExtensionCallback) instance;
    }

    public final ResultHolder<? extends ResultSource> getTimeoutTracker() {
        Object instance = this.timeoutTracker;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.timeoutTracker;
                if (instance instanceof LazyLock) {
                    // LifecyclePlugin kind 1 is given this component and a timeout of 10000 ms,
                    // that is 10 seconds; the boxed literal passes requireNonNull.
                    LifecyclePlugin plugin = new LifecyclePlugin(1);
                    instance = plugin;
                    plugin.component = this;
                    Long timeout = 10000L;
                    Objects.requireNonNull(timeout);
                    plugin.timeoutMillis = timeout;
                    LazyLock.reentrantCheck(this.timeoutTracker, instance);
                    this.timeoutTracker = instance;
                }
            }
        }
        return (ResultHolder) instance;
    }

    public final ResultHolder<? extends ResultSource> getScreenZonesPlugin() {
        Object instance = this.screenZonesPlugin;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.screenZonesPlugin;
                if (instance instanceof LazyLock) {
                    Observable2<CameraSize> sizes = getCameraSizeProperties();
                    Object zones = this.screenZones;
                    if (zones instanceof LazyLock) {
                        synchronized (zones) {
                            zones = this.screenZones;
                            if (zones instanceof LazyLock) {
                                zones = getScreenZonesSubject();
                                Intrinsics.checkNotNull(zones, "screenZonesSubject");
                                LazyLock.reentrantCheck(this.screenZones, zones);
                                this.screenZones = zones;
                            }
                        }
                    }
                    // j0_2.s gets this component, the camera sizes and the screen zones relay cast
                    // to a stream; the processor built by getSafeRenderAreaProcessor writes into
                    // that same relay.
                    instance = j0_2.s(this, sizes, (Observable2) zones);
                    LazyLock.reentrantCheck(this.screenZonesPlugin, instance);
                    this.screenZonesPlugin = instance;
                }
            }
        }
        return (ResultHolder) instance;
    }

    public Observable2<ImageProcessor> getImageProcessorProvider() {
        Object instance = this.imageProcessor;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.imageProcessor;
                if (instance instanceof LazyLock) {
                    Supplier<Observable2<Pair<LensCore, ImageProcessor>>> provider = this.lensCoreWithImageProcessorProvider;
                    if (provider == null) {
                        provider = new IndexedComponentProvider<>(target, 0);
                        this.lensCoreWithImageProcessorProvider = provider;
                    }
                    ImageProcessor processor = customImageProcessor;
                    Intrinsics.checkNotNull(provider, "lensCoreWithImageProcessor");
                    SingleValueObservable observable;
                    // A custom image processor short-circuits the pair: it is emitted as a single
                    // value and provider.get() is not called; otherwise the pair stream is read
                    // and mapped with FROM_PAIR.
                    if (processor == null) {
                        observable = null;
                    } else {
                        observable = new SingleValueObservable<>(processor);
                    }
                    if (observable == null) {
                        instance = provider.get().map(ImageProcessorMappers.FROM_PAIR);
                    } else {
                        instance = observable;
                    }
                    LazyLock.reentrantCheck(this.imageProcessor, instance);
                    this.imageProcessor = instance;
                }
            }
        }
        return (Observable2) instance;
    }

    public final ResultHolder<? extends ResultSource> getResourceResolverProcessor() {
        Object instance = this.resourceResolverPlugin;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.resourceResolverPlugin;
                if (instance instanceof LazyLock) {
                    ResourceResolver resolver = getResourceResolver();
                    Intrinsics.checkNotNull(resolver, "resourceResolver");
                    // The plugin's fields end as this component, the session's resource resolver
                    // (the EmptyResolver set first is replaced), DefaultOptions and enabled set to
                    // FALSE.
                    ResourcePlugin plugin = new ResourcePlugin(0);
                    plugin.component = this;
                    plugin.resolver = EmptyResolver.INSTANCE;
                    plugin.options = DefaultOptions.INSTANCE;
                    Boolean enabled = Boolean.FALSE;
                    Objects.requireNonNull(enabled);
                    plugin.enabled = enabled;
                    plugin.resolver = resolver;
                    LazyLock.reentrantCheck(this.resourceResolverPlugin, plugin);
                    this.resourceResolverPlugin = plugin;
                    instance = plugin;
                }
            }
        }
        return (ResultHolder) instance;
    }

    public final Relay<DownloadPriority> getDownloadPrioritySubject() {
        Object instance = this.downloadPrioritySubject;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.downloadPrioritySubject;
                if (instance instanceof LazyLock) {
                    // A serialized Relay with no initial value, so the priority stream carries
                    // nothing until the camera component's consumer pushes a priority.
                    instance = new Relay<>().serialized();
                    LazyLock.reentrantCheck(this.downloadPrioritySubject, instance);
                    this.downloadPrioritySubject = instance;
                }
            }
        }
        return (Relay) instance;
    }

    /**
     * Not cached: each call returns a new builder, and both getLensLoader and
     * getPrioritizedLensLoader call it, so their loaders never share a builder.
     */
    public final LensLoaderBuilder createLensLoader() {
        // Building the resource resolver here may take its lock even though the builder itself is
        // not stored.
        ResourceResolver resolver = getResourceResolver();
        NamedProject attributedFeature = ((SessionModule) dependencies).attributedFeature;
        Intrinsics.checkNotNull(resolver, "resourceResolver");
        Intrinsics.checkNotNull(attributedFeature, "attributedFeature");
        // The builder's final state is this component, the session's attributed feature (the
        // AnonymousProject set first is replaced), a ResourceRequestMapper over the resolver with
        // identity transform and default result handler, the empty lens source, a single-value
        // DefaultDownloadPriority stream, a 0 ms delay and DefaultOptions.
        LensLoaderBuilder builder = new LensLoaderBuilder();
        builder.component = this;
        AnonymousProject noFeature = AnonymousProject.INSTANCE;
        Objects.requireNonNull(noFeature);
        builder.feature = noFeature;
        builder.requestMapper = NoOpRequestMapper.INSTANCE;
        builder.lensSource = EmptyLensSource2.INSTANCE;
        DefaultDownloadPriority defaultPriority = DefaultDownloadPriority.INSTANCE;
        builder.downloadPriority = new SingleValueObservable<>(defaultPriority);
        Long delay = 0L;
        Objects.requireNonNull(delay);
        builder.delayMillis = delay;
        builder.options = DefaultOptions.INSTANCE;
        builder.feature = attributedFeature;
        IdentityFunction requestTransform = IdentityFunction.INSTANCE;
        DefaultResultHandler resultHandler = DefaultResultHandler.INSTANCE;
        builder.requestMapper = new ResourceRequestMapper(resolver, null, requestTransform, resultHandler);
        return builder;
    }

    public final ResultHolder<? extends ResultSource> getRestartTrackingOnTap() {
        Object instance = this.restartTrackingPlugin;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.restartTrackingPlugin;
                if (instance instanceof LazyLock) {
                    RestartTrackingOnSingleTap tap = getRestartTrackingOnSingleTap();
                    Intrinsics.checkNotNull(tap, "restartTrackingOnSingleTap");
                    // Wraps the same tap handler that the tracking controller holds through
                    // singleTapHandler.
                    instance = ResultHolders.of(tap);
                    LazyLock.reentrantCheck(this.restartTrackingPlugin, instance);
                    this.restartTrackingPlugin = instance;
                }
            }
        }
        return (ResultHolder) instance;
    }

    public final LensesComponent.Processor.ProcessorStats getProcessorConfiguration() {
        Object instance = processorConfiguration;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = processorConfiguration;
                if (instance instanceof LazyLock) {
                    ValueConsumer<LensesComponent.Processor.ProcessorStats> consumer = processorConfigurationConsumer;
                    Intrinsics.checkNotNull(consumer, "processorConfigurationConsumer");
                    // The processor consumer runs once on this fresh configuration; a throw leaves
                    // the marker and the next request runs it again on a new
                    // DefaultProcessorConfig.
                    DefaultProcessorConfig configuration = new DefaultProcessorConfig();
                    consumer.accept(configuration);
                    LazyLock.reentrantCheck(processorConfiguration, configuration);
                    processorConfiguration = configuration;
                    instance = configuration;
                }
            }
        }
        return (LensesComponent.Processor.ProcessorStats) instance;
    }

    public Observable2<LensCore> getLensCoreObservable() {
        Object instance = this.transformedLensCore;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.transformedLensCore;
                if (instance instanceof LazyLock) {
                    Supplier<Observable2<Pair<LensCore, ImageProcessor>>> provider = this.lensCoreWithImageProcessorProvider;
                    if (provider == null) {
                        provider = new IndexedComponentProvider<>(target, 0);
                        this.lensCoreWithImageProcessorProvider = provider;
                    }
                    // The transformer is built inline from getLensCoreTransformers, which may
                    // build the persistence repository, the default launch params provider and the
                    // serialization helper on the way.
                    Object transformer = this.lensCoreTransformer;
                    if (transformer instanceof LazyLock) {
                        synchronized (transformer) {
                            transformer = this.lensCoreTransformer;
                            if (transformer instanceof LazyLock) {
                                transformer = j0_2.m(getLensCoreTransformers());
                                LazyLock.reentrantCheck(this.lensCoreTransformer, transformer);
                                this.lensCoreTransformer = transformer;
                            }
                        }
                    }
                    ObservableTransformer observableTransformer = (ObservableTransformer) transformer;
                    LensCore lensCore = customLensCore;
                    Intrinsics.checkNotNull(provider, "lensCoreWithImageProcessor");
                    Intrinsics.checkNotNull(observableTransformer, "lensCoreObservableTransformer");
                    Observable2 observable;
                    if (lensCore == null) {
                        observable = null;
                    } else {
                        observable = new SingleValueObservable<>(lensCore);
                    }
                    // Either source, the custom single lens core or the pair mapped by FROM_PAIR,
                    // is composed with the same transformer, so the launch params and legal prompt
                    // transformers apply to both.
                    instance = (observable == null ? provider.get().map(LensCoreMappers.FROM_PAIR) : observable)
                            .compose(observableTransformer);
                    LazyLock.reentrantCheck(this.transformedLensCore, instance);
                    this.transformedLensCore = instance;
                }
            }
        }
        return (Observable2) instance;
    }

    public final Observable2<Integer> getDisplayOrientationProvider() {
        Object instance = this.displayOrientation;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.displayOrientation;
                if (instance instanceof LazyLock) {
                    // Built from the context and the processor configuration, which runs the
                    // processor consumer on first use; getDisplayOrientation does not return this
                    // stream but the device orientation one.
                    instance = j0_2.i(((SessionModule) dependencies).context, getProcessorConfiguration());
                    LazyLock.reentrantCheck(this.displayOrientation, instance);
                    this.displayOrientation = instance;
                }
            }
        }
        return (Observable2) instance;
    }

    /**
     * Read from lazyProcessor (LensComponentFactory3 kind 2) rather than from a LazyLock slot.
     */
    @Override
    public LensesComponent.Processor getProcessor() {
        return (LensesComponent.Processor) lazyProcessor.getValue();
    }

    public LensRepository getMainLensRepository() {
        Object instance = this.mainLensRepository;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.mainLensRepository;
                if (instance instanceof LazyLock) {
                    // j0_2.c gets the lens repository lookup, the shared lens store, the carousel
                    // configuration, schedulers and feature; the camera component, the carousel
                    // and the prioritized loader all read this repository.
                    instance = j0_2.c(getLensRepositories(), getLensStore(), getCarouselConfiguration(),
                            ((SessionModule) dependencies).getSchedulersProvider(),
                            ((SessionModule) dependencies).attributedFeature);
                    LazyLock.reentrantCheck(this.mainLensRepository, instance);
                    this.mainLensRepository = instance;
                }
            }
        }
        return (LensRepository) instance;
    }

    public final Set<ExtensionCallback<LensCore, ActionHandler3>> getLandmarkersDataSources() {
        Object instance = this.landmarkersDataHandlerFactory;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.landmarkersDataHandlerFactory;
                if (instance instanceof LazyLock) {
                    RpcChannel channel = ((SessionModule) this.dependencies).getChannel();
                    SchedulersProvider schedulersProvider = ((SessionModule) this.dependencies).getSchedulersProvider();
                    NamedProject attributedFeature = ((SessionModule) this.dependencies).attributedFeature;
                    TransformerFactory<IndexedItem> noNetworkTransformerProvider = ((SessionModule) this.dependencies).getNoNetworkTransformerProvider();
                    Intrinsics.checkNotNull(channel, "channel");
                    Intrinsics.checkNotNull(schedulersProvider, "schedulersProvider");
                    Intrinsics.checkNotNull(attributedFeature, "attributedFeature");
                    Intrinsics.checkNotNull(noNetworkTransformerProvider, "noNetworkTransformerProvider");
                    // The scheduler comes from forTag with the feature tagged
                    // landmarkersUriDataHandlerFactory, unlike the forFeature calls used by the
                    // persistence repository and media processor.
                    FeaturePath tag = attributedFeature.tag("landmarkersUriDataHandlerFactory");
                    SchedulerProvider2 scheduler = ((DefaultSchedulersProvider) schedulersProvider).forTag(tag);
                    LandmarkersUriDataHandlerFactory factory = new LandmarkersUriDataHandlerFactory(channel, scheduler, noNetworkTransformerProvider);
                    LazyLock.reentrantCheck(this.landmarkersDataHandlerFactory, factory);
                    this.landmarkersDataHandlerFactory = factory;
                    instance = factory;
                }
            }
        }
        // Only the factory is cached; each call wraps it in a new one-element SingletonSet.
        ExtensionCallback handlerFactory = (ExtensionCallback) instance;
        int emptySize = ImmutableSets.EMPTY_SIZE;
        return new SingletonSet<>(handlerFactory);
    }

    public final Relay<ScreenZones> getScreenZonesSubject() {
        Object instance = screenZonesSubject;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = screenZonesSubject;
                if (instance instanceof LazyLock) {
                    // A plain Relay with no initial value; both screenZonesObserver and
                    // screenZones are filled with this object.
                    instance = new Relay<>();
                    LazyLock.reentrantCheck(screenZonesSubject, instance);
                    screenZonesSubject = instance;
                }
            }
        }
        return (Relay) instance;
    }

    public final LensesComponent.Carousel.CarouselController getCarouselConfiguration() {
        Object instance = this.carouselConfiguration;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.carouselConfiguration;
                if (instance instanceof LazyLock) {
                    Context context = ((SessionModule) dependencies).context;
                    ValueConsumer<LensesComponent.Carousel.CarouselController> consumer = carouselConfigurationConsumer;
                    Intrinsics.checkNotNull(context, "context");
                    Intrinsics.checkNotNull(consumer, "configurationConsumer");
                    Resources resources = context.getResources();
                    Intrinsics.checkNotNull(resources, "context.resources");
                    // CarouselConfig starts from the context's resources, and the consumer adjusts
                    // it before it is stored.
                    CarouselConfig configuration = new CarouselConfig(resources);
                    consumer.accept(configuration);
                    LazyLock.reentrantCheck(this.carouselConfiguration, configuration);
                    this.carouselConfiguration = configuration;
                    instance = configuration;
                }
            }
        }
        return (LensesComponent.Carousel.CarouselController) instance;
    }

    public final ResultHolder<? extends ResultSource> getLensLoadingLatencyReporter() {
        Object instance = this.lensLoadingLatencyPlugin;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.lensLoadingLatencyPlugin;
                if (instance instanceof LazyLock) {
                    Observable2<LensLoadingLatency> latency = getLensLoadingLatency();
                    EventReporter<OperationalMetric> reporter = ((SessionModule) dependencies).getOperationalEventReporter();
                    Intrinsics.checkNotNull(latency, "lensLoadingLatency");
                    Intrinsics.checkNotNull(reporter, "operationMetricEventReporter");
                    // MetricsPlugin kind 0 over the shared latency stream and the operational
                    // reporter, the counterpart of the business events plugin.
                    instance = ResultHolders.of(new MetricsPlugin(latency, reporter, SystemTimeSource.INSTANCE, 0));
                    LazyLock.reentrantCheck(this.lensLoadingLatencyPlugin, instance);
                    this.lensLoadingLatencyPlugin = instance;
                }
            }
        }
        return (ResultHolder) instance;
    }

    public final ProcessingOptions getProcessingOptions() {
        Object instance = this.processingOptions;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.processingOptions;
                if (instance instanceof LazyLock) {
                    LensesComponent.Processor.ProcessorStats configuration = getProcessorConfiguration();
                    Intrinsics.checkNotNull(configuration, "processorConfiguration");
                    OptionsCompanion companion = ProcessingOptions.COMPANION;
                    // ProcessingOptions.DEFAULT is copied with a value from the configuration's
                    // b(); the result is fixed at first build, so later changes to the processor
                    // configuration object are not seen here.
                    instance = ProcessingOptions.copy(ProcessingOptions.DEFAULT, false, false, false, false, false, false,
                            configuration.b(), 63);
                    LazyLock.reentrantCheck(this.processingOptions, instance);
                    this.processingOptions = instance;
                }
            }
        }
        return (ProcessingOptions) instance;
    }

    public final MediaPickerConfig getMediaPickerConfiguration() {
        Object instance = mediaPickerConfiguration;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = mediaPickerConfiguration;
                if (instance instanceof LazyLock) {
                    ValueConsumer<MediaPickerConfig> consumer = mediaPickerConfigurationConsumer;
                    Intrinsics.checkNotNull(consumer, "configurationConsumer");
                    // The media picker consumer runs once on this fresh configuration, and the
                    // media processor later reads its media source from it.
                    DefaultMediaPickerConfig configuration = new DefaultMediaPickerConfig();
                    consumer.accept(configuration);
                    LazyLock.reentrantCheck(mediaPickerConfiguration, configuration);
                    mediaPickerConfiguration = configuration;
                    instance = configuration;
                }
            }
        }
        return (MediaPickerConfig) instance;
    }

    public Observable2<LocationProcessor> getLocationProcessorProvider() {
        Object instance = locationProcessorObservable;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = locationProcessorObservable;
                if (instance instanceof LazyLock) {
                    DefaultLensLocationProcessor processor = getDefaultLocationProcessor();
                    Intrinsics.checkNotNull(processor, "defaultLensLocationProcessor");
                    // A SingleValueObservable over the one location processor
                    // getDefaultLocationProcessor stored.
                    SingleValueObservable observable = new SingleValueObservable<>(processor);
                    LazyLock.reentrantCheck(locationProcessorObservable, observable);
                    locationProcessorObservable = observable;
                    instance = observable;
                }
            }
        }
        return (Observable2) instance;
    }

    /**
     * Couples the persistence and configuration repositories through SourceDispatcher kind 6,
     * driven by the appInBackground stream.
     */
    public final ResultHolder<? extends ResultSource> getLaunchParamsSource() {
        Object instance = this.launchParamsSourcePlugin;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.launchParamsSourcePlugin;
                if (instance instanceof LazyLock) {
                    PersistenceRepository repository = getPersistenceRepository();
                    ConfigurationRepository configuration = getConfigurationRepository();
                    Observable2<Boolean> background = appInBackground;
                    Intrinsics.checkNotNull(repository, "persistenceRepository");
                    Intrinsics.checkNotNull(configuration, "configurationRepository");
                    Intrinsics.checkNotNull(background, "appInBackground");
                    // A new SourceDispatcher over SystemClock2 and both repositories; building the
                    // configuration repository here also builds its in-memory and circumstance
                    // engine parts.
                    SourceDispatcher sync = new SourceDispatcher(SystemClock2.INSTANCE, repository, configuration);
                    instance = new LifecyclePlugin(background, sync);
                    LazyLock.reentrantCheck(this.launchParamsSourcePlugin, instance);
                    this.launchParamsSourcePlugin = instance;
                }
            }
        }
        return (ResultHolder) instance;
    }

    public final CameraConfig getCameraConfig() {
        Object instance = cameraConfig;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = cameraConfig;
                if (instance instanceof LazyLock) {
                    ValueConsumer<CameraConfig> consumer = cameraConfigurationConsumer;
                    Intrinsics.checkNotNull(consumer, "configurationConsumer");
                    // The camera consumer runs once on this fresh configuration;
                    // getCameraComponent is where it is read.
                    DefaultCameraConfig configuration = new DefaultCameraConfig();
                    consumer.accept(configuration);
                    LazyLock.reentrantCheck(cameraConfig, configuration);
                    cameraConfig = configuration;
                    instance = configuration;
                }
            }
        }
        return (CameraConfig) instance;
    }

    public final AudioConfig getAudioConfig() {
        Object instance = audioConfig;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = audioConfig;
                if (instance instanceof LazyLock) {
                    ValueConsumer<AudioConfig> consumer = audioConfigurationConsumer;
                    Intrinsics.checkNotNull(consumer, "configurationConsumer");
                    // The audio consumer runs once on this fresh configuration; getCameraComponent
                    // is where it is read.
                    DefaultAudioConfig configuration = new DefaultAudioConfig();
                    consumer.accept(configuration);
                    LazyLock.reentrantCheck(audioConfig, configuration);
                    audioConfig = configuration;
                    instance = configuration;
                }
            }
        }
        return (AudioConfig) instance;
    }

    public final ResultHolder<? extends ResultSource> getLensEventsProcessor() {
        Object instance = this.lensEventsPlugin;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.lensEventsPlugin;
                if (instance instanceof LazyLock) {
                    Observable2<LensCore> lensCore = getLensCoreProvider();
                    Observable2<CameraLifecycle> lifecycle = getCameraLifecycle();
                    EventReporter<OperationalMetric> reporter = ((SessionModule) dependencies).getOperationalEventReporter();
                    Intrinsics.checkNotNull(lensCore, "lensCore");
                    Intrinsics.checkNotNull(lifecycle, "cameraLifecycle");
                    Intrinsics.checkNotNull(reporter, "operationMetricEventReporter");
                    // LensCoreLifecycleReporter gets the lens core relay view, the combined camera
                    // lifecycle, the operational reporter and SystemTimeSource.
                    instance = ResultHolders.of(new LensCoreLifecycleReporter(lensCore, lifecycle, reporter, SystemTimeSource.INSTANCE));
                    LazyLock.reentrantCheck(this.lensEventsPlugin, instance);
                    this.lensEventsPlugin = instance;
                }
            }
        }
        return (ResultHolder) instance;
    }

    public final ProcessingPipeline getTrackingController() {
        Object instance = this.processingPipeline;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.processingPipeline;
                if (instance instanceof LazyLock) {
                    ResourceResolver resolver = getResourceResolver();
                    ErrorMappingConsumer errors = getErrorHandler();
                    // singleTapHandler is filled inline with the restart-tracking handler, then
                    // j0_2.n receives it with the resolver, error handler, metrics reporter, both
                    // orientation streams, options, landmarker sources, disposables and extension
                    // registry.
                    Object tapHandler = this.singleTapHandler;
                    if (tapHandler instanceof LazyLock) {
                        synchronized (tapHandler) {
                            tapHandler = this.singleTapHandler;
                            if (tapHandler instanceof LazyLock) {
                                tapHandler = getRestartTrackingOnSingleTap();
                                Intrinsics.checkNotNull(tapHandler, "restartTrackingOnSingleTap");
                                LazyLock.reentrantCheck(this.singleTapHandler, tapHandler);
                                this.singleTapHandler = tapHandler;
                            }
                        }
                    }
                    // The arguments are evaluated left to right, each building its slot if needed
                    // while this lock is held, so the first call here can build many other
                    // services before the pipeline exists.
                    instance = j0_2.n(this, resolver, errors, (SingleTapHandler) tapHandler, getOperationMetricsReporter(),
                            getDisplayOrientationProvider(), getDeviceOrientation(), getProcessingOptions(),
                            getLandmarkersDataSources(), getDisposables(),
                            ((SessionModule) dependencies).getScopedExtensionRegistry());
                    LazyLock.reentrantCheck(this.processingPipeline, instance);
                    this.processingPipeline = instance;
                }
            }
        }
        return (ProcessingPipeline) instance;
    }

    /**
     * Emits the same MediaProcessor that getLensMediaProcessor and mediaPickerProcessor
     * hold.
     */
    public Observable2<MediaProcessor> getMediaProcessorProvider() {
        Object instance = mediaProcessorObservable;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = mediaProcessorObservable;
                if (instance instanceof LazyLock) {
                    MediaProcessor processor = getLensMediaProcessor();
                    Intrinsics.checkNotNull(processor, "defaultLensMediaProcessor");
                    // A SingleValueObservable over the one MediaProcessor getLensMediaProcessor
                    // stored.
                    SingleValueObservable observable = new SingleValueObservable<>(processor);
                    LazyLock.reentrantCheck(mediaProcessorObservable, observable);
                    mediaProcessorObservable = observable;
                    instance = observable;
                }
            }
        }
        return (Observable2) instance;
    }

    /**
     * The device's display rotation, as LensesSwitchingProvider names it when it hands it to the
     * lens core with image processor as the default rotation (the same slot as getDeviceOrientation).
     */
    public final Observable2<Integer> getDisplayOrientation() {
        return getDeviceOrientation();
    }

    public final Observable2<Integer> getDeviceOrientation() {
        Object instance = this.deviceOrientation;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.deviceOrientation;
                if (instance instanceof LazyLock) {
                    Context context = ((SessionModule) dependencies).context;
                    Intrinsics.checkNotNull(context, "context");
                    // The orientation source is made from the session context and the main handler
                    // provider.
                    MainHandlerProvider handlerProvider = MainHandlerProvider.INSTANCE;
                    Intrinsics.checkNotNull(context, "<this>");
                    Intrinsics.checkNotNull(handlerProvider, "handlerProvider");
                    OrientationSource source = new OrientationSource(context, handlerProvider);
                    // distinctUntilChanged drops a rotation equal to the previous one, so readings
                    // 0, 0, 90, 90 come out as 0, 90; replay(1).refCount() shares one
                    // OrientationSource among subscribers and hands the latest rotation to a late
                    // one.
                    instance = new WrappedObservable<>(source).distinctUntilChanged().replay(1).refCount();
                    LazyLock.reentrantCheck(this.deviceOrientation, instance);
                    this.deviceOrientation = instance;
                }
            }
        }
        return (Observable2) instance;
    }

    public final DefaultLaunchParamsProvider getDefaultLaunchParamsProvider() {
        Object instance = this.defaultLaunchParamsProvider;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.defaultLaunchParamsProvider;
                if (instance instanceof LazyLock) {
                    ValueProvider<g8_2> helper = getSerializationHelper();
                    Intrinsics.checkNotNull(helper, "serializationHelper");
                    // Built over the serialization helper holder; both launchParamsProvider and,
                    // when no custom provider was given, effectiveLaunchParamsProvider end up
                    // holding this instance.
                    DefaultLaunchParamsProvider provider = new DefaultLaunchParamsProvider(helper);
                    LazyLock.reentrantCheck(this.defaultLaunchParamsProvider, provider);
                    this.defaultLaunchParamsProvider = provider;
                    instance = provider;
                }
            }
        }
        return (DefaultLaunchParamsProvider) instance;
    }

    public final DefaultLensAudioProcessor getAudioProcessor() {
        Object instance = audioProcessor;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = audioProcessor;
                if (instance instanceof LazyLock) {
                    ProcessorSource<AudioProcessor> source = ((SessionModule) dependencies).getAudioProcessorSource();
                    Intrinsics.checkNotNull(source, "audioProcessorSource");
                    // Built over the session's audio processor source only; the camera component
                    // and the audio processor stream share this instance.
                    DefaultLensAudioProcessor processor = new DefaultLensAudioProcessor(source);
                    LazyLock.reentrantCheck(audioProcessor, processor);
                    audioProcessor = processor;
                    instance = processor;
                }
            }
        }
        return (DefaultLensAudioProcessor) instance;
    }

    public final DefaultLensLocationProcessor getDefaultLocationProcessor() {
        Object instance = locationProcessor;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = locationProcessor;
                if (instance instanceof LazyLock) {
                    ProcessorSource<LocationProcessor> source = ((SessionModule) dependencies).getLocationProcessorSource();
                    Observable2<LensCore> lensCore = getLensCoreProvider();
                    Intrinsics.checkNotNull(source, "locationProcessorSource");
                    Intrinsics.checkNotNull(lensCore, "lensCore");
                    // Built over the session's location processor source and the lens core relay
                    // view; getLocationProcessorProvider wraps this same instance.
                    DefaultLensLocationProcessor processor = new DefaultLensLocationProcessor(source, lensCore);
                    LazyLock.reentrantCheck(locationProcessor, processor);
                    locationProcessor = processor;
                    instance = processor;
                }
            }
        }
        return (DefaultLensLocationProcessor) instance;
    }

    /**
     * Not cached; each call casts the dependencies and asks the session module for its business
     * reporter.
     */
    public EventReporter<EventWrapper> getBusinessMetricEventReporter() {
        return ((SessionModule) dependencies).getBusinessEventReporter();
    }

    public final ConfigurationRepository getCircumstanceConfigurationRepository() {
        Object instance = circumstanceEngineConfigurationRepository;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = circumstanceEngineConfigurationRepository;
                if (instance instanceof LazyLock) {
                    // j0_2.p gets the session's circumstance engine; the result becomes the second
                    // entry of the composite configuration repository.
                    instance = j0_2.p(((SessionModule) dependencies).getCircumstanceEngine());
                    LazyLock.reentrantCheck(circumstanceEngineConfigurationRepository, instance);
                    circumstanceEngineConfigurationRepository = instance;
                }
            }
        }
        return (ConfigurationRepository) instance;
    }

    /**
     * Not cached; each call reads the session module's event source.
     */
    public ValueSupplier4<NetworkType> getEventSource() {
        return ((SessionModule) dependencies).getEventSource();
    }

    /**
     * Not cached; the same provider is also passed to the lens repository lookup and the
     * landmarkers factory when they are built.
     */
    public TransformerFactory<IndexedItem> getNoNetworkTransformerProvider() {
        return ((SessionModule) dependencies).getNoNetworkTransformerProvider();
    }

    /**
     * Not cached; each call asks the session module for its operational reporter.
     */
    public EventReporter<OperationalMetric> getOperationMetricEventReporter() {
        return ((SessionModule) dependencies).getOperationalEventReporter();
    }

    /**
     * Not cached; returns the session's provider as it is, without the DefaultSchedulersProvider
     * cast the builders use.
     */
    public SchedulersProvider getSchedulersProvider() {
        return ((SessionModule) dependencies).getSchedulersProvider();
    }

    public final LensComponentBase getLensResolver() {
        Object instance = this.lensResolver;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.lensResolver;
                if (instance instanceof LazyLock) {
                    // j0_2.h gets this component and the resource resolver; the lens fetcher and
                    // the lens repository lookup are both built over this resolver.
                    instance = j0_2.h(this, getResourceResolver());
                    LazyLock.reentrantCheck(this.lensResolver, instance);
                    this.lensResolver = instance;
                }
            }
        }
        return (LensComponentBase) instance;
    }

    public final LensFetcher getLensFetcher() {
        Object instance = lensFetcher;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = lensFetcher;
                if (instance instanceof LazyLock) {
                    // j0_2.f gets only the lens resolver, building it first if its slot still
                    // holds the marker.
                    instance = j0_2.f(getLensResolver());
                    LazyLock.reentrantCheck(lensFetcher, instance);
                    lensFetcher = instance;
                }
            }
        }
        return (LensFetcher) instance;
    }

    public final ResultHolder<? extends ResultSource> getViewGroupPreview() {
        Object instance = this.previewPlugin;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.previewPlugin;
                if (instance instanceof LazyLock) {
                    // The camera component is the last argument and is built last; the preview
                    // view is the constructor's own, not taken from the session.
                    instance = j0_2.q(getCarouselConfiguration(), getViewGroupProvider(), previewView, getCameraComponent());
                    LazyLock.reentrantCheck(this.previewPlugin, instance);
                    this.previewPlugin = instance;
                }
            }
        }
        return (ResultHolder) instance;
    }

    @Override
    public LensesComponent.Carousel getCarousel() {
        Object instance = this.carousel;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                instance = this.carousel;
                if (instance instanceof LazyLock) {
                    // j0_2.a gets the carousel configuration, camera component, main lens
                    // repository and shared disposables, evaluated in that order.
                    instance = j0_2.a(getCarouselConfiguration(), getCameraComponent(), getMainLensRepository(), getDisposables());
                    LazyLock.reentrantCheck(this.carousel, instance);
                    this.carousel = instance;
                }
            }
        }
        return (LensesComponent.Carousel) instance;
    }

    static {
        // Runs once when the class is initialized, before any instance exists, and sets the native
        // loader's load delegate and components layout.
        NLOader.setLoadComponentDelegate(new DefaultLoadComponentDelegate());
        NLOader.setNativeComponentsLayout(new CamplatPlusAwareComponentLayout());
        // Assigned last in the static block, after both native loader settings; the key name is
        // paired with a boolean option whose default is true.
        useGlFinishForRendering = new DynamicConfigKey("CAMERA_KIT_USE_GL_FINISH_FOR_RENDERING", TypedValue2.CONVERTER.booleanOption(true));
    }
}
