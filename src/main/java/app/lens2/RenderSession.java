/*
 * Holds a rendering session's dependencies and builds three services on first use: a scheduler
 * set, a lens renderer that loads resources through those schedulers, and an analytics reporter.
 * Each service lives in a volatile cache field that starts as its own LazyLock sentinel and is
 * replaced by the built object. The getters use double-checked locking on that sentinel, so
 * construction runs once per cache even under concurrent calls. getRenderer calls getSchedulers
 * while holding its own lock; the two caches lock different sentinel objects, so this takes two
 * distinct locks in a fixed order.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.view.Surface;

import events.EventSink;

import java.util.Set;

public final class RenderSession extends ProcessingPipeline {
    public final AnalyticsEventHandler analyticsHandler;
    /**
     * Starts as a LazyLock and becomes the WrappedSource built by getAnalytics.
     */
    public volatile Object analyticsCache;
    public final Marker20 lensConfig;
    public final EventSink eventSink;
    public final Observable<com.belrorix.camerakit.internal.g8_2> frameSubject;
    public final LensRepository2 resourceResolver;
    public final com.belrorix.camerakit.internal.ReportingState featureFlags;
    public final LensClock clock;
    public final Tag8 handler;
    public final TaskSource<? extends Set<? extends ExtensionCallback<? super LensCore2, ? extends ActionHandler3>>> interceptors;
    public final ExportImportHandler unusedSlot;
    public final LensListener cameraFacing;
    public final EventFilter frameSource;
    public final ValueProvider<Marker16> imageSink;
    public final ValueProvider<TextureSink> textureSink;
    public final Boolean enabledA;
    public final Boolean enabledB;
    public final Observable<ReservedBase> stateSubject;
    public final TrackingConfiguration options;
    public final Boolean flagS;
    public final Observable<Boolean> flagT;
    public final Boolean flagU;
    public final Boolean flagV;
    public final Surface surface;
    public final TaskSource<? extends IntPair2> renderTargets;
    public final Marker26 lifecycle;
    public final Marker40 timing;
    public final Boolean flagA;
    public final Boolean flagB;
    public final Observable<Integer> sizeWidth;
    public final Observable<Integer> sizeHeight;
    public final Boolean flagE;
    public final ValueConsumer<UnitValue> resultSink;
    public final Observable<com.belrorix.camerakit.internal.u5_2> eventLog;
    public final Observable<SessionSettings> settings;
    /**
     * These start as distinct LazyLock sentinels; schedulersCache becomes the scheduler set and
     * resolverCache the renderer once their getters run.
     */
    public volatile Object schedulersCache;
    public volatile Object resolverCache;
    public volatile Object reservedCache;

    /**
     * Returns the renderer, building it at most once from the resource resolver and the session
     * schedulers.
     */
    public final LensRenderer getRenderer() {
        Object obj = this.resolverCache;
        // Fast path: once the cache holds the renderer, no lock is taken.
        if (obj instanceof LazyLock) {
            // Locks the sentinel itself, so each cache has its own lock, and a thread that waited
            // here rechecks after the winner has stored the result.
            synchronized (obj) {
                Object obj2 = this.resolverCache;
                if (obj2 instanceof LazyLock) {
                    LensRepository2 resolver = this.resourceResolver;
                    // This may build the scheduler cache first, under that cache's separate lock.
                    SchedulerProvider2 schedulers = getSchedulers();
                    Intrinsics.checkNotNullParameter(resolver, "resourceResolver");
                    Intrinsics.checkNotNullParameter(schedulers, "qualifiedSchedulers");
                    ResourceLoader loader = new ResourceLoader(resolver, schedulers);
                    // The same loader backs both the renderer and the task wrapped around it.
                    obj2 = new DefaultLensRenderer(loader, (TaskSource) new LoaderTask(loader));
                    LazyLock.reentrantCheck(this.resolverCache, obj2);
                    // The volatile write publishes the fully built renderer to threads taking the
                    // fast path.
                    this.resolverCache = obj2;
                }
                // A thread that lost the race finds the built object on recheck and returns it
                // without building another.
                obj = obj2;
            }
        }
        return (LensRenderer) obj;
    }

    /**
     * Returns the analytics reporter, wrapping the analytics handler at most once with the same
     * locking scheme.
     */
    public final AnalyticsReporter getAnalytics() {
        Object obj = this.analyticsCache;
        if (obj instanceof LazyLock) {
            synchronized (obj) {
                Object obj2 = this.analyticsCache;
                if (obj2 instanceof LazyLock) {
                    AnalyticsEventHandler handler = this.analyticsHandler;
                    Intrinsics.checkNotNullParameter(handler, "analyticsEventHandler");
                    obj2 = new WrappedSource(handler);
                    LazyLock.reentrantCheck(this.analyticsCache, obj2);
                    this.analyticsCache = obj2;
                }
                obj = obj2;
            }
        }
        return (AnalyticsReporter) obj;
    }

    /**
     * Returns the session schedulers, built at most once from the lens configuration.
     */
    public final SchedulerProvider2 getSchedulers() {
        Object obj = this.schedulersCache;
        if (obj instanceof LazyLock) {
            synchronized (obj) {
                Object obj2 = this.schedulersCache;
                if (obj2 instanceof LazyLock) {
                    // lensConfig must be a CoreLensConfig and its cached component a
                    // SchedulersFactory, or these casts throw ClassCastException.
                    Listener4 listener4 = ((CoreLensConfig) this.lensConfig).cachedComponent;
                    NamedProject namedProject = ((CoreLensConfig) this.lensConfig).config;
                    Intrinsics.checkNotNullParameter(listener4, "schedulersProvider");
                    Intrinsics.checkNotNullParameter(namedProject, "attributedFeature");
                    // Schedulers are created for the configured feature tagged "Core".
                    obj2 = ((SchedulersFactory) listener4).create(namedProject.newTagged("Core"));
                    LazyLock.reentrantCheck(this.schedulersCache, obj2);
                    this.schedulersCache = obj2;
                }
                obj = obj2;
            }
        }
        return (SchedulerProvider2) obj;
    }

    /**
     * Only stores the arguments; no service is built until its getter runs.
     */
    public RenderSession(Marker20 marker20, Observable<com.belrorix.camerakit.internal.g8_2> itemSource, ValueProvider<Marker16> valueProvider, ValueProvider<TextureSink> valueProvider2, EventSink eventSink, com.belrorix.camerakit.internal.ReportingState featureFlags, LensRepository2 lensRepository2, LensClock lensClock, AnalyticsEventHandler analyticsEventHandler, TaskSource<? extends Set<? extends ExtensionCallback<? super LensCore2, ? extends ActionHandler3>>> dagger_lazy, ExportImportHandler exportImportHandler, Tag8 tag8, LensListener lensListener, EventFilter eventFilter, Boolean bool, Boolean bool2, Observable<ReservedBase> eventStream, TrackingConfiguration trackingConfiguration, Observable<com.belrorix.camerakit.internal.u5_2> itemSource2, Boolean bool3, Observable<Boolean> eventStream2, Boolean bool4, Boolean bool5, TaskSource<? extends IntPair2> dagger_lazy2, Surface surface, Marker26 marker26, Marker40 timing, Boolean bool6, Boolean bool7, Observable<Integer> eventStream3, Observable<Integer> eventStream4, ValueConsumer<UnitValue> valueConsumer, Boolean bool8, Observable<SessionSettings> eventStream5) {
        this.lensConfig = marker20;
        this.frameSubject = itemSource;
        this.imageSink = valueProvider;
        this.textureSink = valueProvider2;
        this.analyticsHandler = analyticsEventHandler;
        this.eventSink = eventSink;
        this.featureFlags = featureFlags;
        this.resourceResolver = lensRepository2;
        this.clock = lensClock;
        this.interceptors = dagger_lazy;
        this.unusedSlot = null;
        this.renderTargets = null;
        this.settings = null;
        // Each cache gets its own new sentinel, which is what gives each getter a separate lock.
        this.schedulersCache = new LazyLock();
        this.resolverCache = new LazyLock();
        this.analyticsCache = new LazyLock();
        this.reservedCache = new LazyLock();
        this.frameSource = eventFilter;
        this.handler = tag8;
        this.surface = null;
        this.cameraFacing = lensListener;
        this.enabledA = bool;
        this.enabledB = bool2;
        this.stateSubject = eventStream;
        this.options = trackingConfiguration;
        this.eventLog = itemSource2;
        this.flagS = bool3;
        this.flagT = eventStream2;
        this.flagU = bool4;
        this.flagV = bool5;
        this.lifecycle = marker26;
        this.timing = timing;
        this.flagA = bool6;
        this.flagB = bool7;
        this.sizeWidth = eventStream3;
        this.sizeHeight = eventStream4;
        this.resultSink = valueConsumer;
        this.flagE = bool8;
    }
}
