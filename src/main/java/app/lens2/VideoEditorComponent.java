package app.lens2;

import android.content.Context;

public final class VideoEditorComponent extends ViewModelBinding {
    public final Marker21 component;
    public volatile Object schedulersCache;
    public volatile Object videoEditorCache;
    public final Observable<ViewInsets> windowRectangleSource;
    public volatile Object progressSubjectCache;
    public volatile Object analyticsHandlerCache;
    public volatile Object windowRectangleCache;
    public final Observable<StickerShareEventStream> settingsSource;
    public volatile Object cachedValueD;
    public volatile Object cachedValueE;
    public volatile Object cachedValueF;
    public volatile Object cachedValueG;
    public final ModelMarker dependencies;

    @Override
    public ResultMapper11 getUseCase() {
        Object cached = this.analyticsHandlerCache;
        if (cached instanceof LazyMarker) {
            synchronized (cached) {
                cached = this.analyticsHandlerCache;
                if (cached instanceof LazyMarker) {
                    NotificationListener eventHandler = ((ComponentDependencies) this.component).getAnalytics();
                    cached = new AnalyticsResultMapper(eventHandler, new MapperDefaults());
                    AtomicUtils.checkReentrant(this.analyticsHandlerCache, cached);
                    this.analyticsHandlerCache = cached;
                }
            }
        }
        return (ResultMapper11) cached;
    }

    public final CarouselTransformer<AbstractBuilder, AbstractBuilder> windowRectangleTransform() {
        Object cached = this.windowRectangleCache;
        if (cached instanceof LazyMarker) {
            synchronized (cached) {
                cached = this.windowRectangleCache;
                if (cached instanceof LazyMarker) {
                    CarouselTransformer<AbstractBuilder, AbstractBuilder> wrapped = ObservableTransformers.toObservableTransformer(this.windowRectangleSource);
                    AtomicUtils.checkReentrant(this.windowRectangleCache, wrapped);
                    this.windowRectangleCache = wrapped;
                    cached = wrapped;
                }
            }
        }
        return (CarouselTransformer) cached;
    }

    public final BitmapLoader2 videoEditor() {
        Object cached = this.videoEditorCache;

        BitmapLoader2 vf;
        if (cached instanceof LazyMarker) {
            synchronized(cached) {
                cached = this.videoEditorCache;
                if (cached instanceof LazyMarker) {
                    Context context = ((ComponentDependencies) this.component).getContext();
                    SchedulerProvider2 schedulers = schedulers();
                    MetadataRetrieverFactory retrieverFactory = MetadataRetrieverFactory.INSTANCE;
                    CameraRollUriMapper cameraRollUriMapper = CameraRollUriMapper.instance;
                    vf = new VideoFrameRetriever(context, retrieverFactory, cameraRollUriMapper, schedulers);
                    AtomicUtils.checkReentrant(this.videoEditorCache, vf);
                    this.videoEditorCache = (Object)vf;
                } else vf = (BitmapLoader2) cached;
            }
        } else vf = (BitmapLoader2)cached;

        return vf;
    }

    public final SchedulerProvider2 schedulers() {
        Object cached = this.schedulersCache;
        if (cached instanceof LazyMarker) {
            synchronized (cached) {
                cached = this.schedulersCache;
                if (cached instanceof LazyMarker) {
                    Listener4 schedulersProvider = ((ComponentDependencies) this.component).getSchedulerProvider();
                    NamedProject attributedFeature = ((ComponentDependencies) this.component).getAttributedFeature();

                    FeaturePath featurePath = attributedFeature.newTagged("VideoEditorComponent");
                    cached = ((LazyFeatureHolder)schedulersProvider).createSubscription(featurePath);
                    AtomicUtils.checkReentrant(this.schedulersCache, cached);
                    this.schedulersCache = cached;
                }
            }
        }
        return (SchedulerProvider2) cached;
    }

    public final nd_2<Float> progressSubject() {
        Object cached = this.progressSubjectCache;
        if (cached instanceof LazyMarker) {
            synchronized (cached) {
                cached = this.progressSubjectCache;
                if (cached instanceof LazyMarker) {
                    cached = new ValueRelay<>();
                    AtomicUtils.checkReentrant(this.progressSubjectCache, cached);
                    this.progressSubjectCache = cached;
                }
            }
        }
        return (nd_2) cached;
    }

    public VideoEditorComponent(Marker21 component,
                                Observable<StickerShareEventStream> settingsSource,
                                Observable<ViewInsets> windowRectangleSource,
                                ModelMarker dependencies) {
        super();
        this.component = component;
        this.analyticsHandlerCache = new LazyMarker();
        this.videoEditorCache = new LazyMarker();
        this.schedulersCache = new LazyMarker();
        this.progressSubjectCache = new LazyMarker();
        this.windowRectangleCache = new LazyMarker();
        this.settingsSource = settingsSource;
        this.windowRectangleSource = windowRectangleSource;
        this.cachedValueD = new LazyMarker();
        this.cachedValueE = new LazyMarker();
        this.cachedValueF = new LazyMarker();
        this.cachedValueG = new LazyMarker();
        this.dependencies = dependencies;
    }
}
