/*
 * Component whose renderer, qualified schedulers and rect stream are each built on first request
 * and then reused. Each getter uses double-checked locking: it reads the volatile cache, and only
 * while that cache still holds its LazyLock does it lock on that placeholder, check again, build
 * the value and store it. The rect stream getter calls the schedulers getter while holding its own
 * lock. Both read from the dependencies object.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds its renderer, schedulers and rect stream lazily, once per instance. Each cache field
 * holds a LazyLock until its first use.
 */
public final class ExpandedCtaComponent extends ViewModelHolder3 {
    public volatile Object rendererCache;
    /**
     * Must be a ComponentDependencies at run time, because the lifecycle signal, attributed
     * feature and scheduler provider are all read through that cast.
     */
    public final Dependencies dependencies;
    public volatile Object fallbackCache;
    public volatile Object rectStreamCache;
    public volatile Object schedulersCache;
    public final Observable<ResultConsumer> stateFlow;
    public final Observable<Boolean> hideSignalFlow;
    public final Observable<ViewInsets> windowRectFlow;

    @Override
    public ResponseConverter getRenderer() {
        // A built renderer is returned without locking; only a caller that still sees the LazyLock
        // enters the lock, and it rebuilds nothing if another thread finished first.
        Object obj = this.rendererCache;
        if (obj instanceof LazyLock) {
            synchronized (obj) {
                Object obj2 = this.rendererCache;
                if (obj2 instanceof LazyLock) {
                    // Built at most once per instance, so every later call returns this same
                    // FrameSource2.
                    obj2 = new FrameSource2();
                    LazyLock.reentrantCheck(this.rendererCache, obj2);
                    this.rendererCache = obj2;
                }
                obj = obj2;
            }
        }
        return (ResponseConverter) obj;
    }

    public final TooltipPipeline<RectState, RectState> getRectStream() {
        Object obj = this.rectStreamCache;
        if (obj instanceof LazyLock) {
            synchronized (obj) {
                Object obj2 = this.rectStreamCache;
                if (obj2 instanceof LazyLock) {
                    // Reading the qualified schedulers below may build them first, which takes the
                    // schedulers lock while this lock is held; the getters here take these two
                    // locks only in that order.
                    Observable<Boolean> observable = this.hideSignalFlow;
                    Observable<LensBaseState> observable2 = ((ComponentDependencies) dependencies).getLifecycleSignal();
                    Observable<ViewInsets> observable3 = this.windowRectFlow;
                    SchedulerProvider2 schedulerProvider2 = getQualifiedSchedulers();
                    Intrinsics.checkNotNullParameter(observable, "hideSignal");
                    Intrinsics.checkNotNullParameter(observable2, "cameraLifecycle");
                    Intrinsics.checkNotNullParameter(observable3, "windowRect");
                    Intrinsics.checkNotNullParameter(schedulerProvider2, "qualifiedSchedulers");
                    // Composes a gate made from the hide signal, the camera lifecycle and the
                    // schedulers with a transformer fed by the window rect stream; the pipeline is
                    // built once and shared by all callers.
                    obj2 = ObservableTransformers.combine(new GatedComposer(observable, observable2, schedulerProvider2, 9), ObservableTransformers.toObservableTransformer(observable3));
                    LazyLock.reentrantCheck(this.rectStreamCache, obj2);
                    this.rectStreamCache = obj2;
                }
                obj = obj2;
            }
        }
        return (TooltipPipeline) obj;
    }

    public final SchedulerProvider2 getQualifiedSchedulers() {
        Object obj = this.schedulersCache;
        if (obj instanceof LazyLock) {
            synchronized (obj) {
                Object obj2 = this.schedulersCache;
                if (obj2 instanceof LazyLock) {
                    NamedProject attributedFeature = ((ComponentDependencies) dependencies).getAttributedFeature();
                    DefaultSchedulersProvider schedulersProvider = ((ComponentDependencies) dependencies).getSchedulerProvider();
                    Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
                    Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                    // The scheduler provider must also be a LazyFeatureHolder; the feature is
                    // subscribed under the name ExpandedCtaComponent, once per instance.
                    obj2 = ((LazyFeatureHolder) schedulersProvider).subscribeFeature(attributedFeature, "ExpandedCtaComponent");
                    LazyLock.reentrantCheck(this.schedulersCache, obj2);
                    this.schedulersCache = obj2;
                }
                obj = obj2;
            }
        }
        return (SchedulerProvider2) obj;
    }

    public ExpandedCtaComponent(Dependencies dependencies, Observable<ResultConsumer> observable, Observable<Boolean> observable2, Observable<ViewInsets> observable3) {
        // Each cache starts as its own LazyLock, and that placeholder is also the lock object, so
        // building one value never blocks on another cache's lock.
        this.rendererCache = new LazyLock();
        this.schedulersCache = new LazyLock();
        this.rectStreamCache = new LazyLock();
        this.fallbackCache = new LazyLock();
        this.stateFlow = observable;
        this.hideSignalFlow = observable2;
        this.dependencies = dependencies;
        this.windowRectFlow = observable3;
    }
}
