/*
 * Dependency holder for the video editor that creates its collaborators lazily, one per cache
 * field. Each cache starts as a LazyLock sentinel; the first accessor call replaces it, under a
 * lock on that sentinel, with the built object, and later calls return the object without locking.
 * videoEditor calls schedulers, so building the editor also fixes the scheduler instance.
 */
package app.lens2;

import android.content.Context;

public final class VideoEditorComponent extends ViewModelBinding {
    /**
     * Accessors cast component to ComponentDependencies for context, analytics and schedulers, so
     * any other type fails there with ClassCastException.
     */
    public final Marker21 component;
    /**
     * Each volatile cache field holds either its LazyLock sentinel or the object built from it.
     */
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
        // Double-checked lazy init: the field is read once outside the lock, then re-read inside
        // because another thread may have finished the build while this one waited.
        Object cached = this.analyticsHandlerCache;
        if (cached instanceof LazyLock) {
            // Locking on the sentinel itself gives each cache its own lock, so building one object
            // does not block another cache.
            synchronized (cached) {
                cached = this.analyticsHandlerCache;
                if (cached instanceof LazyLock) {
                    NotificationListener eventHandler = ((ComponentDependencies) this.component).getAnalytics();
                    cached = new AnalyticsResultMapper(eventHandler, new MapperDefaults());
                    // Called with the still-unchanged field and the new object before the field is
                    // overwritten, the same order every accessor here follows.
                    LazyLock.reentrantCheck(this.analyticsHandlerCache, cached);
                    this.analyticsHandlerCache = cached;
                }
            }
        }
        return (ResultMapper11) cached;
    }

    public final CarouselTransformer<AbstractBuilder, AbstractBuilder> windowRectangleTransform() {
        Object cached = this.windowRectangleCache;
        if (cached instanceof LazyLock) {
            synchronized (cached) {
                cached = this.windowRectangleCache;
                if (cached instanceof LazyLock) {
                    // The window inset stream is wrapped once, so every caller gets the same
                    // transformer object.
                    CarouselTransformer<AbstractBuilder, AbstractBuilder> wrapped = ObservableTransformers.toObservableTransformer(this.windowRectangleSource);
                    LazyLock.reentrantCheck(this.windowRectangleCache, wrapped);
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
        if (cached instanceof LazyLock) {
            synchronized(cached) {
                cached = this.videoEditorCache;
                if (cached instanceof LazyLock) {
                    // The frame retriever takes the context, the shared retriever factory, the
                    // camera roll mapper singleton and this component's schedulers.
                    Context context = ((ComponentDependencies) this.component).getContext();
                    // This nests the schedulers lock inside the video editor lock; schedulers
                    // takes no other cache lock, so locks are always taken in that one order.
                    SchedulerProvider2 schedulers = schedulers();
                    MetadataRetrieverFactory retrieverFactory = MetadataRetrieverFactory.INSTANCE;
                    CameraRollUriMapper cameraRollUriMapper = CameraRollUriMapper.instance;
                    vf = new VideoFrameRetriever(context, retrieverFactory, cameraRollUriMapper, schedulers);
                    LazyLock.reentrantCheck(this.videoEditorCache, vf);
                    this.videoEditorCache = (Object)vf;
                } else vf = (BitmapLoader2) cached;
            }
        } else vf = (BitmapLoader2)cached;

        return vf;
    }

    public final SchedulerProvider2 schedulers() {
        Object cached = this.schedulersCache;
        if (cached instanceof LazyLock) {
            synchronized (cached) {
                cached = this.schedulersCache;
                if (cached instanceof LazyLock) {
                    Listener4 schedulersProvider = ((ComponentDependencies) this.component).getSchedulerProvider();
                    NamedProject attributedFeature = ((ComponentDependencies) this.component).getAttributedFeature();

                    // The scheduler provider is tagged with a feature path named for this
                    // component before the subscription is created.
                    FeaturePath featurePath = attributedFeature.newTagged("VideoEditorComponent");
                    // The provider is cast to LazyFeatureHolder, so one of another type fails here
                    // with ClassCastException.
                    cached = ((LazyFeatureHolder)schedulersProvider).createSubscription(featurePath);
                    LazyLock.reentrantCheck(this.schedulersCache, cached);
                    this.schedulersCache = cached;
                }
            }
        }
        return (SchedulerProvider2) cached;
    }

    public final Relay<Float> progressSubject() {
        Object cached = this.progressSubjectCache;
        if (cached instanceof LazyLock) {
            synchronized (cached) {
                cached = this.progressSubjectCache;
                if (cached instanceof LazyLock) {
                    // Created once, so every caller shares the same relay instance.
                    cached = new ValueRelay<>();
                    LazyLock.reentrantCheck(this.progressSubjectCache, cached);
                    this.progressSubjectCache = cached;
                }
            }
        }
        return (Relay) cached;
    }

    public VideoEditorComponent(Marker21 component,
                                Observable<StickerShareEventStream> settingsSource,
                                Observable<ViewInsets> windowRectangleSource,
                                ModelMarker dependencies) {
        // Every lazy cache gets its own new LazyLock here; the accessors depend on this, since a
        // null cache fails the instanceof test and is returned cast as if already built.
        super();
        this.component = component;
        this.analyticsHandlerCache = new LazyLock();
        this.videoEditorCache = new LazyLock();
        this.schedulersCache = new LazyLock();
        this.progressSubjectCache = new LazyLock();
        this.windowRectangleCache = new LazyLock();
        this.settingsSource = settingsSource;
        this.windowRectangleSource = windowRectangleSource;
        this.cachedValueD = new LazyLock();
        this.cachedValueE = new LazyLock();
        this.cachedValueF = new LazyLock();
        this.cachedValueG = new LazyLock();
        this.dependencies = dependencies;
    }
}
