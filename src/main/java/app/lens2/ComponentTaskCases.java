/*
 * ComponentTask produces one component or stream from the single object passed to its constructor,
 * and which one depends on the kind number that constructor fixes. getValue2 switches on kind,
 * casts input back to the type that goes with that kind, and either builds the value directly or,
 * for stream kinds, calls createOutputs, which switches on kind in the same way. Kind, input type
 * and both switches must therefore stay in step. A mismatch shows up as a ClassCastException only
 * when the value is requested, not at construction.
 */
package app.lens2;

// Moved out of ComponentTask.java (stays on build/excluded.txt): its kinds 0-2, 4-7, 10-18, 20-23, 27-29
// with their constructors, createOutputs and getValue2's cases for them (createWorker, ObjectRouter's, went
// back: its 5-argument LensStateSnapshot is UnselectedSnapshot; kind 26 went back;
// kind 2's constructor went back, its createOutputs case is still here; kind 29, the
// switch's default, went back with LensCoreOutput and LensCoreTracked written; the constructors
// of kinds 11, 15 and 23 went back, their getValue2 cases are still here).
// Kind 14's constructor (FeatureController) went back; its getValue2 case is still here.
// Each needs classes that are out of the build or found nowhere (LensCoreDebugListener, coremapping,
// bindings, basics, facedetect, streamops, ResultMappers, StopTimer, LensSource ...).
// The original class header and the imports of the file are kept below as they were; getValue2's
// switch holds the moved cases.
import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ComponentTask extends ResourceBase
implements ValueSupplier4 {
    // Selects which component this task builds and how the input is interpreted.
    public final int kind;
    /**
     * Holds the argument of the constructor that set kind, kept as Object; each switch case casts
     * it back to that constructor's parameter type.
     */
    public final Object input;

   /**
    * Kind 4: each getValue2 call resolves the lens session anew through the transform's provider
    * and returns that session's outputs.
    */
   public ComponentTask(ByteTransform form) {
        super(0);
        this.kind = 4;
        this.input = form;
    }

    /**
     * Kind 21: createOutputs splits the state stream by state class.
     */
    public ComponentTask(StateOutputs state) {
        super(0);
        this.kind = 21;
        this.input = state;
    }
    /**
     * Kind 13: getValue2 only checks the factory's primary component and returns TRUE.
     */
    public ComponentTask(ProviderFactory factory) {
        super(0);
        this.kind = 13;
        this.input = factory;
    }
  /**
   * Uses the same input type as kind 13; only the two-argument form selects kind 28, which makes
   * getValue2 send a named action instead of running the check.
   */
  public ComponentTask(ProviderFactory factory, unnamed.LinkClickListener listener) {
      super(0);
      this.kind = 28;
      this.input = factory;
    }



    /**
     * Kind 12: getValue2 builds a FlipEvent stream from the transformer's events, using
     * EventFilter(9) and a FlipEvent CastFunction.
     */
    public ComponentTask(LensTransformer5 lensTransformer5) {
        super(0);
        this.kind = 12;
        this.input = lensTransformer5;
    }

    /**
     * Kind 0: getValue2 runs the finder's configured detection with a fixed options object and
     * returns the result.
     */
    public ComponentTask(FaceFinder faceFinder) {
        super(0);
        this.kind = 0;
        this.input = faceFinder;
    }

    /**
     * Kind 17: the largest stream case, whose createOutputs case joins eight sources built from
     * the provider.
     */
    public ComponentTask(OutputsProvider provider) {
        super(0);
        this.kind = 17;
        this.input = provider;
    }

    /**
     * Kind 1: getValue2 wraps the holder's lens source in a PublisherObservable.
     */
    public ComponentTask(LensHolder lensHolder) {
        super(0);
        this.kind = 1;
        this.input = lensHolder;
    }

    public ComponentTask(LensOutputs3 component3) {
        super(0);
        this.kind = 7;
        this.input = component3;
    }

    /**
     * Kind 18: every getValue2 call creates a new StopTimer on the provider's scheduler; no
     * instance is reused.
     */
    public ComponentTask(HardStopProvider provider) {
        super(0);
        this.kind = 18;
        this.input = provider;
    }
    /**
     * Kind 16: getValue2 reads the default setting, and only from a background thread.
     */
    public ComponentTask(ServiceProvider provider) {
        super(0);
        this.kind = 16;
        this.input = provider;
    }

    public ComponentTask(EventOutputs outputs) {
        super(0);
        this.kind = 5;
        this.input = outputs;
    }

    public ComponentTask(LensReports reports) {
        super(0);
        this.kind = 10;
        this.input = reports;
    }

    /**
     * Kind 20: getValue2 returns the time elapsed since the connector's start time.
     */
    public ComponentTask(MediaRecorderConnector connector) {
        super(0);
        this.kind = 20;
        this.input = connector;
    }

    /**
     * Kind 22: getValue2 builds a LensProcessor from the factory's context, cache and pending
     * assets.
     */
    public ComponentTask(LensProcessorFactory factory) {
        super(0);
        this.kind = 22;
        this.input = factory;
    }
    /**
     * Kind 27 has no case of its own in createOutputs; it is handled by the default branch.
     */
    public ComponentTask(LazyOutputsSource source) {
        super(0);
        this.kind = 27;
        this.input = source;
    }

    // Builds the shared output stream for the stream-based kinds.
    public Observable createOutputs() {
        // Valid only for kinds 2, 5, 7, 11, 14, 17, 21, 23 and 27; any other kind reaches
        // default and fails the LazyOutputsSource cast.
        switch (this.kind) {
            // Kinds 2 and 5 share one shape: the source's event stream is mapped with a mapper
            // that is given the whole input object.
            case 2:
                {
                    OutputsSource source = (OutputsSource) this.input;
                    return source.events.x0(new adapters.OutputsEventMapper(source)).u0().E0();
                }
            case 5:
                {
                    EventOutputs outputs = (EventOutputs) this.input;
                    return outputs.events.x0(new EventOutputsMapper(outputs, 0)).u0().E0();
                }
            case 7:
                return ((LensOutputs3) this.input).core.x0(coremapping.CoreMappers.TO_OUTPUTS).u0().E0();
            // Flip carousel: FlipEvents from the store's carousel events are folded with
            // FlipReducer, starting at FlipState.INITIAL. The resulting flip states are joined
            // with lens selection and camera state, and the results are folded again with
            // CarouselStateReducer, starting from an empty LensState2.
            case 11:
                {
                    FeatureStore store = (FeatureStore) this.input;
                    Observable flipEvents = basics.TypeFilters.filterType(FlipEvent.class, 0, store.carouselEvents.c0().z(new EventFilter(8))).r0(bindings.CarouselFunctions.TO_FLIP_STATE);
                    flipstate.FlipStateDefaults defaults = FlipState.DEFAULTS;
                    FlipState initial = FlipState.INITIAL;
                    FlipReducer reducer = FlipReducer.INSTANCE;
                    ReducerAdapter accumulator = new ReducerAdapter(reducer, 3);
                    // The check comes before the value is wrapped as a seed, so a null initial
                    // state fails here with "initialValue is null" instead of later inside the
                    // fold.
                    Objects.requireNonNull(initial, "initialValue is null");
                    functional.ConstantCallable seed = new functional.ConstantCallable(initial);
                    Observable flipStates = new StatefulObservable<>((StreamSource) flipEvents, (Callable) seed, (Accumulator) accumulator).h(1L);
                    // The provider is read once here; readySignal, updates, FlipResultMapper and
                    // the final merge all build on this same lensState.
                    Observable lensState = ((Observable) store.lensStateProvider.get()).g(1).E0();
                    Observable readySignal = lensState.z(streamops.SelectionPredicates.IS_READY);
                    Observable updates = lensState.z(transforms.SelectionFilters.IS_UPDATED);
                    BackpressuredStream lensStates = store.lensRepository.observe(LensStateChannel.INSTANCE);
                    Objects.requireNonNull(lensStates);
                    Observable selections = new PublisherObservable<>(lensStates).n0(readySignal).v0(new FallbackFunction(updates, 1));
                    Observable latest = new LatestFromObservable<>(selections, updates);
                    // The one NoValue instance is used with both the selection stream and the
                    // camera-state stream, and it fills the first four fields of initialState.
                    NoValue none = NoValue.INSTANCE;
                    Observable combined = streamops.StreamOps.combine(latest.o0(none), store.cameraStates.observe(CameraChannel.INSTANCE).o0(none).c0());
                    Observable results = Observable.B(Combiners.INSTANCE.combineWith(flipStates, combined, store.stateCombiner), streamops.StreamOps.ignoreValues(lensState));
                    Observable mapped = results.x0(new views.FlipResultMapper(lensState, store)).s(comparators.ResultComparators.SAME_RESULT);
                    NoEntries noEntries = NoEntries.INSTANCE;
                    LensSelection selection = new LensSelection(none);
                    // Every optional part of the empty state is none, the entries are NoEntries,
                    // the selection wraps none, each nullable field is null and each boolean is
                    // false.
                    LensState2 initialState = new LensState2(none, none, none, none, noEntries, selection, null, false, null, false, false);
                    CarouselStateReducer stateReducer = new CarouselStateReducer(store);
                    ReducerAdapter stateAccumulator = new ReducerAdapter(stateReducer, 3);
                    functional.ConstantCallable initialSeed = new functional.ConstantCallable(initialState);
                    // The fold is traced under the CameraFlipCarouselUseCase:resultDownstream
                    // label before the result mapping, so the trace covers every reduced state.
                    return com.belrorix.camerakit.internal.TracingUtils.traceSingle(new StatefulObservable<>((StreamSource) mapped, (Callable) initialSeed, (Accumulator) stateAccumulator).h(1L),
                            LensCoreDebugListener.concat("LOOK:", "CameraFlipCarouselUseCase:resultDownstream")).x0(transforms.DownstreamMappers.TO_RESULT).g(1).E0();
                }
            case 14:
                {
                    FeatureController controller = (FeatureController) this.input;
                    // The selections call is given 500 milliseconds and the controller's ui
                    // scheduler. FeatureEventMapper variants 0 to 3 then handle selections, plain
                    // events, applied events and the combined states.
                    Observable throttled = controller.selections.W(500L, TimeUnit.MILLISECONDS, controller.schedulers.ui());
                    Observable selected = throttled.x0(new FeatureEventMapper(controller, 0));
                    Observable merged = Observable.B(selected, controller.events.x0(new FeatureEventMapper(controller, 2)));
                    Combiners combiners = Combiners.INSTANCE;
                    Observable states = controller.states.x0(OutputMappers.TO_LENS_STATE);
                    Observable applied = combiners.combine(states, controller.events.O(LensAppliedEvent.class).x0(new FeatureEventMapper(controller, 3)));
                    return Observable.B(merged, applied.x0(new FeatureEventMapper(controller, 1))).u0().E0();
                }
            // Each of slots 0 to 7 is filled exactly once. The array length and the 8 passed with
            // sources to the call at the end must equal that count, because an unfilled slot of a
            // Java array stays null.
            case 17:
                {
                    OutputsProvider provider = (OutputsProvider) this.input;
                    // observe() is called once, and all eight sources, the trigger filters and the
                    // final merge share this one events stream.
                    Observable events = provider.events.observe();
                    StreamSource[] sources = new StreamSource[8];
                    Objects.requireNonNull(provider);
                    sources[0] = events.s(OutputMappers.BY_KEY).x0(new OutputEventMapper(provider, 0));
                    Observable selection = provider.selection;
                    Observable triggers = events.z(EventMappers.IS_TRIGGER);
                    Objects.requireNonNull(selection);
                    // Slots 1 to 5 follow one pattern: a provider stream is paired through
                    // LatestFromObservable with a filtered subset of events that acts as the
                    // trigger, and the pair is then mapped to an output.
                    sources[1] = new LatestFromObservable<>(selection, triggers).z(new PairFilter(15)).r0(new CastFunction<>(SelectionEvent.class, 0)).c0().r0(SelectionMappers.TO_RESULT);
                    Observable states = provider.states;
                    Observable requests = events.z(StateMappers.IS_REQUEST);
                    Objects.requireNonNull(states);
                    sources[2] = new LatestFromObservable<>(states, requests).x0(EventMappers.TO_PAIR_VALUE).x0(new OutputEventMapper(provider, 2));
                    Observable visibleStates = provider.states;
                    Observable visible = events.z(LensMappers.IS_VISIBLE);
                    Objects.requireNonNull(visibleStates);
                    sources[3] = new LatestFromObservable<>(visibleStates, visible).x0(ResultMappers.TO_SECOND).x0(ActionMappers.TO_VISIBILITY);
                    Observable updateStates = provider.states;
                    Observable updates = events.z(ActionMappers.IS_UPDATE);
                    Objects.requireNonNull(updateStates);
                    sources[4] = basics.TypeFilters.filterType(VisibilityEvent.class, 0, new LatestFromObservable<>(updateStates, updates).x0(OutputMappers.TO_ITEM).z(new ItemFilter(13))).x0(StateMappers.TO_UPDATE);
                    Observable appliedStates = provider.states;
                    Observable applied = events.z(SelectionMappers.IS_APPLIED);
                    Objects.requireNonNull(appliedStates);
                    sources[5] = new LatestFromObservable<>(appliedStates, applied).x0(new OutputEventMapper(provider, 1));
                    Observable carousel;
                    // When the provider is disabled, slot 6 is the empty observable and none of
                    // the carousel chain below is built.
                    if (provider.disabled) {
                        carousel = EmptyObservable3.INSTANCE;
                    } else {
                        Observable enabled = events.z(LensMappers.IS_ENABLED).g(1).E0();
                        Observable carouselEvents = enabled.z(new predicates.StatusFilter(22)).r0(new CastFunction<>(CarouselEvent.class, 0)).c0().r0(ActionMappers.TO_STATE_ITEM).g(1).E0();
                        Observable selectedEvents = carouselEvents.z(OutputMappers.IS_SELECTED);
                        Observable deselected = carouselEvents.z(StateMappers.IS_DESELECTED);
                        Observable changed = enabled.z(EventMappers.IS_CHANGED);
                        Observable resets = events.z(SelectionMappers.IS_RESET);
                        Observable statuses = basics.TypeFilters.filterType(StatusEvent.class, 0, provider.states.x0(LensMappers.TO_STATUS).z(new EventFilter(13)));
                        // Four streams go into the inner array (deselected, changed, resets and
                        // the latest statuses), and the 4 passed next to it matches that count.
                        Observable carouselInputs = Observable.B(selectedEvents,
                                Observable.I(new StreamSource[]{deselected, changed, resets, new LatestFromObservable<>(statuses, enabled)}).x(FunctionHelpers.IDENTITY, false, 4, BackpressuredStream.BUFFER_SIZE)
                                .r0(ResultMappers.TO_CAROUSEL_EVENT));
                        CarouselConfig config = provider.carouselConfig;
                        CarouselConfigSource configSource = new CarouselConfigSource(config);
                        CarouselSelection carouselSelection = new CarouselSelection(configSource);
                        DisplayMode displayMode = DisplayMode.DEFAULT;
                        // The carousel fold starts from a selection built on the provider's
                        // carousel config, DisplayMode.DEFAULT and a null third field, and it
                        // reduces with ActionMappers.REDUCE_CAROUSEL.
                        CarouselState initialState = new CarouselState(carouselSelection, displayMode, null);
                        ActionMappers reducer = ActionMappers.REDUCE_CAROUSEL;
                        functional.ConstantCallable seed = new functional.ConstantCallable(initialState);
                        carousel = new StatefulObservable<>(carouselInputs, seed, reducer).e0(OutputMappers.TO_EFFECTS).r0(ResultMappers.TO_CAROUSEL_OUTPUT);
                    }
                    sources[6] = carousel;
                    Objects.requireNonNull((OutputsProvider) this.input);
                    sources[7] = events.O(DismissEvent.class).r0(StateMappers.TO_DISMISS).c0().r0(EventMappers.TO_ACTION);
                    // The length of sources and the 8 passed here are the same number and must
                    // change together.
                    Observable outputs = Observable.I(sources).x(FunctionHelpers.IDENTITY, false, 8, BackpressuredStream.BUFFER_SIZE);
                    EventSink sink = provider.sink;
                    // ForwardingConsumer wraps the provider's sink; the other three arguments are
                    // the shared empty consumer and the empty actions.
                    ForwardingConsumer forwarder = new ForwardingConsumer(sink, 2);
                    ValueConsumer emptyConsumer = FunctionHelpers.EMPTY_CONSUMER;
                    StreamAction emptyAction = FunctionHelpers.EMPTY_ACTION;
                    Observable forwarded = outputs.u(forwarder, emptyConsumer, emptyAction, emptyAction).x0(OutputMappers.TO_OUTPUTS);
                    OutputsReducer outputsReducer = new OutputsReducer(provider);
                    return Observable.B(events, new StatefulObservable<>(forwarded, emptyConsumer, outputsReducer).u0().E0());
                }
            // States are split by class into errors, loaded states and resets. Errors are mapped
            // with CombinedStateMapper, which receives the loaded, context and reset streams, and
            // the result is joined with the state events and the contexts mapped by
            // StateOutputMapper.
            case 21:
                {
                    StateOutputs stateOutputs = (StateOutputs) this.input;
                    Observable states = stateOutputs.states.x0(LensMappers.TO_STATE).g(1).E0();
                    Observable errors = states.O(ErrorState.class);
                    Observable loaded = states.O(LoadedState.class);
                    Observable resets = states.O(ResetState.class);
                    Observable contexts = stateOutputs.states.x0(ResultMappers.TO_CONTEXT);
                    Observable mapped = contexts.x0(new StateOutputMapper(states, stateOutputs));
                    return Observable.D(errors.x0(new bindings.CombinedStateMapper(loaded, contexts, stateOutputs, resets)), states.z(ActionMappers.IS_STATE_EVENT).r0(OutputMappers.TO_STATE_OUTPUT), mapped).u0().E0();
                }
            // Lens events go through LensOutputMapper. That mapper is given an info mapper, a
            // repository mapper and the stream of unloaded lens ids.
            case 23:
                {
                    LensOutputsRepository repository = (LensOutputsRepository) this.input;
                    Observable lensEvents = repository.events.z(StateMappers.IS_LENS_EVENT);
                    Observable infos = repository.events.O(LensInfoEvent.class);
                    Observable processing = repository.events.O(ProcessingEvent.class);
                    ProcessingMode mode = ProcessingMode.DEFAULT;
                    // The processing stream is paired with a ProcessingEvent in
                    // ProcessingMode.DEFAULT before LensInfoMapper receives it together with the
                    // info events.
                    Observable processingWithDefault = processing.o0(new ProcessingEvent(mode));
                    LensInfoMapper infoMapper = new LensInfoMapper(infos, repository, processingWithDefault);
                    RepositoryMapper repositoryMapper = new RepositoryMapper(repository);
                    Observable unloads = repository.events.O(UnloadEvent.class).r0(EventMappers.TO_LENS_ID);
                    return lensEvents.x0(new views.LensOutputMapper(infoMapper, repositoryMapper, unloads)).g(1).E0();
                }
            // Also reached by any kind without a case above; with an input that is not a
            // LazyOutputsSource, the cast fails here with ClassCastException.
            default:
                {
                    Observable events = ((LazyOutputsSource) this.input).events.observe();
                    SourceState initial = LazyOutputsSource.INITIAL;
                    LazyOutputsSource source = (LazyOutputsSource) this.input;
                    SourceReducer reducer = new SourceReducer(source);
                    // Fails at once with NullPointerException if the source's observe() returned
                    // null, before the fold is built on it.
                    Objects.requireNonNull(events);
                    Class<SourceEvent> eventType = SourceEvent.class;
                    functional.ConstantCallable seed = new functional.ConstantCallable(initial);
                    // Events are folded with SourceReducer starting from
                    // LazyOutputsSource.INITIAL; the fold's states are filtered with
                    // EventMappers.IS_READY and only SourceEvent instances are kept.
                    Observable sourceEvents = basics.TypeFilters.filterType(eventType, 0, new StatefulObservable<>(events, seed, reducer).z(EventMappers.IS_READY));
                    SourceEventConsumer consumer = new SourceEventConsumer(source);
                    ValueConsumer<Object> emptyConsumer = FunctionHelpers.EMPTY_CONSUMER;
                    StreamAction emptyAction = FunctionHelpers.EMPTY_ACTION;
                    // SourceEventConsumer sees each SourceEvent, but the values themselves are
                    // dropped by ignoreValues, so the merged stream carries the raw events.
                    return Observable.B(events, streamops.StreamOps.ignoreValues(sourceEvents.u(consumer, emptyConsumer, emptyAction, emptyAction))).g(1).E0();
                }
        }
    }

   /**
    * Kinds 2, 5, 7, 11, 14, 17, 21, 23 and 27 go to createOutputs, so each call builds a new
    * stream chain; the other kinds build their value directly. An unlisted kind throws
    * IllegalStateException naming the number, and that exception also passes through sneakyThrow.
    */
   @Override
   public Object getValue2() {
        // Every Throwable, including checked ones, is rethrown unchanged
        // through sneakyThrow, so callers receive the original type without it being declared.
        try {
            switch (this.kind) {
                case 0:
                    {
                        facedetect.Detection detection = ((FaceFinder) this.input).config.detect(new facedetect.Request.Options(true, false, false, 6));
                        Objects.toString(detection);
                        LensCoreDebugListener.doubleClick("FaceFinder", "tag");
                        return detection;
                    }
                case 1:
                    {
                        LensSource source = ((LensHolder) this.input).source;
                        // A null source fails here with NullPointerException instead of inside
                        // PublisherObservable.
                        Objects.requireNonNull(source);
                        return new PublisherObservable<>(source);
                    }
                case 2:
                    return createOutputs();
                case 4:
                    return ((LensSession) ((javax.inject.Provider) ((ByteTransform) this.input).provider).instance()).outputs().u0().E0();
                case 5:
                    return createOutputs();
                case 7:
                    return createOutputs();
                case 10:
                    {
                        ReportStream reports = ((LensReports) this.input).reports;
                        // Kinds 10 and 15 share this form: a null report stream fails here, and
                        // otherwise it is wrapped in a new ReportObservable on each call.
                        Objects.requireNonNull(reports);
                        return new ReportObservable<>(reports);
                    }
                case 11:
                    return createOutputs();
                case 12:
                    return ((LensTransformer5) this.input).events.z(new EventFilter(9)).r0(new CastFunction<>(FlipEvent.class, 0));
                case 13:
                    {
                        // Throws ClassCastException unless primary is a DefaultPrimaryComponent,
                        // and NullPointerException if it is null; the TRUE returned only means the
                        // check passed.
                        Objects.requireNonNull((DefaultPrimaryComponent) (PrimaryComponent) ((ProviderFactory) this.input).primary);
                        return Boolean.TRUE;
                    }
                case 14:
                    return createOutputs();
                case 15:
                    {
                        ReportStream reports = ((LifecycleBinder) this.input).reports;
                        Objects.requireNonNull(reports);
                        return new ReportObservable<>(reports);
                    }
                case 16:
                    // Throws on the main thread before the settings are touched, so the default
                    // setting is read only on a background thread.
                    basics.ThreadChecks.assertBackgroundThread();
                    return ((ServiceProvider) this.input).settings().get(SettingKey.DEFAULT);
                case 17:
                    return createOutputs();
                case 18:
                    {
                        Object lock = StopTimer.LOCK;
                        ScheduledExecutorService scheduler = ((HardStopProvider) this.input).scheduler;
                        // The runner is labelled with a "hardstop" child of the root trace tag; a
                        // new runner and timer are made on every call.
                        TraceTag tag = TraceTags.ROOT.child("hardstop");
                        ScheduledRunner runner = new ScheduledRunner(scheduler, tag);
                        return new StopTimer(runner);
                    }
                case 20:
                    // The result is boxed as a Long. For example, a clock at 5000000000 ns minus a
                    // startTime of 2000000000 gives 3000000000; the difference is in nanoseconds
                    // only if startTime was taken in the same unit.
                    return ((MediaRecorderConnector) this.input).clock.now(TimeUnit.NANOSECONDS) - ((MediaRecorderConnector) this.input).startTime;
                case 21:
                    return createOutputs();
                case 22:
                    {
                        LensProcessorFactory factory = (LensProcessorFactory) this.input;
                        Context context = factory.contextRef.get();
                        LensProcessor processor;
                        // The reference can return null, and then no processor is built.
                        if (context == null) {
                            processor = null;
                        } else {
                            AssetLoader loader = new AssetLoader(context);
                            Context applicationContext = context.getApplicationContext();
                            LensCoreDebugListener.checkValue(applicationContext, "it.applicationContext");
                            ResourceResolver resolver = new ResourceResolver(applicationContext);
                            LensCache cache = factory.cache;
                            FaceFinder faceFinder = new FaceFinder(loader, resolver, cache);
                            // The factory's pendingAssets map is handed to the processor together
                            // with a FaceFinder built from the context's asset loader, a resolver
                            // on the application context, and the factory's cache.
                            ConcurrentHashMap<Uri, List<lensproto.LensProto.Content.Asset.Entry>> pending = factory.pendingAssets;
                            processor = new LensProcessor(pending, faceFinder);
                        }
                        // The processor is null only when the context was null, so that case ends
                        // in IllegalStateException rather than a null return.
                        if (processor == null) {
                            throw new IllegalStateException("Unexpected null reference to the provided Context");
                        }
                        return processor;
                    }
                case 23:
                    return createOutputs();
                case 27:
                    return createOutputs();
                // Requires primary to be an EventComponent; every call sends a new
                // "AttachBackPressInteractorToCarousel" NamedAction to its events() and returns
                // TRUE.
                case 28:
                    ((EventComponent) ((ProviderFactory) this.input).primary).events().accept(new NamedAction("AttachBackPressInteractorToCarousel"));
                    return Boolean.TRUE;
                default:
                    throw new IllegalStateException("Unknown kind " + this.kind);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets this line compile as the end
            // of the method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked and checked exceptions pass
        // through as they are.
        throw (T) thrown;
    }


}
