/*
 * Holds a kind number and three untyped slots filled by its constructors. getValue2 switches on
 * the kind, casts the slots back to the types that kind's constructor took and builds what the
 * kind stands for: a component, a stream, a handler object, or a side effect that returns
 * UnitValue. Kinds 4, 6 and 8 go through buildStream, which switches on the kind again. Kind 9 and
 * getValue2's default case attach an input or an output to an image processor with options and
 * turn the single result into an observable. Nothing is cached, so each getValue2 call builds
 * anew.
 */
package app.lens2;

// Moved out of DelegatingTask.java (stays on build/excluded.txt): all its kinds but 7 with their
// constructors, getValue2's cases for them and buildStream. Each needs classes out of the build or
// found nowhere (LensSessionState, Tracker, SessionTracker, LensSettings, LensHandler, the
// stream helpers ...), a class still out (ViewStateProvider, LensComponentBuilder, LensLoader, LazyHolder),
// or a member found nowhere (ValueRepository.create; singleToObservable over a Closeable).
// The original class header is kept below as it was; getValue2's switch holds the moved cases.
// Kind 4's constructor went back to DelegatingTask.java, taking OutputsHolder2, which is the
// LensSessionState read here.
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.belrorix.camerakit.ImageProcessor;
import java.util.Set;
import java.util.concurrent.Callable;

import java.util.Objects;

public final class DelegatingTask extends LambdaBase implements ValueSupplier4 {
    /**
     * Set by the constructor; it decides how first, second and third are cast in getValue2 and
     * buildStream.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * getValue2 calls this only for kinds 4, 6 and 8; the default branch serves kind 8.
     */
    public Observable buildStream() {
        switch (this.kind) {
            case 4:
                {
                    // Session states are the relay's events folded with StateReducer, starting
                    // from InitialState, with the first emission skipped and consecutive repeats
                    // dropped.
                    Relay relay = ((LensSessionState) this.first).relay;
                    InitialState initialState = InitialState.INSTANCE;
                    StateReducer reducer = StateReducer.INSTANCE;
                    Objects.requireNonNull(relay);
                    Suppliers.Constant initialSupplier = new Suppliers.Constant(initialState);
                    Observable states = new ScanObservable<>((Subscribable2) relay, (Callable) initialSupplier, (Accumulator) reducer).skip(1L).distinctUntilChanged();
                    LensSessionState sessionState = (LensSessionState) this.first;
                    Observable trigger = (Observable) this.third;
                    // Each new state is switched into a session stream by SessionSwitcher with the
                    // trigger. replay(1).refCount() shares that stream, so the combine and the
                    // event join below both see the same latest session.
                    Observable sessions = states.switchMap(new SessionSwitcher(sessionState, trigger)).replay(1).refCount();
                    // The flag stream starts with FALSE, so the pair can be emitted before the
                    // flags themselves send anything.
                    Observable flags = ((Observable) this.second).startWith(Boolean.FALSE);
                    Observable combined = CombineLatestFactory.INSTANCE.combinePair(sessions, flags).map(StateMappers.COMBINED).distinctUntilChanged();
                    Observable sessionEvents = ((LensSessionState) this.first).relay.ofType(SessionEvent.class);
                    IndexedCombiner combiner = new IndexedCombiner(17);
                    // Session events from the relay are joined with the latest session through
                    // IndexedCombiner; only SessionResult values are kept, then mapped to states.
                    Observable results = new CombineWithLatest<>(sessionEvents, combiner, sessions).ofType(SessionResult.class).map(EventMappers.TO_STATE);
                    // Both halves are shared: the combined state replays its last value to new
                    // subscribers, while results are only published live.
                    return Observable.merge(combined.replay(1).refCount(), results.publish().refCount());
                }
            case 6:
                {
                    LensLoader loader = (LensLoader) this.first;
                    Observable source = loader.source;
                    SchedulerProvider2 schedulers = (SchedulerProvider2) this.second;
                    LensLoadListener listener = (LensLoadListener) this.third;
                    // The loader's source becomes a stream through a LensCallbacks.Loader holding
                    // the loader, schedulers and listener; publish().refCount() shares one
                    // upstream subscription among subscribers.
                    LensCallbacks.Loader callback = new LensCallbacks.Loader(loader, schedulers, listener);
                    Objects.requireNonNull(source);
                    return new SingleToStream<>(source, callback).publish().refCount();
                }
            default:
                {
                    Tracker tracker = (Tracker) this.first;
                    // This branch has side effects on every call: the tracker start task goes to
                    // the core, and a new observer is subscribed to the gated payloads.
                    tracker.core.disposeOnCore((CoreTask) new TrackerStartTask(tracker));
                    Tracker currentTracker = (Tracker) this.first;
                    LensCore core = currentTracker.core;
                    Observable gate = (Observable) this.second;
                    // EmptyPayload events are picked out of the tracker's events and let through
                    // only by the gate.
                    Observable payloads = currentTracker.events.filter(new ClassMatcher<>(EmptyPayload.class, 1)).map(new ClassMatcher<>(EmptyPayload.class, 0));
                    Objects.requireNonNull(gate);
                    Observable gated = new GatedObservable<>(gate, payloads);
                    Tracker dispatchTracker = (Tracker) this.first;
                    DispatchConsumer1 onNext = new DispatchConsumer1(dispatchTracker);
                    ValueConsumer onError = DefaultCallbacks.ERROR_CONSUMER;
                    Action onComplete = DefaultCallbacks.EMPTY_ACTION;
                    ValueConsumer onSubscribe = DefaultCallbacks.EMPTY_CONSUMER;
                    // Only onNext does work, via DispatchConsumer1 on the tracker; error,
                    // completion and subscription use the shared defaults.
                    ObservableObserver observer = new ObservableObserver<>(onNext, onError, onComplete, onSubscribe);
                    gated.subscribe(observer);
                    // Registering the observer with the core lets the core dispose it.
                    core.addDisposable(observer);
                    // The returned stream is the tracker's own events, run on the lenses
                    // scheduler, not the gated payloads.
                    return ((Tracker) this.first).events.runOn(((SchedulerProvider2) this.third).getLensesScheduler());
                }
        }
    }

    @Override
    public Object getValue2() {
        switch (this.kind) {
            case 0:
                {
                    ViewStateProvider parent = (ViewStateProvider) this.first;
                    // Fails on a null parent before the builder is filled.
                    Intrinsics.checkNotNullParameter(parent, "parentComponent");
                    LensComponentBuilder builder = new LensComponentBuilder();
                    builder.parentComponent = parent;
                    // The parent serves as both the parent component and its dependencies.
                    builder.parentDependencies = parent;
                    Observable sourceEvents = (Observable) this.second;
                    Objects.requireNonNull(sourceEvents);
                    builder.sourceEvents = sourceEvents;
                    Observable stubs = ViewStubs.observeStub(com.rendania.halftime.R.id.lenses_button_tooltip_view_stub, (Observable) this.third);
                    // The scheduler provider, feature, view factory and zone flag are all read
                    // from the dependencies of a built component; build is called again for each
                    // read.
                    SchedulersProvider schedulersProvider = ((CameraComponent) ((ComponentHolder) (LensComponent) builder.build()).dependencies).getSchedulerProvider();
                    NamedProject feature = ((CameraComponent) ((ComponentHolder) (LensComponent) builder.build()).dependencies).getAttributedFeature();
                    SchedulerProvider2 schedulers = ((DefaultSchedulersProvider) schedulersProvider).forFeature(feature, "");
                    // The tooltip view is inflated from its stub, with subscription and
                    // observation both on the main scheduler.
                    Observable views = stubs.flatMap(ViewStubs.inflater(com.rendania.halftime.R.layout.lenses_camera_lensbutton_tooltip_view,
                            LensButtonView.class, true, ((CameraComponent) ((ComponentHolder) (LensComponent) builder.build()).dependencies).viewFactory, false, true, false)).subscribeOn(schedulers.getMainScheduler()).observeOn(schedulers.getMainScheduler());
                    Observable<Boolean> zonesReady = StreamUtils.firstValue(((CameraComponent) ((ComponentHolder) (LensComponent) builder.build()).dependencies).getCameraScreenZonesBool());
                    // Each inflated view is paired through SingleMapper with the first zone value;
                    // replay(1).refCount() hands late subscribers the last result.
                    builder.tooltipViews = views.flatMap(new SingleMapper(zonesReady, 0)).replay(1).refCount();
                    ViewFactory viewFactory = ((ViewStateProvider) this.first).getViewFactory();
                    // The returned component takes the parent's view factory, not the built
                    // component's.
                    return new TooltipComponent(viewFactory, builder);
                }
            // Creates a consumer from the repository for the mode provider and feeds it the value;
            // the caller only gets UnitValue back.
            case 1:
                ((ValueRepository) this.first).create((ModeProvider) this.second).accept(this.third);
                return UnitValue.INSTANCE;
            case 3:
                {
                    ResultBase4 results = (ResultBase4) this.first;
                    SchedulerProvider2 schedulers = (SchedulerProvider2) this.second;
                    LensSettings settings = (LensSettings) this.third;
                    return new LensMarker17(results, schedulers, settings);
                }
            // Kinds 4, 6 and 8 all defer to buildStream.
            case 4:
                return buildStream();
            case 5:
                {
                    LensCore core = (LensCore) this.first;
                    LensObserver2 observer = (LensObserver2) this.second;
                    LazyHolder holder = LazyHolder.INSTANCE;
                    LensHandler handler = (LensHandler) this.third;
                    return new ZipObserverHolder(core, observer, holder, handler);
                }
            case 6:
                return buildStream();
            case 8:
                return buildStream();
            case 9:
                // attachInputWithOptions gives a single result, which singleToObservable turns
                // into an observable.
                return ReactiveUtilsKt.singleToObservable(((ImageProcessor) this.first).attachInputWithOptions((ImageProcessor.Input) this.second, (Set) this.third));
            case 10:
                {
                    SessionTracker tracker = (SessionTracker) this.first;
                    SessionObserver observer = (SessionObserver) this.second;
                    Relay relay = (Relay) this.third;
                    // Events reach the relay through EventForwarder; the ModeProvider singleton is
                    // passed along with the tracker and observer.
                    EventForwarder forwarder = new EventForwarder(relay, 4);
                    ModeProvider modeProvider = ModeProvider.INSTANCE;
                    return new ProviderFactory(tracker, observer, forwarder, modeProvider);
                }
            // Serves kind 11 and any kind without its own case here, attaching an output with its
            // options.
            default:
                return ReactiveUtilsKt.singleToObservable(((ImageProcessor) this.first).attachOutputWithOptions((ImageProcessor.Output) this.second, (Set) this.third));
        }
    }

    /**
     * Each constructor fixes one kind and fills the slots in parameter order; this one is kind 9,
     * an input attach.
     */
    public DelegatingTask(ImageProcessor processor, ImageProcessor.Input input, Set options) {
        super(0);
        this.kind = 9;
        this.first = processor;
        this.second = input;
        this.third = options;
    }

    /**
     * Kind 11, which reaches getValue2 through its default case.
     */
    public DelegatingTask(ImageProcessor processor, ImageProcessor.Output output, Set options) {
        super(0);
        this.kind = 11;
        this.first = processor;
        this.second = output;
        this.third = options;
    }

    /**
     * Kind 1, the repository side effect.
     */
    public DelegatingTask(ValueRepository repository, ModeProvider key, Object value) {
        super(0);
        this.kind = 1;
        this.first = repository;
        this.second = key;
        this.third = value;
    }

    /**
     * Kind 0, the tooltip component; sourceEvents is checked for null only when getValue2 runs.
     */
    public DelegatingTask(ViewStateProvider parent, Observable sourceEvents, Observable stubSource) {
        super(0);
        this.kind = 0;
        this.first = parent;
        this.second = sourceEvents;
        this.third = stubSource;
    }

    public DelegatingTask(LensCore core, LensObserver2 observer, LensHandler handler) {
        super(0);
        this.kind = 5;
        this.first = core;
        this.second = observer;
        this.third = handler;
    }

    public DelegatingTask(ResultBase4 results, SchedulerProvider2 schedulers, LensSettings settings) {
        super(0);
        this.kind = 3;
        this.first = results;
        this.second = schedulers;
        this.third = settings;
    }

    public DelegatingTask(SessionTracker tracker, SessionObserver observer, Relay relay) {
        super(0);
        this.kind = 10;
        this.first = tracker;
        this.second = observer;
        this.third = relay;
    }

    /**
     * Kind 6, the shared loader stream.
     */
    public DelegatingTask(LensLoader loader, SchedulerProvider2 schedulers, LensLoadListener listener) {
        super(0);
        this.kind = 6;
        this.first = loader;
        this.second = schedulers;
        this.third = listener;
    }

    /**
     * Kind 8, built in buildStream's default branch.
     */
    public DelegatingTask(Tracker tracker, Observable gate, SchedulerProvider2 schedulers) {
        super(0);
        this.kind = 8;
        this.first = tracker;
        this.second = gate;
        this.third = schedulers;
    }
}
