/*
 * Packs many small callbacks into one class. Each constructor stores an integer tag and a pair of
 * captured values, and each interface method switches on the tag, casts the pair back to its real
 * types and runs that tag's behaviour. The behaviours cover event-upload bookkeeping, playback
 * listener notification, chaining deferred-value handlers, completing report tasks, recording
 * remote-config fetch status, mapping lens session and carousel streams, folding lens state
 * changes into profiling state, wiring audio and frame inputs to emitters, and starting an image
 * capture chain. Only the method that matches a tag's constructor fits that instance, because
 * another method would cast the captured values to the wrong types and throw ClassCastException.
 * All three fields are final, so an instance is fixed once built and shares state only through the
 * objects it captured.
 */
package app.camera.zoom;

// Moved out of CallbackAdapter.java (stays on build/excluded.txt): its tags 1-23, 25, 27 and 29 with their
// constructors, the methods that serve only them (execute, both invoke, handle, onSubscribe, attach,
// onScheduled, combine, then), apply's cases 17, 18, 20, 23 and 25 and subscribe's cases 19 and 21. Each
// needs a package found nowhere in the tree (upload, playback, selection, analytics, metadata, video,
// deferred, tasks, reports, session, capture, futures, input, listeners, concurrent, the remote-config
// internals), a class found nowhere (AudioProcessingUseCase, AttachOperation, ClockMapper, LensActivation,
// LensSpec, LensUtils, StreamCombiner, the Profiling* states, CompletionEmitter ...) or a class still out
// (DagMachine, StreamOperator, FeatureStore, LensTransformer, DefaultLensAudioProcessor, ActionConsumer2).
// Tags 24, 26 and 28 stay in CallbackAdapter.java. Move a tag back with its constructor.
// Tag 19 (DagMachine.kickOff; subscribe takes the ObservableEmitter there) went back to CallbackAdapter.java with its constructor.
// The original class header and the imports of the file are kept below as they were.

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.belrorix.camerakit.internal.a2_2;
import com.belrorix.camerakit.internal.DisposableHelper;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import app.lens2.AbstractRequestBinding;
import app.lens2.AbstractSessionBase;
import app.lens2.ActionConsumer2;
import app.lens2.ActionRunnable;
import app.lens2.ActivatedState3;
import app.lens2.AttachOperation;
import app.lens2.AudioProcessingUseCase;
import app.lens2.Callbacks;
import app.lens2.CameraFlipEvent;
import app.lens2.CameraSizeProperties;
import app.lens2.CarouselItem;
import app.lens2.ClockMapper;
import app.lens2.CollectionsKt;
import app.lens2.CombineLatestFactory;
import app.lens2.Combiner;
import app.lens2.CompletionEmitter;
import app.lens2.CompositeDisposable;
import app.lens2.CreateEmitter;
import app.lens2.DagMachine;
import app.lens2.DeactivatedState;
import app.lens2.DefaultLensAudioProcessor;
import app.lens2.DeferredSource;
import app.lens2.Disposable;
import app.lens2.DisposableEmitter;
import app.lens2.DurationConverter;
import app.lens2.EmptyObservable3;
import app.lens2.ErrorFilter;
import app.lens2.EventEmitter;
import app.lens2.EventMarker3;
import app.lens2.FeatureStore;
import app.lens2.FilteredOperation;
import app.lens2.GrpcMetricPublisher;
import app.lens2.HiddenState;
import app.lens2.IoFunction;
import app.lens2.ItemPayload;
import app.lens2.LensAction;
import app.lens2.LensActivation;
import app.lens2.LensItem;
import app.lens2.LensLoadMapper;
import app.lens2.LensPrefetcher;
import app.lens2.LensResultFunction;
import app.lens2.LensSpec;
import app.lens2.LensStateChange;
import app.lens2.LensTransformer;
import app.lens2.LensUtils;
import app.lens2.Listener2;
import app.lens2.LockStateCombiner;
import app.lens2.MarkerType;
import app.lens2.MetricsStub;
import app.lens2.ModelMarker;
import app.lens2.NoneVisible;
import app.lens2.Observable;
import app.lens2.PresentOptional;
import app.lens2.ProfilerMetric;
import app.lens2.ProfilerOptions;
import app.lens2.ProfilingIdle;
import app.lens2.ProfilingReport;
import app.lens2.ProfilingResult;
import app.lens2.ProfilingStarted;
import app.lens2.ProfilingState;
import app.lens2.ReleasedState;
import app.lens2.RunnableConsumer;
import app.lens2.RunnableDisposable;
import app.lens2.ScalarSingle;
import app.lens2.SchedulerProvider2;
import app.lens2.ServiceProvider2;
import app.lens2.ShownState5;
import app.lens2.StreamCombiner;
import app.lens2.StreamOperator;
import app.lens2.StreamSource;
import app.lens2.Triple;
import app.lens2.TurnedOffState;
import app.lens2.TurnedOnState;
import app.lens2.UnitValue;
import app.lens2.ValueSupplier4;
import app.lens2.VisibleState3;
import app.support.RxUtilsKt;

/**
 * Shared callback implementation; {@code tag} selects which captured pair of values is used and how.
 */
public final class CallbackAdapter implements concurrent.FutureAdapter.Source, androidx.camera.core.impl.o_2.b_2,
        sync.SyncGuard.Section, listeners.ListenerRegistry.Event, listeners.ListenerRegistry.FinishedEvent,
        deferred.DeferredValue.Handler, transport.ScheduleCallback, tasks.TaskStep, IoFunction, StreamSource,
        Combiner, Listener2 {
    /**
     * Set only by the constructors, and each constructor writes a different value, so the
     * constructor chosen alone decides which branch every method takes.
     */
    public final int tag;
    /**
     * Usually the object the callback acts on, such as an uploader, event context, capturer or
     * lens core; its runtime type depends on the tag and is recovered by a cast in each branch.
     */
    public final Object first;
    /**
     * Usually the argument for that action; each branch casts it to the exact type its tag's
     * constructor accepted.
     */
    public final Object second;

    /**
     * Tag 3 marks the given events as sent when execute runs.
     */
    public CallbackAdapter(upload.EventUploader uploader, Iterable iterable) {
        this.tag = 3;
        this.first = uploader;
        this.second = iterable;
    }

    /**
     * Tag 4 records each map entry as a dropped-event count when execute runs.
     */
    public CallbackAdapter(upload.EventUploader uploader, Map map) {
        this.tag = 4;
        this.first = uploader;
        this.second = map;
    }

    /**
     * Tag 5 hands the snapshot's tracks and the selections to a player listener in invoke(Object).
     */
    public CallbackAdapter(playback.PlaybackSnapshot snapshot, selection.TrackSelections selections) {
        this.tag = 5;
        this.first = snapshot;
        this.second = selections;
    }

    /**
     * Tag 7 serves the two-argument invoke, which reports a batch of events through the
     * dispatcher's contexts.
     */
    public CallbackAdapter(analytics.AnalyticsDispatcher dispatcher, com.google.android.exoplayer2.q_2 player) {
        this.tag = 7;
        this.first = dispatcher;
        this.second = player;
    }

    /**
     * Tags 6, 8, 9, 10, 11, 12 and 13 each pair a playback event context with one event's payload,
     * and invoke(Object) picks the listener method from the tag.
     */
    public CallbackAdapter(analytics.PlaybackListener.EventContext eventContext, PlaybackException playbackException) {
        this.tag = 8;
        this.first = eventContext;
        this.second = playbackException;
    }

    public CallbackAdapter(analytics.PlaybackListener.EventContext eventContext, com.google.android.exoplayer2.n_2 mediaInfo) {
        this.tag = 11;
        this.first = eventContext;
        this.second = mediaInfo;
    }

    public CallbackAdapter(analytics.PlaybackListener.EventContext eventContext, com.google.android.exoplayer2.q_2.b_2 commands) {
        this.tag = 13;
        this.first = eventContext;
        this.second = commands;
    }

    public CallbackAdapter(analytics.PlaybackListener.EventContext eventContext, List list) {
        this.tag = 9;
        this.first = eventContext;
        this.second = list;
    }

    public CallbackAdapter(analytics.PlaybackListener.EventContext eventContext, metadata.MetadataEntry entry) {
        this.tag = 6;
        this.first = eventContext;
        this.second = entry;
    }

    public CallbackAdapter(analytics.PlaybackListener.EventContext eventContext, video.VideoDimensions dimensions) {
        this.tag = 10;
        this.first = eventContext;
        this.second = dimensions;
    }

    public CallbackAdapter(analytics.PlaybackListener.EventContext eventContext, playback.PlaybackParams params) {
        this.tag = 12;
        this.first = eventContext;
        this.second = params;
    }

    /**
     * Tag 14 joins two handlers so that handle feeds one provider to both.
     */
    public CallbackAdapter(deferred.DeferredValue.Handler previous, deferred.DeferredValue.Handler next) {
        this.tag = 14;
        this.first = previous;
        this.second = next;
    }

    /**
     * Tag 15 completes the task source from onScheduled, using the captured result on success.
     */
    public CallbackAdapter(tasks.TaskSource taskSource, reports.ReportResult result) {
        this.tag = 15;
        this.first = taskSource;
        this.second = result;
    }

    /**
     * Tag 16 records the fetch outcome in then, with the date used as the fetch time on success.
     */
    public CallbackAdapter(com.google.firebase.remoteconfig.internal.b_2 fetchHandler, Date date) {
        this.tag = 16;
        this.first = fetchHandler;
        this.second = date;
    }

    /**
     * Tag 17 turns a session state into the shown or hidden action for the turned-on lens.
     */
    public CallbackAdapter(ServiceProvider2 lensCore, TurnedOnState turnedOn) {
        this.tag = 17;
        this.first = lensCore;
        this.second = turnedOn;
    }

    /**
     * Tag 18 rewires carousel lens items with a lock-state stream.
     */
    public CallbackAdapter(StreamOperator operator, Observable selectedLensId) {
        this.tag = 18;
        this.first = operator;
        this.second = selectedLensId;
    }

    /**
     * Tag 20 maps an activation flag to an audio-processor attachment stream.
     */
    public CallbackAdapter(AudioProcessingUseCase useCase, ServiceProvider2 lensCore) {
        this.tag = 20;
        this.first = useCase;
        this.second = lensCore;
    }

    /**
     * Tag 22 folds lens state changes into profiling state in combine; the AtomicBoolean must be
     * the same instance across calls.
     */
    public CallbackAdapter(AtomicBoolean profilingStarted, ServiceProvider2 lensCore) {
        this.tag = 22;
        this.first = profilingStarted;
        this.second = lensCore;
    }

    public CallbackAdapter(session.SessionTracker.Callback callback, androidx.camera.core.impl.o_2 config) {
        this.tag = 1;
        this.first = callback;
        this.second = config;
    }

    /**
     * Tag 2 builds and starts the capture future chain in attach.
     */
    public CallbackAdapter(capture.ImageCapturer capturer, capture.ImageCapturer.CaptureRequest request) {
        this.tag = 2;
        this.first = capturer;
        this.second = request;
    }

    /**
     * Tag 21 connects a frame input to an emitter in subscribe.
     */
    public CallbackAdapter(input.FrameInput.Source source, CameraSizeProperties cameraSizeProperties) {
        this.tag = 21;
        this.first = source;
        this.second = cameraSizeProperties;
    }

    /**
     * Tag 23 maps an enabled flag to a stream that uses the clock only when enabled.
     */
    public CallbackAdapter(EventMarker3 userDataRepository, DurationConverter clock) {
        this.tag = 23;
        this.first = userDataRepository;
        this.second = clock;
    }

    /**
     * Tag 25 maps a flip event, lens data and transformer to a combined carousel stream.
     */
    public CallbackAdapter(Observable replayingActions, FeatureStore store) {
        this.tag = 25;
        this.first = replayingActions;
        this.second = store;
    }

    /**
     * Tag 27 connects an audio input to the audio processor in onSubscribe.
     */
    public CallbackAdapter(input.AudioInput.Source source, LensResultFunction audioProcessor) {
        this.tag = 27;
        this.first = source;
        this.second = audioProcessor;
    }

    /**
     * Tag 29 takes the default branch of onSubscribe and publishes the lens core's audio
     * processor.
     */
    public CallbackAdapter(DefaultLensAudioProcessor processor, LensResultFunction audioProcessor) {
        this.tag = 29;
        this.first = processor;
        this.second = audioProcessor;
    }

    @Override
    public Object execute() {
        // Only tag 3 has its own case; any other tag, meant to be tag 4, falls to the default
        // branch, which reads second as a Map.
        switch (tag) {
            case 3:
                {
                    upload.EventUploader uploader = (upload.EventUploader) first;
                    Iterable events = (Iterable) this.second;
                    // The whole iterable goes to the event store in one call, and null is returned
                    // because the caller needs no value.
                    uploader.eventStore.markSent(events);
                    return null;
                }
            default:
                {
                    upload.EventUploader uploader = (upload.EventUploader) first;
                    Map counts = (Map) this.second;
                    Objects.requireNonNull(uploader);
                    // Keys are read as Strings and values as Integer counts; for example, an entry
                    // mapping a key to 3 records three dropped events under that key with the
                    // INVALID_PAYLOD reason, and a null count would fail when unboxed.
                    for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                        uploader.healthCounter.recordDropped(((Integer) entry.getValue()).intValue(),
                                health.DroppedEvent.Reason.INVALID_PAYLOD, (String) entry.getKey());
                    }
                    return null;
                }
        }
    }

    @Override
    public void invoke(Object o) {
        // o is the listener being notified. Tag 5 casts it to the player listener type c_2, and
        // every other case casts it to PlaybackListener.
        switch (tag) {
            case 5:
                {
                    playback.PlaybackSnapshot snapshot = (playback.PlaybackSnapshot) first;
                    selection.TrackSelections selections = (selection.TrackSelections) this.second;
                    ((com.google.android.exoplayer2.q_2.c_2) o).w(snapshot.tracks, selections);
                    return;
                }
            case 6:
                {
                    analytics.PlaybackListener.EventContext eventContext = (analytics.PlaybackListener.EventContext) first;
                    metadata.MetadataEntry entry = (metadata.MetadataEntry) this.second;
                    ((analytics.PlaybackListener) o).onMetadata();
                    return;
                }
            case 8:
                {
                    analytics.PlaybackListener.EventContext eventContext = (analytics.PlaybackListener.EventContext) first;
                    PlaybackException error = (PlaybackException) this.second;
                    ((analytics.PlaybackListener) o).onPlayerError();
                    return;
                }
            case 9:
                {
                    analytics.PlaybackListener.EventContext eventContext = (analytics.PlaybackListener.EventContext) first;
                    List list = (List) this.second;
                    ((analytics.PlaybackListener) o).onStaticMetadataChanged();
                    return;
                }
            case 10:
                {
                    analytics.PlaybackListener.EventContext eventContext = (analytics.PlaybackListener.EventContext) first;
                    video.VideoDimensions dimensions = (video.VideoDimensions) this.second;
                    analytics.PlaybackListener listener = (analytics.PlaybackListener) o;
                    // Tag 10 makes two calls in a fixed order, first the size-changed notification
                    // and then the dimensions-changed one.
                    listener.onVideoSizeChanged();
                    int width = dimensions.width;
                    listener.onVideoDimensionsChanged();
                    return;
                }
            case 11:
                {
                    analytics.PlaybackListener.EventContext eventContext = (analytics.PlaybackListener.EventContext) first;
                    com.google.android.exoplayer2.n_2 mediaInfo = (com.google.android.exoplayer2.n_2) this.second;
                    ((analytics.PlaybackListener) o).onMediaMetadataChanged();
                    return;
                }
            case 12:
                {
                    analytics.PlaybackListener.EventContext eventContext = (analytics.PlaybackListener.EventContext) first;
                    playback.PlaybackParams params = (playback.PlaybackParams) this.second;
                    ((analytics.PlaybackListener) o).onPlaybackParametersChanged();
                    return;
                }
            // Covers tag 13, the available-commands change, and also any tag that matches none of
            // the cases above.
            default:
                {
                    analytics.PlaybackListener.EventContext eventContext = (analytics.PlaybackListener.EventContext) first;
                    com.google.android.exoplayer2.q_2.b_2 commands = (com.google.android.exoplayer2.q_2.b_2) this.second;
                    ((analytics.PlaybackListener) o).onAvailableCommandsChanged();
                    return;
                }
        }
    }

    @Override
    public void invoke(Object o, listeners.Flags flags) {
        // Tag 7 only: an EventSet is built from the flags and the dispatcher's event contexts
        // before the listener's onEvents runs.
        analytics.AnalyticsDispatcher dispatcher = (analytics.AnalyticsDispatcher) first;
        com.google.android.exoplayer2.q_2 player = (com.google.android.exoplayer2.q_2) this.second;
        analytics.PlaybackListener listener = (analytics.PlaybackListener) o;
        new analytics.PlaybackListener.EventSet(flags, dispatcher.eventContexts);
        listener.onEvents();
    }

    @Override
    public Object apply(Object o) {
        // o is the upstream value. Depending on the tag, the branch returns either a new stream or
        // a transformed carousel model.
        switch (this.tag) {
            case 17:
                {
                    ServiceProvider2 lensCore = (ServiceProvider2) first;
                    LensActivation turnedOn = (TurnedOnState) this.second;
                    AbstractSessionBase result = (AbstractSessionBase) o;
                    Intrinsics.checkNotNullParameter(lensCore, "$lensCore");
                    Intrinsics.checkNotNullParameter(turnedOn, "$turnedOn");
                    Intrinsics.checkNotNullParameter(result, "result");
                    LensAction<LensSpec, UnitValue> action;
                    // A shown session runs the config's shown action and a none-visible session
                    // runs the hidden action. Any other session state yields
                    // EmptyObservable3.EMPTY, so no action runs.
                    if (result instanceof ShownState5) {
                        action = lensCore.getConfig().shownAction();
                    } else {
                        if (!(result instanceof NoneVisible)) {
                            return EmptyObservable3.EMPTY;
                        }
                        action = lensCore.getConfig().hiddenAction();
                    }
                    // The action is applied to the lens held by the turned-on state captured at
                    // construction, not to anything read from result.
                    return action.apply(turnedOn.lens);
                }
            case 18:
                {
                    StreamOperator operator = (StreamOperator) first;
                    Observable selectedLensId = (Observable) this.second;
                    AbstractRequestBinding model = (AbstractRequestBinding) o;
                    Intrinsics.checkNotNullParameter(operator, "this$0");
                    Intrinsics.checkNotNullParameter(model, "model");
                    // A visible model gets its lens items rewired and HiddenState.INSTANCE passes
                    // through unchanged; any other model throws NoWhenBranchMatchedException.
                    if (model instanceof VisibleState3) {
                        VisibleState3 visibleState = (VisibleState3) model;
                        Iterable items = visibleState.items;
                        // The list's capacity comes from collectionSizeOrDefault with 10 as the
                        // fallback, and items are added in their original order.
                        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (CarouselItem item : (Iterable<CarouselItem>) items) {
                            ItemPayload payload = item.getPayload();
                            // Only a LensItem whose payload is a LensSpec is replaced; every other
                            // item is added as it is.
                            if (item instanceof LensItem && payload instanceof LensSpec) {
                                LensItem lensItem = (LensItem) item;
                                // Asks MediaUtils.isEnabled for this lens's lock-state stream,
                                // passing the operator's locker cast to MarkerType.
                                Observable lockState = com.belrorix.camerakit.internal.MediaUtils.isEnabled((MarkerType) operator.lensLocker, (LensSpec) payload);
                                Intrinsics.checkNotNullExpressionValue(selectedLensId, "selectedLensId");
                                // The replacement copy's only non-placeholder argument is a stream
                                // that joins the lock state and the selected lens id through a
                                // LockStateCombiner bound to this payload, passed to H with the
                                // operator's observe scheduler.
                                item = LensItem.copy$default(lensItem, null, false, false, null, false, null, null, null,
                                        StreamCombiner.combineLatest(lockState, selectedLensId, new LockStateCombiner(payload))
                                                .H(((SchedulerProvider2) operator.schedulers).observeScheduler()), false, 767);
                            }
                            list.add(item);
                        }
                        // Rebuilds the visible state through copy$default with the new item list
                        // in place of the old one.
                        model = VisibleState3.copy$default(visibleState, false, list, 0, false, false, false, false, null, 253);
                    } else if (!Intrinsics.areEqual(model, HiddenState.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return model;
                }
            case 20:
                {
                    AudioProcessingUseCase useCase = (AudioProcessingUseCase) first;
                    ServiceProvider2 lensCore = (ServiceProvider2) this.second;
                    Boolean activated = (Boolean) o;
                    Intrinsics.checkNotNullParameter(useCase, "this$0");
                    Intrinsics.checkNotNullParameter(lensCore, "$lensCore");
                    Intrinsics.checkNotNullParameter(activated, "activated");
                    Observable stream;
                    // When activated, the lens core's audio processor is attached on the
                    // background scheduler, tagged for logging, wrapped with the default error
                    // filter and passed to o0 with ActivatedState3. When not activated, a single
                    // DeactivatedState is emitted.
                    if (activated) {
                        AttachOperation attachment = useCase.audioAttacher.attach(lensCore.getAudioProcessor())
                                .runOn(useCase.schedulers.background());
                        RxUtilsKt.withLogType(attachment, "DefaultAudioProcessingUseCase", "audioProcessorAttachment", 4);
                        ErrorFilter filter = Callbacks.DEFAULT_FILTER;
                        stream = new FilteredOperation<>(attachment, filter).asObservable().o0(ActivatedState3.INSTANCE);
                    } else {
                        DeactivatedState deactivated = DeactivatedState.INSTANCE;
                        stream = new ScalarSingle<>(deactivated);
                    }
                    return stream;
                }
            case 23:
                {
                    EventMarker3 userDataRepository = (EventMarker3) first;
                    DurationConverter clock = (DurationConverter) this.second;
                    Boolean enabled = (Boolean) o;
                    Intrinsics.checkNotNullParameter(userDataRepository, "$userDataRepository");
                    Intrinsics.checkNotNullParameter(clock, "$clock");
                    Intrinsics.checkNotNullParameter(enabled, "enabled");
                    // The enabled branch starts from EmptyObservable3.EMPTY and applies r0 with
                    // TICK_MAPPER, then c0, then r0 with a ClockMapper over the clock. The
                    // disabled branch only wraps Boolean.FALSE with Observable.h0 and never reads
                    // the clock.
                    return enabled.booleanValue()
                            ? EmptyObservable3.EMPTY.r0(capture.CaptureLambdas.TICK_MAPPER).c0().r0(new ClockMapper(clock, 0))
                            : Observable.h0(Boolean.FALSE);
                }
            case 25:
                {
                    Observable replayingActions = (Observable) first;
                    FeatureStore store = (FeatureStore) this.second;
                    Triple triple = (Triple) o;
                    Intrinsics.checkNotNullParameter(replayingActions, "$replayingActions");
                    Intrinsics.checkNotNullParameter(store, "this$0");
                    Intrinsics.checkNotNullParameter(triple, "$dstr$flipEvent$data$transformer");
                    // The triple has a fixed order: flip event first, then a pair of lenses and
                    // widgets, then the transformer.
                    CameraFlipEvent flipEvent = (CameraFlipEvent) triple.first;
                    kotlin.Pair data = (kotlin.Pair) triple.second;
                    LensTransformer transformer = (LensTransformer) triple.third;
                    List lenses = (List) data.getFirst();
                    List widgets = (List) data.getSecond();
                    CombineLatestFactory combineLatestFactory = CombineLatestFactory.INSTANCE;
                    // Reads the favorites-in-carousel setting as a stream;
                    // checkNotNullExpressionValue throws there rather than letting a null travel
                    // downstream.
                    Observable<Boolean> favoritesEnabled = store.favoritesInCarouselEnabled.toObservable();
                    Intrinsics.checkNotNullExpressionValue(favoritesEnabled, "favoritesInCarouselEnabled.toObservable()");
                    // Pairs the replaying actions with the favorites flag, passes the result to z
                    // with a LensPrefetcher over the lenses, then to r0 with a CapturedLambda
                    // holding the flip event, lenses, transformer and widgets.
                    return combineLatestFactory.combinePair(replayingActions, favoritesEnabled)
                            .z(new LensPrefetcher(lenses, 1))
                            .r0(new app.camera.CapturedLambda(flipEvent, lenses, transformer, widgets));
                }
        }
    }

    @Override
    public void handle(deferred.ValueProvider provider) {
        // Tag 14 fans one provider out to two handlers, previous first and then next; if previous
        // throws, next does not run.
        deferred.DeferredValue.Handler previous = (deferred.DeferredValue.Handler) first;
        deferred.DeferredValue.Handler next = (deferred.DeferredValue.Handler) this.second;
        deferred.DeferredValue.Handler<Object> noOpHandler = providers.OptionalValueProvider.NO_OP_HANDLER;
        previous.handle(provider);
        next.handle(provider);
    }

    @Override
    public void onSubscribe(CompletionEmitter emitter) {
        // Tag 27 connects the audio input, and every other tag takes the default branch meant for
        // tag 29.
        switch (tag) {
            case 27:
                {
                    input.AudioInput.Source source = (input.AudioInput.Source) first;
                    LensResultFunction audioProcessor = (LensResultFunction) this.second;
                    Intrinsics.checkNotNullParameter(source, "$input");
                    // The ActionConsumer2 gets both the source and the audio processor. The
                    // connection handle is converted to a Disposable and set on the emitter.
                    Disposable disposable = LensUtils.toDisposable(source.connect(new ActionConsumer2(source, audioProcessor)));
                    DisposableHelper.set((DisposableEmitter) emitter, disposable);
                    return;
                }
            default:
                {
                    DefaultLensAudioProcessor processor = (DefaultLensAudioProcessor) first;
                    LensResultFunction audioProcessor = (LensResultFunction) this.second;
                    Intrinsics.checkNotNullParameter(processor, "this$0");
                    Intrinsics.checkNotNullParameter(audioProcessor, "$lensCoreAudioProcessor");
                    // Groups two disposables: slot 0 runs an ActionRunnable for the processor, and
                    // slot 1 is the lens-enabled status observation, which is also set on the
                    // session's disposables.
                    Disposable[] disposables = new Disposable[2];
                    ActionRunnable actionRunnable = new ActionRunnable(processor);
                    disposables[0] = new RunnableConsumer(actionRunnable);
                    Disposable statusDisposable = processor.lensEnabledStatus.observe();
                    DisposableHelper.set(processor.session.disposables, statusDisposable);
                    disposables[1] = statusDisposable;
                    CompositeDisposable compositeDisposable = new CompositeDisposable(disposables);
                    // The composite is set on the emitter before the processor is published, so
                    // cleanup is in place before any consumer of processorUpdates sees the new
                    // value.
                    DisposableHelper.set((DisposableEmitter) emitter, compositeDisposable);
                    // Publishes the lens core's audio processor wrapped in PresentOptional.
                    processor.processorUpdates.accept(new PresentOptional<>(audioProcessor));
                    return;
                }
        }
    }

    /**
     * Returns a label string naming the operation: every tag is handled as an image capture (the
     * zoom ratio has its own resolver, ZoomRatioResolver).
     */
    @Override
    public Object attach(concurrent.FutureAdapter.Handle handle) {
        switch (tag) {
            default:
                {
                    capture.ImageCapturer capturer = (capture.ImageCapturer) first;
                    capture.ImageCapturer.CaptureRequest request = (capture.ImageCapturer.CaptureRequest) this.second;
                    // The image listener bound to this handle is registered on the main executor
                    // before any capture stage is queued.
                    capturer.imageQueue.setListener(new capture.ImageListener(handle), executors.CameraExecutors.mainExecutor());
                    capture.ImageCapturer.CaptureState state = new capture.ImageCapturer.CaptureState();
                    // Under the lock of the reference, the current flash mode is stored only when
                    // nothing is stored yet, so a later call keeps the first locked value.
                    synchronized (capturer.lockedFlashMode) {
                        if (capturer.lockedFlashMode.get() == null) {
                            capturer.lockedFlashMode.set(capturer.getFlashMode());
                        }
                    }
                    // The pre-capture check is skipped with an immediate null future when
                    // convergence is not awaited and the flash mode is nonzero; for example, flash
                    // mode 0 or awaitConvergence true runs resultChecker.check. Two CaptureStep
                    // stages, 0 and then 1, follow on the capturer's executor and share the same
                    // CaptureState.
                    futures.ChainedFuture chain = futures.ChainedFuture.from(!capturer.awaitConvergence && capturer.getFlashMode() != 0
                                    ? futures.FutureUtils.immediate(null)
                                    : capturer.resultChecker.check(new capture.PreCaptureCheck(capturer), 0L, null))
                            .transformAsync(new capture.CaptureStep(capturer, state, 0), capturer.executor)
                            .transformAsync(new capture.CaptureStep(capturer, state, 1), capturer.executor);
                    // The chain's result is mapped through IGNORE_RESULT by a hand-built
                    // TransformedFuture that listens on the chain's delegate using the capturer's
                    // executor.
                    capture.CaptureLambdas ignoreResult = capture.CaptureLambdas.IGNORE_RESULT;
                    ExecutorService executor = capturer.executor;
                    futures.FunctionWrapper wrapper = new futures.FunctionWrapper(ignoreResult);
                    futures.TransformedFuture transformed = new futures.TransformedFuture<>(wrapper, chain);
                    chain.delegate.addListener(transformed, executor);
                    // The capture itself is issued only after the ignored-result future completes,
                    // by IssueCaptureFunction with the captured request.
                    futures.ChainedFuture captureChain = futures.ChainedFuture.from(transformed)
                            .transformAsync(new IssueCaptureFunction(capturer, request), capturer.executor);
                    // The result callback shares the same state and handle, and is attached to the
                    // capture chain's delegate on the capturer's executor.
                    capture.CaptureResultCallback resultCallback = new capture.CaptureResultCallback(capturer, state, handle);
                    ExecutorService callbackExecutor = capturer.executor;
                    futures.FutureUtils.CallbackListener callbackListener = new futures.FutureUtils.CallbackListener<>(captureChain, resultCallback);
                    captureChain.delegate.addListener(callbackListener, callbackExecutor);
                    // A CancelTask over the capture chain runs on the direct executor when the
                    // handle's cancellation fires; with a null cancellation no cancel hook is
                    // added.
                    capture.CancelTask cancelTask = new capture.CancelTask(captureChain, 0);
                    Executor directExecutor = executors.CameraExecutors.directExecutor();
                    concurrent.ResolvableValue cancellation = handle.cancellation;
                    if (cancellation != null) {
                        cancellation.addListener(cancelTask, directExecutor);
                    }
                    return "takePictureInternal";
                }
        }
    }

    @Override
    public void onScheduled(Exception e) {
        // Tag 15 makes exactly one completion call: setError with a non-null exception, otherwise
        // setResult with the captured result.
        tasks.TaskSource taskSource = (tasks.TaskSource) first;
        reports.ReportResult result = (reports.ReportResult) this.second;
        encoding.ReportEncoder encoder = serialization.ReportSerializer.ENCODER;
        if (e != null) {
            taskSource.setError(e);
        } else {
            taskSource.setResult(result);
        }
    }

    @Override
    public Object combine(Object o, Object o1) {
        // Tag 22 computes one step of profiling state from the previous state and the current lens
        // change; the shared flag keeps at most one profiler run active across steps.
        AtomicBoolean profilingStarted = (AtomicBoolean) first;
        ServiceProvider2 lensCore = (ServiceProvider2) this.second;
        ProfilingState previous = (ProfilingState) o;
        LensStateChange current = (LensStateChange) o1;
        Intrinsics.checkNotNullParameter(profilingStarted, "$profilingStarted");
        Intrinsics.checkNotNullParameter(lensCore, "$lensCore");
        Intrinsics.checkNotNullParameter(previous, "previous");
        Intrinsics.checkNotNullParameter(current, "current");
        // On turned-on, compareAndSet from false to true starts the profiler with the CPU and GPU
        // metrics and default options, and the state becomes ProfilingStarted for that lens. If
        // the flag was already true, the profiler is not restarted and the state becomes
        // ProfilingIdle.
        if (current instanceof TurnedOnState) {
            if (profilingStarted.compareAndSet(false, true)) {
                lensCore.getProfiler().start(LensUtils.setOf(new ProfilerMetric[]{a2_2.PRODUCTION_PERFORMANCE_CPU, a2_2.PRODUCTION_PERFORMANCE_GPU}),
                        ProfilerOptions.DEFAULT);
                previous = new ProfilingStarted(((TurnedOnState) current).lens);
            } else {
                previous = ProfilingIdle.INSTANCE;
            }
        } else {
            // Turned-off and released are handled the same way. If the previous state was
            // ProfilingStarted and the flag flips from true to false, the profiler finishes and a
            // ProfilingResult carrying the lens, CPU and GPU samples and summary is returned.
            if (current instanceof TurnedOffState ? true : current instanceof ReleasedState) {
                if (previous instanceof ProfilingStarted) {
                    // If this compareAndSet fails, control falls through to ProfilingIdle; for
                    // example, Started(lens) followed by TurnedOff with the flag already false
                    // gives Idle, not a result.
                    if (profilingStarted.compareAndSet(true, false)) {
                        ProfilingReport report = lensCore.getProfiler().finish();
                        return new ProfilingResult(((ProfilingStarted) previous).lens, report.cpuSamples, report.gpuSamples, report.summary);
                    }
                } else if (!(previous instanceof ProfilingResult)) {
                    return previous;
                }
            } else if (!(previous instanceof ProfilingResult)) {
                return previous;
            }
            previous = ProfilingIdle.INSTANCE;
        }
        return previous;
    }

    @Override
    public Object then(tasks.PendingTask task) {
        com.google.firebase.remoteconfig.internal.b_2 fetchHandler = (com.google.firebase.remoteconfig.internal.b_2) first;
        Date fetchTime = (Date) this.second;
        int[] intervals = com.google.firebase.remoteconfig.internal.b_2.j;
        Objects.requireNonNull(fetchHandler);
        // Writes the outcome to the fetch metadata's preferences under its lock. Success stores
        // status -1 with the captured time in milliseconds, a throttled failure stores 2 and any
        // other failure stores 1. A failed task whose exception is null writes nothing.
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.c_2 metadata = fetchHandler.g;
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception e = task.getException();
            if (e != null) {
                if (e instanceof FirebaseRemoteConfigFetchThrottledException) {
                    com.google.firebase.remoteconfig.internal.c_2 metadata = fetchHandler.g;
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.c_2 metadata = fetchHandler.g;
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // Returns the same task, so whatever continues from this step sees the original result or
        // failure.
        return task;
    }

    @Override
    public void subscribe(EventEmitter emitter) {
        // Only tag 21 acts here; any other tag returns without touching the emitter.
        switch (tag) {
            case 21:
                {
                    input.FrameInput.Source source = (input.FrameInput.Source) first;
                    CameraSizeProperties cameraSizeProperties = (CameraSizeProperties) this.second;
                    Intrinsics.checkNotNullParameter(source, "$input");
                    Intrinsics.checkNotNullParameter(cameraSizeProperties, "$cameraSizeProperties");
                    Intrinsics.checkNotNullParameter(emitter, "emitter");
                    // The ActionConsumer2 gets the camera size properties and the emitter. The
                    // connection handle becomes a Disposable that is set on the emitter.
                    Disposable disposable = LensUtils.toDisposable(source.connect(new ActionConsumer2(cameraSizeProperties, emitter)));
                    DisposableHelper.set((CreateEmitter) emitter, disposable);
                    return;
                }
        }
    }
}
