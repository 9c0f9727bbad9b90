/*
 * Holds nine collaborators in untyped fields and, in getController, builds reactive chains between
 * them, returning one CompositeDisposable that holds each result. Which constructor ran fixes
 * mode, and mode decides how getController casts the fields. In mode 0 they are a ListingProvider,
 * a LensMapper2, an Observable and CarouselSources; in mode 1 they are the carousel, session,
 * listener and camera objects. observeResults returns the same thing in either mode.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.camera.ui.ActionMapper;
import app.camera.zoom.CaseDispatcher;
import app.core.DispatchingFunction;
import app.core.ObjectRouter;
import app.datepicker.VideoSource;
import common.ReactiveUtilsKt;
import app.stream.ConsumerAdapter;
import app.support.MiscUtilsCases;

/**
 * Wires lens state streams together: mode 0 for a listing host, mode 1 for the carousel and
 * snappables UI attached to the camera.
 */
public final class LensStateStream implements ResultSource {
    /**
     * Set only by the constructors to 0 or 1; getController treats any value other than 0 as mode
     * 1.
     */
    public final int mode;
    /**
     * These fields are typed Object because each constructor stores different types in them, and
     * getController casts them back by mode, so any new constructor must keep mode and the stored
     * types in step.
     */
    public final Object host;
    public final Object config;
    public final Object uiState;
    public final Object session;
    public final Object bundle;
    public final Observable<Object> sourceStream;
    public final Object cameraState;
    public final Object carouselState;
    public final Object snappableState;

    /**
     * Mode 0 constructor; source goes to sourceStream while uiSource goes to uiState, so the
     * parameter order differs from the field order.
     */
    public LensStateStream(ListingProvider provider, LensMapper2 mapper, Observable source, CarouselSource uiSource,
            CarouselSource sessionSource, CarouselSource bundleSource, CarouselSource cameraSource,
            CarouselSource carouselSource, CarouselSource snappableSource) {
        mode = 0;
        host = provider;
        config = mapper;
        sourceStream = source;
        uiState = uiSource;
        session = sessionSource;
        bundle = bundleSource;
        cameraState = cameraSource;
        carouselState = carouselSource;
        snappableState = snappableSource;
    }

    @Override
    public Observable observeResults() {
        // Both branches return the same adapter over this object, so mode makes no difference
        // here.
        switch (mode) {
            case 0: return ReactiveUtilsKt.asObservable(this);
            default: return ReactiveUtilsKt.asObservable(this);
        }
    }

    /**
     * Each call builds new chains and a new CompositeDisposable; nothing is stored on the
     * instance, so the caller must keep and dispose each result.
     */
    @Override
    public Disposable getController() {
        switch (mode) {
            case 0: {
                CompositeDisposable disposables = new CompositeDisposable();
                // The six chains below each start from the host scheduler's events and differ by
                // the filter instance passed first; each result is added to disposables, so one
                // dispose covers them all.
                disposables.add(((ListingProvider) host).scheduler.events().s(SourceStreamFilter.INSTANCE).x0(new ResultMapper4<>(sourceStream, 3)).y0());
                disposables.add(((ListingProvider) host).scheduler.events().s(ScheduleFilter.INSTANCE).r0(DispatchingFunction.SCHEDULE_PREDICATE).c0().T(((LensMapper2) config).consumer()));
                // Organic.instance fills both halves of the pair given to this MultiModeWrapper,
                // whereas the chain after next gives its MultiModeWrapper config itself.
                disposables.add(((ListingProvider) host).scheduler.events().s(ListingFilter.INSTANCE).x0(new MultiModeWrapper(((ListingProvider) host), new kotlin.Pair<>(Organic.instance, Organic.instance))).T(((ListingProvider) host).scheduler.consumer()));
                disposables.add(((ListingProvider) host).scheduler.events().s(DispatchFilter.INSTANCE).x0(new CaseDispatcher(((ListingProvider) host), ((LensMapper2) config), ((CarouselSource) uiState))).T(((LensMapper2) config).consumer()));
                disposables.add(((ListingProvider) host).scheduler.events().s(ModeFilter.INSTANCE).x0(new MultiModeWrapper(((ListingProvider) host), ((LensMapper2) config))).T(((LensMapper2) config).consumer()));
                // VideoSource receives every CarouselSource field plus host; this is the only
                // place in mode 0 where session, bundle, cameraState, carouselState and
                // snappableState are read.
                disposables.add(((ListingProvider) host).scheduler.events().s(VideoFilter.INSTANCE).x0(new VideoSource(((LensMapper2) config), ((CarouselSource) uiState), ((CarouselSource) session), ((CarouselSource) bundle), ((CarouselSource) cameraState), ((CarouselSource) carouselState), ((ListingProvider) host), ((CarouselSource) snappableState))).y0());
                Observable stateSource = ((LensMapper2) config).events();
                // Built from config's events mapped with TO_STATE and wrapped in a SourceOperator
                // that gets a subscribe logger and the ON_DISPOSE action, then narrowed by
                // ActivatedResult.class, IS_APPLIED and TO_RESULT.
                Observable activeResults = new SourceOperator<>(stateSource.r0(StateFunctions.TO_STATE), new ConsumerAdapter(StateSubscribeLogger.INSTANCE), StateActions.ON_DISPOSE)
                        .O(ActivatedResult.class).z(ResultPredicates.IS_APPLIED).r0(ResultFunctions.TO_RESULT);
                // The CallbackObserver serves as both subscriber and Disposable: it is subscribed
                // first, then added to disposables. The 0 here and the 1 on the second observer
                // are the only difference between the two ConsumerAdapter6 instances.
                CallbackObserver resultObserver = new CallbackObserver<>(new ConsumerAdapter6(((ListingProvider) host), 0), ObserverDefaults.ON_ERROR, ObserverDefaults.ON_COMPLETE, ObserverDefaults.ON_SUBSCRIBE);
                activeResults.n(resultObserver);
                disposables.add(resultObserver);
                // A second, separate read of config's events, passed through two Cast instances
                // for LensStateEvent built with 1 and 0.
                Observable stateEvents = ((LensMapper2) config).events().z(new Cast<>(LensStateEvent.class, 1)).r0(new Cast<>(LensStateEvent.class, 0));
                CallbackObserver eventObserver = new CallbackObserver<>(new ConsumerAdapter6(((ListingProvider) host), 1), ObserverDefaults.ON_ERROR, ObserverDefaults.ON_COMPLETE, ObserverDefaults.ON_SUBSCRIBE);
                stateEvents.n(eventObserver);
                disposables.add(eventObserver);
                return disposables;
            }
            default: {
                // The casts mirror the mode 1 constructor's parameters. host and config are read
                // only by the null checks below, each of which switches one whole group of chains
                // on or off.
                LensStateBase type = (LensStateBase) host;
                AbstractLensStream option = (AbstractLensStream) config;
                CarouselAttachProvider uiStateProvider = (CarouselAttachProvider) uiState;
                LensCallback2 mstatus = (LensCallback2) session;
                ActionListener listener = (ActionListener) bundle;
                Observable<Object> carouselUi = sourceStream;
                Observable cameraUi = (Observable) cameraState;
                CarouselStateHolder carouselInternal = (CarouselStateHolder) carouselState;
                Observable snappablesUi = (Observable) snappableState;

                CompositeDisposable disposables = new CompositeDisposable();
                if (type != null) {
                    CompositeDisposable group = new CompositeDisposable();
                    // Binds the listener's events to the session status and sends the output back
                    // to mstatus's consumer, traced under a label built from LOOK:; the next chain
                    // runs the other way, from carouselUi to the listener's consumer.
                    group.add(
                        com.belrorix.camerakit.internal.TracingUtils.traceSingle(MiscUtilsCases.attachBinding(listener.events(), mstatus)
                            .s(new ForwardingFunction(CarouselKey.DEFAULT, 1))
                            .e0(new CarouselAttachHandler(uiStateProvider, 0)),
                                Intrinsics.stringPlus("LOOK:", ""))
                                .T(mstatus.consumer())
                    );
                    group.add(
                        com.belrorix.camerakit.internal.TracingUtils.traceSingle(MiscUtilsCases.attachBinding(carouselUi, mstatus).v(new SessionCameraMapper(mstatus, uiStateProvider, 0)).c0().z(ObjectRouter.IS_PRESENT).r0(SharedFunction.TO_CAROUSEL),
                                Intrinsics.stringPlus("LOOK:", ""))
                            .T(listener.consumer())
                    );

                    // inner groups the action chain and the result-channel chain, so they join
                    // group as one entry.
                    CompositeDisposable inner = new CompositeDisposable();
                    // ActionMapper is given the listener; the values reaching the observer are
                    // discarded by NoOpConsumer.
                    Observable actions = mstatus.events().s(ActionFilter.INSTANCE).x0(new ActionMapper(listener));
                    CallbackObserver actionObserver = new CallbackObserver<>(NoOpConsumer.INSTANCE, ObserverDefaults.ON_ERROR, ObserverDefaults.ON_COMPLETE, ObserverDefaults.ON_SUBSCRIBE);
                    actions.n(actionObserver);
                    inner.add(actionObserver);
                    // Every chain in this group that is built from result starts from this single
                    // EmptyStream.EMPTY source.
                    Observable result = EmptyStream.EMPTY;
                    inner.add(
                        result.x0(TypeMapper2.RESULT_CHANNEL).T(listener.consumer())
                    );
                    group.add(inner);

                    // hidden starts at FALSE and hiddenObserver is built around it; the last chain
                    // of this group combines it with result's visibility through COMBINE and feeds
                    // carouselConsumer.
                    ValueItem hidden = ValueItem.createDefault(Boolean.FALSE);
                    ZipObserver hiddenObserver = new ZipObserver(hidden, 0);
                    // retry collects the three chains that follow and is then added to group as
                    // one entry.
                    CompositeDisposable retry = new CompositeDisposable();
                    DisposableUtils.addTo(result.x0(new SessionCameraMapper(mstatus, uiStateProvider, 1)).T(mstatus.consumer()), retry);
                    // cameraResult and cameraRequest are shared: CameraSwitchMapper receives both,
                    // and session results reach cameraResult through the ZipObserver built with it
                    // below.
                    ValueItem cameraResult = new ValueItem<>();
                    ValueItem cameraRequest = new ValueItem<>();
                    Observable cameraEvents = result.s(CameraFilter.INSTANCE);
                    Observable switched = cameraEvents.x0(new CameraSwitchMapper(cameraRequest, cameraResult, uiStateProvider, mstatus, cameraUi));
                    // hiddenObserver is used twice: inside the DisposeNotifier given to this
                    // SourceOperator, and as the consumer of switchObserver.
                    Observable tracked = new SourceOperator<>(switched, ObserverDefaults.ON_SUBSCRIBE, new DisposeNotifier(hiddenObserver));
                    CallbackObserver switchObserver = new CallbackObserver<>(hiddenObserver, ObserverDefaults.ON_ERROR, ObserverDefaults.ON_COMPLETE, ObserverDefaults.ON_SUBSCRIBE);
                    tracked.n(switchObserver);
                    DisposableUtils.addTo(switchObserver, retry);
                    Observable sessionResults = result.c0().x0(new SessionResultMapper(mstatus, 0));
                    ZipObserver resultObserver = new ZipObserver(cameraResult, 1);
                    CallbackObserver sessionObserver = new CallbackObserver<>(resultObserver, ObserverDefaults.ON_ERROR, ObserverDefaults.ON_COMPLETE, ObserverDefaults.ON_SUBSCRIBE);
                    sessionResults.n(sessionObserver);
                    DisposableUtils.addTo(sessionObserver, retry);
                    DisposableUtils.addTo(retry, group);
                    DisposableUtils.addTo(Observable.C(result.c0().v(TypeMapper2.TO_VISIBILITY), hidden, CarouselFunctions.COMBINE).c0().T(uiStateProvider.carouselConsumer), group);

                    disposables.add(group);
                }

                if (option != null) {
                    CompositeDisposable camera = new CompositeDisposable();
                    // With snappablesEager the raw snappablesUi is used; otherwise snappablesUi
                    // goes into a ResultMapper4 over session events filtered by SnappablesFilter.
                    // The same flag also turns ready into EmptyStream.EMPTY below.
                    camera.add(
                        (uiStateProvider.snappablesEager ? snappablesUi : mstatus.events().s(SnappablesFilter.INSTANCE).x0(new ResultMapper4<>(snappablesUi, 5))).y0()
                    );
                    Observable layoutSource = MiscUtilsCases.attachBinding(listener.events(), mstatus).r0(LayoutFunctions.TO_LAYOUT);
                    // layoutUpdates feeds ready, readyUpdates, the TO_UI chain and the IS_ACTIVE
                    // stream, so a change here affects every later chain in this group.
                    Observable layoutUpdates = new SourceOperator<>(layoutSource, new ConsumerAdapter(SnappableSubscribeLogger.INSTANCE), SnappableCallbacks.ON_DISPOSE)
                            .z(SnappablePredicates.IS_VISIBLE).r0(SharedFunction.TO_SNAPPABLES).s(TypeMapper2.HAS_ITEMS).r0(CarouselFunctions.TO_SNAPPABLES);
                    Observable readyUpdates = layoutUpdates.z(LayoutFunctions.IS_READY);
                    Observable ready = uiStateProvider.snappablesEager ? EmptyStream.EMPTY : layoutUpdates.r0(CarouselFunctions.TO_READY);
                    Observable defaults = carouselInternal.events().x0(LayoutFunctions.TO_DEFAULTS);
                    // Built from session ready events through a SwitchedFunction over ready and
                    // defaults, with the background scheduler from uiStateProvider; its values go
                    // to NoOpConsumer.
                    Observable selection = com.belrorix.camerakit.internal.TracingUtils.traceSingle(mstatus.events().s(ReadyFilter.INSTANCE).x0(new SwitchedFunction(ready, defaults, 0)).H(uiStateProvider.schedulers.background()),
                            Intrinsics.stringPlus("LOOK:", ""));
                    CallbackObserver selectionObserver = new CallbackObserver<>(NoOpConsumer.INSTANCE, ObserverDefaults.ON_ERROR, ObserverDefaults.ON_COMPLETE, ObserverDefaults.ON_SUBSCRIBE);
                    selection.n(selectionObserver);
                    camera.add(selectionObserver);
                    camera.add(
                        layoutUpdates.r0(SwitchMapper.TO_UI).T(carouselInternal.consumer())
                    );
                    Observable trimmer = mstatus.events()
                        .s(SelectionFilter.INSTANCE)
                        .x0(new MessageHolder2(cameraUi, uiStateProvider, readyUpdates))
                        .c0();
                    // This DisposeNotifier wraps uiStateProvider itself. readyUpdates enters
                    // twice: in the CarouselTransformer, and as the second source of the
                    // TakeUntilObservable that wraps trimmed.
                    Observable trimmed = new SourceOperator<>(trimmer, ObserverDefaults.ON_SUBSCRIBE, new DisposeNotifier(uiStateProvider))
                        .n0(layoutUpdates.z(SnappableCallbacks.IS_ACTIVE))
                        .v0(new CarouselTransformer(readyUpdates, 4));
                    camera.add(
                        com.belrorix.camerakit.internal.TracingUtils.traceSingle(new TakeUntilObservable<>(trimmed, readyUpdates),
                                Intrinsics.stringPlus("LOOK:", ""))
                            .T(uiStateProvider.snappablesConsumer)
                    );
                    // Carousel events from the session and from uiStateProvider.lensEvents,
                    // narrowed through two Cast instances for CarouselEvent, meet here, and the
                    // mapped result is sent back into mstatus.
                    camera.add(
                        mstatus.events().s(CarouselFilter.INSTANCE).x0(new ResultToLensMapper<>(carouselInternal, 0)).n0(uiStateProvider.lensEvents.z(new Cast<>(CarouselEvent.class, 1)).r0(new Cast<>(CarouselEvent.class, 0))).v0(new CarouselAttachHandler(uiStateProvider, 1)).r0(DispatchingFunction.DEFAULT_MAPPER).T(mstatus.consumer())
                    );
                    // Same mapper class as the previous chain but built with 1, and sent to
                    // cameraConsumer instead of mstatus.
                    camera.add(
                        mstatus.events().s(TrackerFilter.INSTANCE).x0(new ResultToLensMapper<>(carouselInternal, 1)).T(uiStateProvider.cameraConsumer)
                    );
                    disposables.add(camera);
                }
                // Returned empty when both host and config are null.
                return disposables;
            }
        }
    }

    /**
     * Mode 1 constructor; carouselUi becomes sourceStream, and a null host or config skips its
     * group in getController.
     */
    public LensStateStream(LensStateBase type, AbstractLensStream option, CarouselAttachProvider uiStateProvider,
            LensCallback2 mstatus, ActionListener listener, Observable carouselUi, Observable cameraUi,
            CarouselStateHolder carouselInternal, Observable snappablesUi) {
        mode = 1;
        host = type;
        config = option;
        uiState = uiStateProvider;
        session = mstatus;
        bundle = listener;
        sourceStream = carouselUi;
        cameraState = cameraUi;
        carouselState = carouselInternal;
        snappableState = snappablesUi;
    }
}
