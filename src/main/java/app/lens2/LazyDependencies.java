/*
 * Builds the use case, its scheduler provider and a gated stream mapper the first time each is
 * requested, and reuses them afterwards. Each field uses double-checked locking: a volatile field
 * starts as its own LazyLock sentinel, is read without a lock, and is built under that sentinel's
 * monitor only if it is still unset. getUseCase and getStreamMapper both call getSchedulers, so
 * building one of them may build the schedulers first.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LazyDependencies extends AbstractLensViewModel {
    public final StateMarker analytics;
    /**
     * Each sentinel is both the "not built yet" marker and the lock for building that one field;
     * volatile makes the stored value visible to other threads without locking.
     */
    public volatile Object cachedComponent = new LazyLock();
    public volatile Object cachedEvents = new LazyLock();
    public volatile Object cachedFlags = new LazyLock();
    public volatile Object cachedSchedulers = new LazyLock();
    public volatile Object cachedStreams = new LazyLock();
    public final NotificationListener attributes;
    public final LensListener3 dependencies;
    public final Marker2 feature;
    public final Observable<FeatureUpdate> featureStream;
    public final Observable<Boolean> hideSignal;
    public final LensRepository keys;

    @Override
    public CameraLensCallback getUseCase() {
        // A plain read is enough once the field holds a built value; only callers that still see
        // the sentinel take the lock.
        Object instance = this.cachedComponent;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                // Re-read under the lock, because another thread may have finished building while
                // this one waited.
                Object current = this.cachedComponent;
                if (current instanceof LazyLock) {
                    LensListener3 bindings = this.dependencies;
                    LensRepository keys = this.keys;
                    // Assumes feature is a LensCollectionsComponent whose parent is a
                    // CameraComponent; any other types cause a ClassCastException here.
                    LensCoreSourceAdapter coreSource = ((CameraComponent) ((LensCollectionsComponent) this.feature).parentComponent).getLensCoreSource();
                    NotificationListener carouselAttributes = this.attributes;
                    ConfigurationRepository configuration = ((CameraComponent) ((LensCollectionsComponent) this.feature).parentComponent).getConfigurationRepository();
                    // Takes the schedulers sentinel's lock while still holding this one, nested
                    // inside.
                    SchedulerProvider2 schedulers = getSchedulers();
                    current = CameraLensCallbackFactory.create(bindings, keys, coreSource, carouselAttributes, configuration, schedulers);
                    LazyLock.reentrantCheck(this.cachedComponent, current);
                    // After this store the instanceof test fails, so later calls return the cached
                    // value without locking.
                    this.cachedComponent = current;
                }
                instance = current;
            }
        }
        return (CameraLensCallback) instance;
    }

    public final CarouselTransformer<BaseRecord, BaseRecord> getStreamMapper() {
        Object instance = this.cachedStreams;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                Object current = this.cachedStreams;
                if (current instanceof LazyLock) {
                    Observable<Boolean> hideSignal = this.hideSignal;
                    Observable<LensBaseState> cameraLifecycle = ((LensCollectionsComponent) this.feature).getFeatureStream();
                    SchedulerProvider2 qualifiedSchedulers = getSchedulers();
                    // These checks throw if a dependency is null; the field then keeps its
                    // sentinel, so the next call tries to build again.
                    Intrinsics.checkNotNullParameter(hideSignal, "hideSignal");
                    Intrinsics.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
                    Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
                    current = new GatedComposer(hideSignal, cameraLifecycle, qualifiedSchedulers, 0);
                    LazyLock.reentrantCheck(this.cachedStreams, current);
                    this.cachedStreams = current;
                }
                instance = current;
            }
        }
        return (CarouselTransformer) instance;
    }

    public final SchedulerProvider2 getSchedulers() {
        Object instance = this.cachedSchedulers;
        if (instance instanceof LazyLock) {
            synchronized (instance) {
                Object current = this.cachedSchedulers;
                if (current instanceof LazyLock) {
                    NamedProject attributedFeature = ((LensCollectionsComponent) this.feature).getAttributedFeature();
                    Listener4 schedulersProvider = ((LensCollectionsComponent) this.feature).getSchedulers();
                    Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
                    Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                    // Requires the provider to be a DefaultSchedulersProvider and subscribes the
                    // attributed feature under the fixed tag "CollectionsCtaComponent".
                    current = ((DefaultSchedulersProvider) schedulersProvider).subscribeFeature(attributedFeature, "CollectionsCtaComponent");
                    LazyLock.reentrantCheck(this.cachedSchedulers, current);
                    this.cachedSchedulers = current;
                }
                instance = current;
            }
        }
        return (SchedulerProvider2) instance;
    }

    /**
     * Only stores arguments; nothing is built until a getter is first called.
     */
    public LazyDependencies(Marker2 feature, LensRepository keys, LensListener3 dependencies, Observable<FeatureUpdate> featureStream, Observable<Boolean> hideSignal, NotificationListener carouselAttributes, StateMarker promise) {
        this.dependencies = dependencies;
        this.keys = keys;
        this.feature = feature;
        this.attributes = carouselAttributes;
        this.featureStream = featureStream;
        this.hideSignal = hideSignal;
        this.analytics = promise;
    }
}
