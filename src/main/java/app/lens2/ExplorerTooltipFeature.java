/*
 * Builds a tooltip's dependencies on demand from a camera component: schedulers, the tooltip
 * pipeline, settings and a lifecycle observer. Each getter uses double-checked locking on a
 * volatile field that starts as its own LazyLock; the first caller locks that placeholder,
 * rechecks, builds the value and replaces the field, and later callers read it without locking.
 * The observer needs settings and the pipeline needs schedulers, so first use of one builds the
 * other. The settings, pipeline and scheduler builders cast configProvider to CameraComponent, so
 * it must be one.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ExplorerTooltipFeature extends LazyViewModelHolder {
    public final Observable<ConfigProvider> explorerState;
    public final Observable<ViewInsets> parentViewInsets;
    public final Marker30 configProvider;
    public final Observable<Boolean> hideWhen;
    // Lazily created values; a LazyLock placeholder means the value has not been built yet.
    public volatile Object schedulersValue = new LazyLock();
    public volatile Object pipelineValue = new LazyLock();
    public volatile Object extraValue = new LazyLock();
    public volatile Object settingsValue = new LazyLock();
    public volatile Object componentValue = new LazyLock();

    @Override
    public MediaBaseLifecycle createLifecycleObserver() {
        Object obj;
        Object obj2 = this.componentValue;
        // Fast path: once replaced, the field holds the built value and is returned without
        // locking; the lock is the placeholder object itself, so each lazy field has its own lock.
        if (obj2 instanceof LazyLock) {
            synchronized (obj2) {
                obj = this.componentValue;
                if (obj instanceof LazyLock) {
                    EventMarker settings = getSettings();
                    Intrinsics.checkNotNullParameter(settings, "settings");
                    obj = new LenspodService(settings);
                    LazyLock.reentrantCheck(this.componentValue, obj);
                    this.componentValue = obj;
                }
            }
            // Either the value another thread stored or the one just built is what gets returned.
            obj2 = obj;
        }
        return (MediaBaseLifecycle) obj2;
    }

    public final EventMarker getSettings() {
        Object obj;
        Object obj2 = this.settingsValue;
        if (obj2 instanceof LazyLock) {
            synchronized (obj2) {
                obj = this.settingsValue;
                if (obj instanceof LazyLock) {
                    // Settings wrap the component's configuration repository; the cast throws
                    // ClassCastException if configProvider is some other Marker30.
                    ServiceProvider configurationRepository = ((CameraComponent) this.configProvider).getConfigurationRepository();
                    Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
                    obj = new LensExplorerHint(configurationRepository);
                    LazyLock.reentrantCheck(this.settingsValue, obj);
                    this.settingsValue = obj;
                }
            }
            obj2 = obj;
        }
        return (EventMarker) obj2;
    }

    public final StateTransformer<LensResultConverter, LensResultConverter> getTooltipPipeline() {
        Object obj;
        Object obj2 = this.pipelineValue;
        if (obj2 instanceof LazyLock) {
            synchronized (obj2) {
                obj = this.pipelineValue;
                if (obj instanceof LazyLock) {
                    // Calling getQualifiedSchedulers below takes schedulersValue's lock while
                    // pipelineValue's is held; the schedulers builder never calls back into the
                    // pipeline, so the two locks cannot form a cycle.
                    final Observable<ViewInsets> observable = this.parentViewInsets;
                    final Observable<LensBaseState> cameraLifecycle = ((CameraComponent) this.configProvider).getLifecycleSignal();
                    final Observable<Boolean> observable2 = this.hideWhen;
                    final SchedulerProvider2 qualifiedSchedulers = getQualifiedSchedulers();
                    Intrinsics.checkNotNullParameter(observable, "parentViewInsets");
                    Intrinsics.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
                    Intrinsics.checkNotNullParameter(observable2, "hideWhen");
                    Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
                    // The pipeline combines a GatedComposer, driven by the camera lifecycle,
                    // hideWhen and the schedulers, with a transformer made from the parent view
                    // insets.
                    obj = ObservableTransformers.combine(new GatedComposer(cameraLifecycle, observable2, qualifiedSchedulers, 5), ObservableTransformers.fromObservable(observable));
                    LazyLock.reentrantCheck(this.pipelineValue, obj);
                    this.pipelineValue = obj;
                }
            }
            obj2 = obj;
        }
        return (StateTransformer) obj2;
    }

    public final SchedulerProvider2 getQualifiedSchedulers() {
        Object obj;
        Object obj2 = this.schedulersValue;
        if (obj2 instanceof LazyLock) {
            synchronized (obj2) {
                obj = this.schedulersValue;
                if (obj instanceof LazyLock) {
                    Listener4 schedulersProvider = ((CameraComponent) this.configProvider).getSchedulerProvider();
                    NamedProject attributedFeature = ((CameraComponent) this.configProvider).getAttributedFeature();
                    Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                    Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
                    // Schedulers are created for the attributed feature tagged with this
                    // component's name; the cast assumes the provider is a
                    // DefaultSchedulersProvider.
                    obj = ((DefaultSchedulersProvider) schedulersProvider).createSubscription(attributedFeature.newTagged("ExplorerTooltipComponent"));
                    LazyLock.reentrantCheck(this.schedulersValue, obj);
                    this.schedulersValue = obj;
                }
            }
            obj2 = obj;
        }
        return (SchedulerProvider2) obj2;
    }

    /**
     * Stores the inputs only; nothing is built until a getter or createLifecycleObserver runs.
     */
    public ExplorerTooltipFeature(Marker30 configProvider, Observable<ConfigProvider> explorerState, Observable<Boolean> hideWhen, Observable<ViewInsets> parentViewInsets) {
        this.explorerState = explorerState;
        this.parentViewInsets = parentViewInsets;
        this.configProvider = configProvider;
        this.hideWhen = hideWhen;
    }
}
