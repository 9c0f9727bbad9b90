/*
 * Assembles a camera screen's result stream from feature suppliers, treating this session as a
 * CameraComponent. Four suppliers (feature builders, zoom control, camera route and lens preview)
 * are built on first use. Each is cached in a component field that starts out holding a LazyLock
 * sentinel. The remaining suppliers come straight from the component's feature methods. All of
 * them go into one immutable set, their states are combined, and the result is joined with the
 * camera use case outputs and an idle signal.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import common.ReactiveUtilsKt;
import app.support.StateStreamsKt;
import app.lens2.Observable;
import app.lens2.Disposable;

/**
 * Implementing this many interfaces lets one session instance be passed to any consumer typed on
 * one of them; observeResults also requires the concrete subclass to be a CameraComponent.
 */
public abstract class AbstractLensSession
        implements CameraMarker2,
        ContentMarker,
        Marker11,
        LensDependencies,
        TouchOverlayHost,
        LensMarker16,
        Effect,
        LensEventListener3,
        EventPayload,
        Marker38,
        Tag2,
        LensListener2,
        Tag6,
        SharedMarker,
        Marker42,
        Listener3,
        MarkerTwo,
        Tagged10,
        LensTag,
        Marker30,
        CarouselDependencies,
        Tagged9,
        Tagged3,
        Marker21,
        LensPart,
        MarkerInterface,
        Tagged5,
        Marker8,
        CapturePart,
        EventMarker5,
        ResultSource {
    public abstract LensCallback2 getConfig();

    /**
     * Every call runs observeResults again, so new stream objects are created each time; only the
     * four cached suppliers are shared between calls.
     */
    @Override
    public Disposable getController() {
        return observeResults().y0();
    }

    /**
     * Subclass-provided schedulers; observeResults takes the main-thread scheduler from here, and
     * the zoom-control and camera-route builders receive the same provider because cameraComponent
     * is this object.
     */
    public abstract SchedulerProvider2 getSchedulers();

    @Override
    public Observable<Object> observeResults() {
        // Unchecked cast: a subclass that is not a CameraComponent fails here with
        // ClassCastException before any stream is built.
        final CameraComponent cameraComponent = (CameraComponent) this;
        // The camera use case outputs, cast with castToType, become the first stream passed to
        // Observable.B at the end.
        final Observable idleObservable = ReactiveUtilsKt.castToType(cameraComponent.getCameraUseCase().getOutputs());

        // Each cached feature is built lazily under its own lock, double-checked against the sentinel.
        Object features = cameraComponent.featureCache;
        // A field still holding the LazyLock sentinel means nothing was built yet; any other value
        // is the finished supplier and skips the lock. Example: a second call finds DeferredValue
        // here and goes straight to the cast.
        if (features instanceof LazyLock) {
            synchronized (features) {
                // Re-read under the monitor because another thread may have replaced the sentinel
                // while this one waited; without it the supplier would be built twice.
                Object current = cameraComponent.featureCache;
                if (current instanceof LazyLock) {
                    final Collection builders = cameraComponent.attachableBuilders;
                    // Throws if the builder collection is null, before the empty test.
                    Intrinsics.checkNotNullParameter(builders, "builders");
                    // Zero attachable builders caches the shared EmptyFeature.INSTANCE; e.g. three
                    // builders instead yield one DeferredValue holding all three.
                    if (builders.isEmpty()) {
                        current = EmptyFeature.INSTANCE;
                    } else {
                        current = new DeferredValue(builders);
                    }
                    LazyLock.reentrantCheck(cameraComponent.featureCache, current);
                    // Replacing the sentinel sends later readers down the fast path at the
                    // instanceof test.
                    cameraComponent.featureCache = current;
                }
                // Whether built here or by another thread, the local now holds the cached supplier
                // for the cast below.
                features = current;
            }
        }
        final ValueSupplier3 featureSupplier = (ValueSupplier3) features;

        Object zoomControl = cameraComponent.zoomControlCache;
        if (zoomControl instanceof LazyLock) {
            synchronized (zoomControl) {
                Object current = cameraComponent.zoomControlCache;
                if (current instanceof LazyLock) {
                    // The factory runs while the sentinel's monitor is held, so other threads
                    // needing the zoom control wait until it returns; its arguments are positional
                    // and must keep this order.
                    current = CameraComponents.createZoomControl(cameraComponent, cameraComponent.getSchedulers(),
                            cameraComponent.layoutConfiguration, cameraComponent.lensesEnabled,
                            cameraComponent.lensesActive, cameraComponent.snapButtonEnabled,
                            cameraComponent.captureEnabled, cameraComponent.recordingEnabled,
                            cameraComponent.lensesVisible, cameraComponent.viewGroupProvider,
                            cameraComponent.appearanceConfig, cameraComponent.backPressInteractor,
                            ((CameraDependencies) cameraComponent.dependencies).zoomLevelSignal,
                            cameraComponent.aspectRatioSignal, cameraComponent.cameraScreenZones,
                            cameraComponent.controlsEnabled, cameraComponent.controlEvents,
                            cameraComponent.viewStub, cameraComponent.secondaryViewStub, cameraComponent.cameraView,
                            cameraComponent.carouselEventSink(), cameraComponent.externalControlAppearance,
                            cameraComponent.shutterConfig, cameraComponent.explorerConfig,
                            cameraComponent.coordinatorEvents, cameraComponent.shutterState,
                            cameraComponent.lensLocker, cameraComponent.cameraLensSourceUseCase,
                            cameraComponent.cameraCaptureUseCase, cameraComponent.customActionUseCase,
                            cameraComponent.cameraButtonHideSignal, cameraComponent.getExplorerController(),
                            cameraComponent.gestureStateSignal, cameraComponent.zoomStepSignal,
                            cameraComponent.lensItemMapper, cameraComponent.flashEnabled,
                            cameraComponent.torchEnabled, cameraComponent.nightModeEnabled,
                            cameraComponent.portraitEnabled, cameraComponent.lensCarouselState,
                            cameraComponent.mediaPickerEnabled, cameraComponent.carouselEvents(),
                            cameraComponent.getDeviceStateSource(), cameraComponent.getUnmodifiableFeatures(),
                            cameraComponent.viewGroupMap, cameraComponent.captureFlow,
                            cameraComponent.getScanTrayEnabled(), cameraComponent.cameraReadyState,
                            cameraComponent.featureMetadata, cameraComponent.explorerVisibleSignal,
                            cameraComponent.featureFlags(), cameraComponent.cameraLensesAvailable);
                    LazyLock.reentrantCheck(cameraComponent.zoomControlCache, current);
                    cameraComponent.zoomControlCache = current;
                }
                zoomControl = current;
            }
        }
        final ValueSupplier3 zoomControlSupplier = (ValueSupplier3) zoomControl;

        Object cameraRoute = cameraComponent.cameraRouteCache;
        if (cameraRoute instanceof LazyLock) {
            synchronized (cameraRoute) {
                Object current = cameraComponent.cameraRouteCache;
                if (current instanceof LazyLock) {
                    // dependencies must be a CameraDependencies here, as it must for
                    // zoomLevelSignal above.
                    final Context context = ((CameraDependencies) cameraComponent.dependencies).context;
                    final Set unmodifiableFeatures = cameraComponent.getUnmodifiableFeatures();
                    final Map viewGroupFeatures = cameraComponent.viewGroupMap;
                    final SchedulerProvider2 schedulers = cameraComponent.getSchedulers();
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(unmodifiableFeatures, "attachableBuilderFactories");
                    Intrinsics.checkNotNullParameter(viewGroupFeatures, "attachLayoutPlacementTo");
                    Intrinsics.checkNotNullParameter(schedulers, "qualifiedSchedulers");
                    // Only the ROOT entry of the view-group map is used as the placement stream.
                    final Observable placementObservable = (Observable) viewGroupFeatures.get(ComponentConfiguration.ROOT);
                    // No ROOT placement means no route is attached; the null falls through to the
                    // EmptyFeature substitution below.
                    if (placementObservable == null) {
                        current = null;
                    } else {
                        current = ReactiveUtilsKt.attachToPlacement(unmodifiableFeatures, placementObservable, cameraComponent, schedulers, new LensProvider(context, 0));
                    }
                    // A null from attachToPlacement is handled the same way, so the route slot in
                    // the set below always gets a non-null supplier.
                    if (current == null) {
                        current = EmptyFeature.INSTANCE;
                    }
                    LazyLock.reentrantCheck(cameraComponent.cameraRouteCache, current);
                    cameraComponent.cameraRouteCache = current;
                }
                cameraRoute = current;
            }
        }
        final ValueSupplier3 cameraRouteFeatures2 = (ValueSupplier3) cameraRoute;

        Object lensPreviewCache = cameraComponent.lensPreviewCache;
        if (lensPreviewCache instanceof LazyLock) {
            synchronized (lensPreviewCache) {
                Object current = cameraComponent.lensPreviewCache;
                if (current instanceof LazyLock) {
                    // Built from layout, screen-zone, view-group and preview settings, again
                    // inside the sentinel's monitor.
                    current = CameraComponents.createLensPreview(cameraComponent, cameraComponent.layoutConfiguration, cameraComponent.cameraScreenZones, cameraComponent.viewGroupProvider, cameraComponent.lensPreviewConfig, cameraComponent.lensPreviewSignal(), cameraComponent.lensPreviewOptions);
                    LazyLock.reentrantCheck(cameraComponent.lensPreviewCache, current);
                    cameraComponent.lensPreviewCache = current;
                }
                lensPreviewCache = current;
            }
        }

        // The four cached suppliers, then the carousel and camera-flip features, go in as fixed
        // arguments, followed by 25 more feature suppliers in an array, 31 in all.
        final ImmutableSetBase ad = ImmutableSetBase.manyOf(featureSupplier, zoomControlSupplier, cameraRouteFeatures2, (ValueSupplier3) lensPreviewCache, cameraComponent.lensCarouselFeature(), cameraComponent.cameraFlipFeature(), new ValueSupplier3[]{cameraComponent.flashFeature(), cameraComponent.torchFeature(), cameraComponent.zoomFeature(), cameraComponent.focusFeature(), cameraComponent.exposureFeature(), cameraComponent.nightModeFeature(), cameraComponent.portraitFeature(), cameraComponent.mediaPickerFeature(), cameraComponent.shutterFeature(), cameraComponent.captureFeature(), cameraComponent.previewFeature(), cameraComponent.recordingFeature(), cameraComponent.gestureFeature(), cameraComponent.explorerFeature(), cameraComponent.scanFeature(), cameraComponent.actionFeature(), cameraComponent.hintFeature(), cameraComponent.toastFeature(), cameraComponent.errorFeature(), cameraComponent.loadingFeature(), cameraComponent.tooltipFeature(), cameraComponent.onboardingFeature(), cameraComponent.audioFeature(), cameraComponent.sharingFeature(), cameraComponent.debugFeature()});
        // Combines the states of every supplier in the set into one stream.
        final Observable hp1 = StateStreamsKt.combineStates(ad).c0();
        // Derived from the component's events via TypeMapper2.IDLE and this session's main-thread
        // scheduler.
        final Observable idleSignal = cameraComponent.events().z(TypeMapper2.IDLE).M(1L).H(this.getSchedulers().mainThread());
        // The combined state stream is wrapped with the idle signal in a TakeUntilObservable, then
        // paired with the use case outputs.
        return Observable.B(idleObservable, new TakeUntilObservable<>(hp1, idleSignal));
    }
}
