/*
 * Builds lens feature objects on first request and keeps them. Each getter uses the same
 * double-checked pattern: its field starts as its own LazyLock, which is also the monitor. The
 * first caller builds the object under that lock and overwrites the field, and later reads skip
 * locking. observeResults reads the BITMOJI_POPUP_ENABLED flag from the context's configuration
 * repository and continues through MultiFunction2 with this store. getController returns the
 * Disposable that y0 yields from that chain.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.CameraFeature;
import com.belrorix.camerakit.internal.ResultSourceKt;

/**
 * Cache for Lens feature objects retrieved from Lens dependencies
 */

public final class LensFeatureStore implements ResultSource {
    /**
     * Typed as EventTag, but every use casts it to CarouselBuilder3, so any other EventTag fails
     * with ClassCastException at the first call that touches it.
     */
    public final EventTag featureContext;
    public final Observable<EventSink> configurationProvider;
    public final Observable<ViewInsets> windowRectProvider;
    public final Observable<Boolean> hideWhenProvider;
    /**
     * volatile lets the unlocked first read in each getter see a fully built object once another
     * thread has replaced the LazyLock placeholder.
     */
    public volatile Object bitmojiLensCache;
    public volatile Object schedulersCache;
    public volatile Object windowRectCache;
    public volatile Object lensCache;

    public LensFeatureStore(EventTag featureContext, Observable<EventSink> configurationProvider, Observable<ViewInsets> windowRectProvider, Observable<Boolean> hideWhenProvider) {

        // Each cache gets its own LazyLock, so the getters synchronize on separate monitors and
        // one build does not block another.
        this.bitmojiLensCache = new LazyLock();
        this.schedulersCache = new LazyLock();
        this.windowRectCache = new LazyLock();
        this.lensCache = new LazyLock();
        
        this.featureContext = featureContext;
        this.configurationProvider = configurationProvider;
        this.windowRectProvider = windowRectProvider;
        this.hideWhenProvider = hideWhenProvider;
    }

    @Override
    public Disposable getController() {
        // Each call builds a new chain through observeResults; no Disposable is cached here.
        return observeResults().y0();
    }

    @Override
    public Observable observeResults() {
        return ResultSourceKt.createConditionChecker(
                ((CarouselBuilder3) this.featureContext).getConfigurationRepository(),
                null, 1)
                .getBoolean(CameraFeature.BITMOJI_POPUP_ENABLED)
                .M(1L)
                .x0(new MultiFunction2(this));
    }

    public final CarouselTransformer<WindowedViewModel, WindowedViewModel> getWindowRectTransformer() {
        Object windowRectCache = this.windowRectCache;
        if (windowRectCache instanceof LazyLock) {
            synchronized (windowRectCache) {
                // Read again inside the lock, because another thread may have finished the build
                // while this one waited, and building again would replace the object it published.
                windowRectCache = this.windowRectCache;
                if (windowRectCache instanceof LazyLock) {
                    Observable<ViewInsets> windowRectSource = this.windowRectProvider;
                    Observable<Boolean> hideWhen = this.hideWhenProvider;
                    Observable<LensBaseState> cameraLifecycle = ((CarouselBuilder3) this.featureContext).provideExecutor();
                    // The schedulers are fetched while the window-rect lock is held, so the
                    // schedulers lock is taken inside it. getQualifiedSchedulers never takes the
                    // window-rect lock, so the nesting only goes one way.
                    SchedulerProvider2 qualifiedSchedulers = this.getQualifiedSchedulers();
                    // These checks fail fast, naming the parameter, if the context or the
                    // constructor supplied null.
                    Intrinsics.checkNotNullParameter(windowRectSource, "windowRect");
                    Intrinsics.checkNotNullParameter(hideWhen, "hideWhen");
                    Intrinsics.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
                    Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
                    // A GatedComposer over hideWhen, the camera lifecycle and the schedulers is
                    // combined with the window-rect source turned into a transformer. The result
                    // is what every caller receives as the CarouselTransformer.
                    windowRectCache = ObservableTransformers.combine(new GatedComposer(hideWhen, cameraLifecycle, qualifiedSchedulers, 2), ObservableTransformers.toObservableTransformer(windowRectSource));
                    // reentrantCheck gets the field's current value and the new object while the
                    // LazyLock is still in place, before the volatile write publishes the result.
                    LazyLock.reentrantCheck(this.windowRectCache, windowRectCache);
                    this.windowRectCache = windowRectCache;
                }
            }
        }
        return (CarouselTransformer<WindowedViewModel, WindowedViewModel>) windowRectCache;
    }

    public final SchedulerProvider2 getQualifiedSchedulers() {
        Object qualifiedSchedulers = this.schedulersCache;
        if (qualifiedSchedulers instanceof LazyLock) {
            synchronized (qualifiedSchedulers) {
                qualifiedSchedulers = this.schedulersCache;
                if (qualifiedSchedulers instanceof LazyLock) {
                    Listener4 schedulersProvider = ((CarouselBuilder3) this.featureContext).provideConfig();
                    NamedProject attributedFeature = ((CarouselBuilder3) this.featureContext).getAttributedFeature();
                    Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                    Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
                    // The schedulers come from the context's config provider, which must be a
                    // LazyFeatureHolder, for the attributed feature tagged through newTagged.
                    qualifiedSchedulers = ((LazyFeatureHolder) schedulersProvider).createSubscription(attributedFeature.newTagged((String) ""));
                    LazyLock.reentrantCheck(this.schedulersCache, qualifiedSchedulers);
                    this.schedulersCache = qualifiedSchedulers;
                }
            }
        }
        return (SchedulerProvider2) qualifiedSchedulers;
    }

    public final ImageTransform getBitmojiLens() {
        Object bitmojiLensCache = this.bitmojiLensCache;
        if (bitmojiLensCache instanceof LazyLock) {
            synchronized (bitmojiLensCache) {
                bitmojiLensCache = this.bitmojiLensCache;
                if (bitmojiLensCache instanceof LazyLock) {
                    ServiceProvider configurationRepository = ((CarouselBuilder3) this.featureContext).getConfigurationRepository();
                    // The context's carouselComponent must be a CameraComponent. The LensEventsHub
                    // is built from its lens core source and the context provider.
                    Observable<ServiceProvider2> lensCore = ((CameraComponent) ((CarouselBuilder3) this.featureContext).carouselComponent).getLensCoreSource();
                    EmptyMarker3 bitmojiLensInteractor = ((CarouselBuilder3) this.featureContext).contextProvider;
                    Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
                    Intrinsics.checkNotNullParameter(lensCore, "lensCore");
                    Intrinsics.checkNotNullParameter(bitmojiLensInteractor, "bitmojiLensInteractor");
                    bitmojiLensCache = new LensEventsHub(lensCore, bitmojiLensInteractor);
                    LazyLock.reentrantCheck(this.bitmojiLensCache, bitmojiLensCache);
                    this.bitmojiLensCache = bitmojiLensCache;
                }
            }
        }
        return (ImageTransform) bitmojiLensCache;
    }
}
