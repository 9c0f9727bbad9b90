/*
 * Holds a camera component and favorite-related collaborators, and builds three objects only on
 * first use: a scheduler provider, a hide transformer and a FavoriteAction. Each cache field
 * starts as its own LazyLock sentinel. A getter that sees the sentinel locks on it, checks again,
 * builds the value and replaces the sentinel, so later calls read the value without locking.
 * hideTransformer calls qualifiedSchedulers, so a first call to it also fills the scheduler cache.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LazyComponentHolder extends ActionComponent {
    /**
     * Typed as Object so one field can hold either the sentinel or the built value.
     */
    public volatile Object schedulersCache = new LazyLock();
    public volatile Object favoritesCache = new LazyLock();
    public volatile Object favoriteActionCache = new LazyLock();
    public volatile Object stateCache = new LazyLock();
    public final SpacerBinder favoriteStore;
    public final NotificationListener attributedFeature;
    public final CarouselTransformer<LensBaseState, LensBaseState> mapper;
    public final ParameterBase writer;
    public final LensTag cameraLifecycle;
    public final Observable<Boolean> hideWhen;
    public final Observable<FavoriteState> state;

    /**
     * Feeds hideWhen, the camera lifecycle stream and the qualified schedulers into a
     * GatedComposer, then wraps it with ObservableTransformers.combine.
     */
    public final CarouselTransformer<BaseConfig, BaseConfig> hideTransformer() {
        Object cached = this.favoritesCache;
        if (cached instanceof LazyLock) {
            // Locks on the sentinel itself; once it is swapped out, new callers never enter this
            // block.
            synchronized (cached) {
                // Re-read inside the lock because another thread may have filled the cache while
                // this one waited.
                Object value = this.favoritesCache;
                if (value instanceof LazyLock) {
                    Observable<LifecycleEvent> lifecycleState = ((CameraComponent) this.cameraLifecycle).lifecycle();
                    Observable<Boolean> hideWhen = this.hideWhen;
                    // May run the scheduler cache's own lazy build, taking its separate lock while
                    // this one is held.
                    SchedulerProvider2 schedulerProvider = this.qualifiedSchedulers();
                    // Kotlin's checkNotNull throws NullPointerException naming the dependency if
                    // the camera component returned null.
                    Intrinsics.checkNotNull(lifecycleState, "cameraLifecycle");
                    Intrinsics.checkNotNull(hideWhen, "hideWhen");
                    Intrinsics.checkNotNull(schedulerProvider, "qualifiedSchedulers");
                    value = ObservableTransformers.combine(new GatedComposer(hideWhen, lifecycleState, schedulerProvider, 3));
                    LazyLock.reentrantCheck(this.favoritesCache, value);
                    // Volatile write publishes the built value to threads that read the field
                    // without locking.
                    this.favoritesCache = value;
                }
                cached = value;
            }
        }
        return (CarouselTransformer) cached;
    }

    /**
     * Subscribes the attributed feature through the camera component's schedulers provider under
     * the name FavoriteActionComponent; the provider must be a DefaultSchedulersProvider or the
     * cast throws ClassCastException.
     */
    public final SchedulerProvider2 qualifiedSchedulers() {
        Object cached = this.schedulersCache;
        if (cached instanceof LazyLock) {
            synchronized (cached) {
                Object value = this.schedulersCache;
                if (value instanceof LazyLock) {
                    AttributedFeatureHolder feature = ((CameraComponent) this.cameraLifecycle).attributedFeature();
                    SchedulersProvider provider = ((CameraComponent) this.cameraLifecycle).schedulersProvider();
                    Intrinsics.checkNotNull(feature, "attributedFeature");
                    Intrinsics.checkNotNull(provider, "schedulersProvider");
                    value = ((DefaultSchedulersProvider) provider).subscribeFeature(feature, "FavoriteActionComponent");
                    LazyLock.reentrantCheck(this.schedulersCache, value);
                    this.schedulersCache = value;
                }
                cached = value;
            }
        }
        return (SchedulerProvider2) cached;
    }

    @Override
    public FavoriteAction favoriteAction() {
        Object cached = this.favoriteActionCache;
        if (cached instanceof LazyLock) {
            synchronized (cached) {
                Object value = this.favoriteActionCache;
                if (value instanceof LazyLock) {
                    value = FavoriteActionFactory.create(this.favoriteStore, this.attributedFeature, this.mapper, this.writer);
                    LazyLock.reentrantCheck(this.favoriteActionCache, value);
                    this.favoriteActionCache = value;
                }
                cached = value;
            }
        }
        return (FavoriteAction) cached;
    }

    /**
     * Stores collaborators only; nothing is built until a getter runs.
     */
    public LazyComponentHolder(LensTag cameraLifecycle, SpacerBinder favoriteStore, Observable<FavoriteState> state, Observable<Boolean> hideWhen, NotificationListener attributedFeature, CarouselTransformer<LensBaseState, LensBaseState> mapper, ParameterBase writer) {
        this.favoriteStore = favoriteStore;
        this.attributedFeature = attributedFeature;
        this.mapper = mapper;
        this.writer = writer;
        this.cameraLifecycle = cameraLifecycle;
        this.hideWhen = hideWhen;
        this.state = state;
    }
}
