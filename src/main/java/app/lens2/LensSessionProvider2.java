/*
 * A two-argument function that takes a context wrapper and a GL-thread callback and builds an
 * image processor for lenses. apply first gets the component's lens core provider, creating it
 * once under a lock on first use. It then gets the lens core, builds a LensCoreImageProcessor from
 * the core and the stored repository, flows and sinks, and wraps that in a MetricsImageProcessor.
 * The core and metrics wrapper go to imageProcessorHolder as a pair, and the caller gets a
 * disposable around the inner processor. Each call builds new processors, while the provider
 * object itself is created only once per component.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.internal.MediaUtils;

public final class LensSessionProvider2
    extends RenderableLambda
    implements BinaryFunction {

    public final BaseMarker2 coreProvider;
    public final ServiceProvider scheduler;
    public final Context context;
    public final Tagged8 lensRepository;
    public final LensCoreRefs lensCoreRefs;
    public final Relay<LensBaseState> cache;
    public final GlErrorChecker analytics;
    public final EventSink2<OperationalMetric> lensRequests;
    public final Observable<Integer> widthFlow;
    public final Observable<Integer> heightFlow;
    public final EventSink2<LongSupplierBase> lensLoader;
    public final ObservableEmitter<kotlin.Pair<ServiceProvider2, ImageProcessor>> imageProcessorHolder;

    public LensSessionProvider2(BaseMarker2 coreProvider,
                                 ServiceProvider scheduler,
                                 Context context,
                                 Tagged8 lensRepository,
                                 LensCoreRefs lensCoreRefs,
                                 Relay<LensBaseState> cache,
                                 GlErrorChecker analytics,
                                 EventSink2<OperationalMetric> lensRequests,
                                 Observable<Integer> widthFlow,
                                 Observable<Integer> heightFlow,
                                 EventSink2<LongSupplierBase> lensLoader,
                                 ObservableEmitter<kotlin.Pair<ServiceProvider2, ImageProcessor>> imageProcessorHolder) {
        // Passes 2, matching the two arguments that apply takes.
        super(2);
        this.coreProvider = coreProvider;
        this.scheduler = scheduler;
        this.context = context;
        this.lensRepository = lensRepository;
        this.lensCoreRefs = lensCoreRefs;
        this.cache = cache;
        this.analytics = analytics;
        this.lensRequests = lensRequests;
        this.widthFlow = widthFlow;
        this.heightFlow = heightFlow;
        this.lensLoader = lensLoader;
        this.imageProcessorHolder = imageProcessorHolder;
    }

    @Override
    public Object apply(Object o, Object o1) {
        ContextWrapper contextWrapper = (ContextWrapper) o;
        ExtensionCallback runOnGlThread = (ExtensionCallback) o1;
        Intrinsics.checkNotNullParameter(contextWrapper, "contextWrapper");
        Intrinsics.checkNotNullParameter(runOnGlThread, "runOnGlThread");
        // The cast requires coreProvider to be a LensCoreComponent. Any other BaseMarker2 fails
        // here with ClassCastException.
        LensCoreComponent component = (LensCoreComponent) coreProvider;
        Object providerInstance = component.lensCoreProvider;
        // Lazily creates the lens core provider once, guarded by the uninitialized marker.
        if (providerInstance instanceof LazyLock) {
            // The marker object itself is the lock. The field is read again inside it, so only the
            // first thread to get in builds the provider, and threads that waited find the built
            // value instead.
            synchronized (providerInstance) {
                Object current = component.lensCoreProvider;
                if (current instanceof LazyLock) {
                    // The factory is fed the module's context and scheduler plus the component's
                    // remaining dependencies. Some are read from fields and some come from the
                    // dependencyN() methods.
                    current = LensCoreProviderFactory.create(((CoreModule) component.module).context,
                            component.dependency2(), component.dependency3, ((CoreModule) component.module).scheduler,
                            component.dependency5(), component.dependency6, component.dependency7,
                            component.dependency8, component.dependency9(), component.dependency10,
                            component.dependency11, component.dependency12, component.dependency13,
                            component.dependency14, component.dependency15, component.dependency16,
                            component.dependency17, component.dependency18, component.dependency19,
                            component.dependency20, component.dependency21, component.dependency22,
                            component.dependency23, component.dependency24, component.dependency25,
                            component.dependency26, component.dependency27, component.dependency28,
                            component.dependency29, component.dependency30, component.dependency31,
                            component.dependency32, component.dependency33, component.dependency34,
                            component.dependency35, component.dependency36, component.dependency37);
                    LazyLock.reentrantCheck(component.lensCoreProvider, current);
                    component.lensCoreProvider = current;
                }
                // Whether this thread built the provider or found it built, it leaves the block
                // holding the stored provider.
                providerInstance = current;
            }
        }
        // The provider is used as a javax.inject.Provider, and whatever it returns is cast to
        // ScopedSubscriber and used as the lens core.
        ScopedSubscriber lensCore = (ScopedSubscriber) ((javax.inject.Provider) providerInstance).get();
        Observable<Boolean> observable = MediaUtils.createWith(scheduler, null, 1).map(DefaultLensesComponent.useGlFinishForRendering);
        Context context = this.context;
        // A null lens core fails here, before any processor is built.
        Intrinsics.checkNotNullExpressionValue(lensCore, "lensCore");
        // The clocks, pendingFlag and ComponentProvider are fixed singletons set here. Everything
        // else comes from this object's fields or from apply's arguments.
        LensCoreImageProcessor processor = new LensCoreImageProcessor(context, lensCore, lensRepository, lensCoreRefs, cache, analytics, contextWrapper, Clock.INSTANCE, SystemClock2.INSTANCE, lensRequests, MatrixUtils.pendingFlag, ComponentProvider.INSTANCE, widthFlow, heightFlow, observable, runOnGlThread);
        // The metrics wrapper shares the same lens core and clocks, and it adds lensLoader as its
        // sink.
        MetricsImageProcessor metricsProcessor = new MetricsImageProcessor(lensCore, processor, lensLoader, Clock.INSTANCE, SystemClock2.INSTANCE);
        ((EmitterRelay) imageProcessorHolder).onNext(new kotlin.Pair<>(lensCore, metricsProcessor));
        // The pair has already been pushed to imageProcessorHolder, which is cast to EmitterRelay.
        // The disposable returned wraps the inner processor, not the metrics wrapper.
        return DisposableFactory.wrap(processor);
    }
}
