/*
 * Builds the loading-overlay feed on demand and caches each piece. The pieces are a scheduler set
 * tagged "LoadingOverlay", a lens session use case built on those schedulers, and a LensFeedSource
 * combining the view stream, use case and schedulers. Each cache field starts as its own LazyLock
 * and is replaced once by the real object under that placeholder's monitor, and the volatile
 * fields publish the result to other threads. observeResults pulls the use case, which pulls the
 * schedulers, so the first call to any entry point creates only what it needs.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.feed.FeedResults;

import java.util.Objects;

public final class LoadingOverlayController implements ResultSource {
    /**
     * Must be a CameraViewBinder whose component is a CameraComponent, or the casts below throw
     * ClassCastException.
     */
    public final LensFeatureMarker provider;
    public volatile Object schedulersCache;
    public volatile Object useCaseCache;
    public volatile Object viewCache;
    public final Observable<EventStream> viewProvider;

    public LoadingOverlayController(LensFeatureMarker lensFeatureMarker, Observable<EventStream> observable) {
        this.viewProvider = observable;
        this.provider = lensFeatureMarker;
        this.schedulersCache = new LazyLock();
        this.useCaseCache = new LazyLock();
        this.viewCache = new LazyLock();
    }

    public final ExtendedSource getUseCase() {
        Object obj = this.useCaseCache;
        // Double-checked lazy initialization guarded by the placeholder's monitor.
        if (obj instanceof LazyLock) {
            synchronized (obj) {
                obj = this.useCaseCache;
                if (obj instanceof LazyLock) {
                    // Building the use case calls getQualifiedSchedulers while holding this
                    // placeholder's lock, so locks are always taken in the order view, use case,
                    // schedulers. Keep that order when adding dependencies so two threads never
                    // wait on each other's locks.
                    obj = LensSessionFactory.create(((CameraComponent) ((CameraViewBinder) this.provider).component).getLensCoreSource(), ((CameraComponent) ((CameraViewBinder) this.provider).component).getConfigurationRepository(), getQualifiedSchedulers());
                    LazyLock.reentrantCheck(this.useCaseCache, obj);
                    this.useCaseCache = obj;
                }
            }
        }
        return (ExtendedSource) obj;
    }

    public final SchedulerProvider2 getQualifiedSchedulers() {
        Object obj = this.schedulersCache;
        if (obj instanceof LazyLock) {
            synchronized (obj) {
                obj = this.schedulersCache;
                if (obj instanceof LazyLock) {
                    SchedulersProvider lensProvider = ((CameraViewBinder) this.provider).getLensProvider();
                    NamedProject lensSettings = ((CameraViewBinder) this.provider).getLensSettings();
                    Intrinsics.checkNotNullParameter(lensProvider, "schedulersProvider");
                    Intrinsics.checkNotNullParameter(lensSettings, "attributedFeature");
                    // The schedulers come from a subscription on the lens provider, keyed by the
                    // feature settings tagged "LoadingOverlay".
                    obj = ((DefaultSchedulersProvider) lensProvider).createSubscription(lensSettings.newTagged("LoadingOverlay"));
                    LazyLock.reentrantCheck(this.schedulersCache, obj);
                    this.schedulersCache = obj;
                }
            }
        }
        return (SchedulerProvider2) obj;
    }

    @Override // app.lens2.ResultSource
    public Observable observeResults() {
        Object obj = this.viewCache;
        if (obj instanceof LazyLock) {
            synchronized (obj) {
                obj = this.viewCache;
                if (obj instanceof LazyLock) {
                    Observable<EventStream> observable = this.viewProvider;
                    ExtendedSource useCase = getUseCase();
                    SchedulerProvider2 qualifiedSchedulers = getQualifiedSchedulers();
                    Intrinsics.checkNotNullParameter(observable, "viewProvider");
                    Intrinsics.checkNotNullParameter(useCase, "useCase");
                    Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
                    obj = new LensFeedSource(observable, useCase, qualifiedSchedulers);
                    LazyLock.reentrantCheck(this.viewCache, obj);
                    this.viewCache = obj;
                }
            }
        }
        // Each call wraps the one cached LensFeedSource with FeedResults.observe, and the source
        // itself is built only on the first call.
        LensFeedSource lensFeedSource = (LensFeedSource) ((SourceMarker) obj);
        Objects.requireNonNull(lensFeedSource);
        return FeedResults.observe(lensFeedSource);
    }

    @Override // app.lens2.ResultSource
    public Disposable getController() {
        return observeResults().y0();
    }
}
