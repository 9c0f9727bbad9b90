package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.CameraFeature;
import com.belrorix.camerakit.internal.ResultSourceKt;

/**
 * Cache for Lens feature objects retrieved from Lens dependencies
 */

public final class LensFeatureStore implements ResultSource {
    public final EventTag featureContext;
    public final Observable<EventSink> configurationProvider;
    public final Observable<ViewInsets> windowRectProvider;
    public final Observable<Boolean> hideWhenProvider;
    public volatile Object bitmojiLensCache;
    public volatile Object schedulersCache;
    public volatile Object windowRectCache;
    public volatile Object lensCache;

    public LensFeatureStore(EventTag featureContext, Observable<EventSink> configurationProvider, Observable<ViewInsets> windowRectProvider, Observable<Boolean> hideWhenProvider) {

        this.bitmojiLensCache = new bk4();
        this.schedulersCache = new bk4();
        this.windowRectCache = new bk4();
        this.lensCache = new bk4();
        
        this.featureContext = featureContext;
        this.configurationProvider = configurationProvider;
        this.windowRectProvider = windowRectProvider;
        this.hideWhenProvider = hideWhenProvider;
    }

    @Override
    public Disposable getController() {
        return observeResults().y0();
    }

    @Override
    public Observable observeResults() {
        return ResultSourceKt.createConditionChecker(
                ((CarouselBuilder3) this.featureContext).getConfigurationRepository(),
                null, 1)
                .e(CameraFeature.BITMOJI_POPUP_ENABLED)
                .M(1L)
                .x0(new MultiFunction2(this));
    }

    public final CarouselTransformer<WindowedViewModel, WindowedViewModel> getWindowRectTransformer() {
        Object windowRectCache = this.windowRectCache;
        if (windowRectCache instanceof bk4) {
            synchronized (windowRectCache) {
                windowRectCache = this.windowRectCache;
                if (windowRectCache instanceof bk4) {
                    Observable<ViewInsets> windowRectSource = this.windowRectProvider;
                    Observable<Boolean> hideWhen = this.hideWhenProvider;
                    Observable<LensBaseState> cameraLifecycle = ((CarouselBuilder3) this.featureContext).provideExecutor();
                    SchedulerProvider2 qualifiedSchedulers = this.getQualifiedSchedulers();
                    Intrinsics.checkNotNullParameter(windowRectSource, "windowRect");
                    Intrinsics.checkNotNullParameter(hideWhen, "hideWhen");
                    Intrinsics.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
                    Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
                    windowRectCache = ObservableTransformers.combine(new GatedComposer(hideWhen, cameraLifecycle, qualifiedSchedulers, 2), ObservableTransformers.toObservableTransformer(windowRectSource));
                    dc4.a(this.windowRectCache, windowRectCache);
                    this.windowRectCache = windowRectCache;
                }
            }
        }
        return (CarouselTransformer<WindowedViewModel, WindowedViewModel>) windowRectCache;
    }

    public final SchedulerProvider2 getQualifiedSchedulers() {
        Object qualifiedSchedulers = this.schedulersCache;
        if (qualifiedSchedulers instanceof bk4) {
            synchronized (qualifiedSchedulers) {
                qualifiedSchedulers = this.schedulersCache;
                if (qualifiedSchedulers instanceof bk4) {
                    Listener4 schedulersProvider = ((CarouselBuilder3) this.featureContext).provideConfig();
                    NamedProject attributedFeature = ((CarouselBuilder3) this.featureContext).getAttributedFeature();
                    Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                    Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
                    qualifiedSchedulers = ((LazyFeatureHolder) schedulersProvider).createSubscription(attributedFeature.newTagged((String) ""));
                    dc4.a(this.schedulersCache, qualifiedSchedulers);
                    this.schedulersCache = qualifiedSchedulers;
                }
            }
        }
        return (SchedulerProvider2) qualifiedSchedulers;
    }

    public final ImageTransform getBitmojiLens() {
        Object bitmojiLensCache = this.bitmojiLensCache;
        if (bitmojiLensCache instanceof bk4) {
            synchronized (bitmojiLensCache) {
                bitmojiLensCache = this.bitmojiLensCache;
                if (bitmojiLensCache instanceof bk4) {
                    ServiceProvider configurationRepository = ((CarouselBuilder3) this.featureContext).getConfigurationRepository();
                    Observable<ServiceProvider2> lensCore = ((CameraComponent) ((CarouselBuilder3) this.featureContext).carouselComponent).getLensCoreSource();
                    EmptyMarker3 bitmojiLensInteractor = ((CarouselBuilder3) this.featureContext).contextProvider;
                    Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
                    Intrinsics.checkNotNullParameter(lensCore, "lensCore");
                    Intrinsics.checkNotNullParameter(bitmojiLensInteractor, "bitmojiLensInteractor");
                    bitmojiLensCache = new LensEventsHub(lensCore, bitmojiLensInteractor);
                    dc4.a(this.bitmojiLensCache, bitmojiLensCache);
                    this.bitmojiLensCache = bitmojiLensCache;
                }
            }
        }
        return (ImageTransform) bitmojiLensCache;
    }
}
