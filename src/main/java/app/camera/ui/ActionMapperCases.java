/*
 * Routes stream values through one of many small mapping bodies, chosen by an integer kind that
 * each constructor fixes along with the one collaborator it is given, stored as target. apply2
 * maps a single value for most kinds, combine merges two values for kind 9 and the launch-tracking
 * kind, and subscribe hands a view to an emitter for kind 21. Every body casts target back to the
 * type its constructor took, so kind and target type must match or the cast throws
 * ClassCastException. Most bodies first check their arguments for null with Intrinsics, then
 * branch on the runtime subtype of the input. They return either a stream built from the target's
 * sources or a single wrapped value.
 */
package app.camera.ui;

// Moved out of ActionMapper.java (stays on build/excluded.txt): its kinds 0, 2-4, 6-18, 20-26 and 28 with their
// constructors, apply2's cases for them, m_4 (kinds 9 and 17, with the Combiner-like kv0 it implements), subscribe (kind 21,
// as ObservableOnSubscribe) and the imports only they use. Kind 0 (BackPressHandler) has a constructor but no body: it selects
// ConstraintChipGroup.Listener's onCheckedChanged, which the first commit does not write.
// Each needs names found nowhere (the lost core.* package) or classes out of the build:
//   2: LensCoreError, Absent, dj, mappers.LensMappers/StateMappers, reactive.Reducers, suppliers.ConstantSupplier,
//      predicates.LensPredicates, transforms.OutputTransforms, support.RxErrors, core.LensCore (processor().observe());
//   3: ShutterButton, x40;  4 and 15: ResultFilter (and 15: PlayerResult,
//      VideoEditsLoaded, x40);  6: FaceFinder (excluded), face.BitmapTask, hj0;
//   7: OriginResult, OrganicAction, CreativeAction, ShoppingAction (OrganicOrigin, CreativeOrigin and ShoppingOrigin
//      are Organic, CreateAction and ShoppingCategory, the BaseEffect kinds);  8: ModelMapper, dispatch.SharedUtils.observe(Observable, SchedulerProvider2);
//   9: ScreenHidden, ScreenShown, ScreenShownEvent, TransformOperator.events;
//   10: ActionForwarder, Forward* (ForwarderAction, ForwardRequest, ForwardedResult, ForwardedEvent, ForwardStarted),
//      NoForwarding, gy3;  11-13: ControlModel, ToggleControl, ModelMapper, ValueMapper.enabledFlags;
//   14: EventAction, EventRequest, EventResult, EventStarted, RelayedEvent, NoEvents, mapping.EventMappers, gy3;
//   16: Observable has no archiveResolveMode/forceReload (the first commit's ItemSource), g6_2, jw4;
//   17: LaunchResult, LensesOpened/Closed, OpenedEvent, ClosedEvent, LaunchContext, Present, Absent,
//      OptionalValue, ModularCameraSource, BadgeSource, CameraButtonSource, c2_2;
//   18: LensCoreSession, ObservableFunction, ForwardingFunction (excluded), Reducers, StateMappers, LensPredicates;
//   20: LensStateFactory, LensStateFlow;  21: EmittingView;  22: ModelPassThrough, DisplayModel;
//   23: ShownResult (its caller passes a Signal, which has no media), EditMediaAction, EditRequested;
//   24-25: LifecycleGate, CameraViewModel, ActiveViewModel, HiddenViewModel, CameraLifecycle, CameraClosed/Closing/Failed;
//   26: CarouselViewModel, CarouselModel, PlaceholderItem, LensModel.copy$default (12 arguments), unnamed.ItemCallback;
//   28: DefaultCarouselUseCase, CarouselTrigger, RefreshTrigger, ResetTrigger, CarouselReset, OutputSelector, OutputMappers.
// Kind 17's LaunchTracker is read as LensStateProvider and kind 9's StateWatcher as TransformOperator: the two
// excluded files pass themselves, as a combiner (combineLatest) and as a reducer (OperatorStream).
// The original class header is kept below as it was; apply2's switch holds the moved cases.
// Kinds 1, 5, 19, 27 and the default (29) stay in ActionMapper.java.

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import android.graphics.Bitmap;
import com.rendania.halftime.drops.filter.ConstraintChipGroup;
import com.belrorix.camerakit.internal.c2_2;
import core.Absent;
import app.lens2.ActionButton;
import core.ActionForwarder;
import core.ActionSource;
import core.ActiveViewModel;
import core.BadgeSource;
import core.CameraButtonSource;
import core.CameraClosed;
import core.CameraClosing;
import app.lens2.CameraEventBase;
import core.CameraFailed;
import core.CameraLifecycle;
import core.CameraViewModel;
import core.CarouselItem;
import core.CarouselModel;
import core.CarouselReset;
import core.CarouselTrigger;
import core.CarouselUseCase;
import core.CarouselViewModel;
import core.ClosedEvent;
import core.ContentUri;
import core.ControlModel;
import core.CreativeAction;
import core.CreativeOrigin;
import core.DefaultCarouselUseCase;
import core.DisplayModel;
import core.EditMediaAction;
import core.EditRequested;
import core.EmittingView;
import core.EventAction;
import core.EventForwarder;
import core.EventRequest;
import core.EventResult;
import core.EventStarted;
import app.lens2.FaceFinder;
import core.ForwardRequest;
import core.ForwardStarted;
import core.ForwardedEvent;
import core.ForwardedResult;
import core.ForwarderAction;
import app.lens2.ForwardingFunction;
import app.lens2.GatedComposer;
import core.HiddenViewModel;
import core.ItemId;
import core.LaunchContext;
import core.LaunchResult;
import app.lens2.LensStateProvider;
import app.lens2.LensBaseState;
import core.LensCore;
import core.LensCoreBinder;
import core.LensCoreError;
import app.lens2.LensCoreFunction;
import core.LensCoreSession;
import app.lens2.LensModel;
import core.LensOrigin;
import app.lens2.LensPrefetcher;
import core.LensStateFactory;
import core.LensStateFlow;
import core.LensesClosed;
import core.LensesOpened;
import core.LifecycleGate;
import core.MediaItem;
import core.ModelMapper;
import core.ModelPassThrough;
import core.ModularCameraSource;
import core.NoEvents;
import core.NoForwarding;
import core.ObservableFunction;
import core.OpenedEvent;
import core.OptionalValue;
import core.OrganicAction;
import core.OrganicOrigin;
import core.OriginResult;
import app.lens2.OriginalLensOption;
import core.OutputMappers;
import core.OutputSelector;
import app.lens2.OutputsSource;
import app.lens2.PairCreator;
import core.PlaceholderItem;
import app.lens2.Play;
import core.PlayerResult;
import core.PositionSelected;
import core.Present;
import app.lens2.ProviderFactory;
import core.RefreshTrigger;
import core.RelayedEvent;
import core.ResetTrigger;
import core.ResultFilter;
import app.lens2.RouteConsumer;
import core.ScreenHidden;
import core.ScreenShown;
import core.ScreenShownEvent;
import core.ScreenState;
import core.ShoppingAction;
import core.ShoppingOrigin;
import app.lens2.ShowFrame;
import core.ShownResult;
import core.ShutterButton;
import app.lens2.TransformOperator;
import core.ToggleControl;
import app.lens2.UtilityLens;
import app.lens2.ValueMapper;
import core.ValueProvider;
import core.VideoEditsLoaded;
import app.lens2.VideoEditsUpdated;
import app.lens2.ViewCancelListener;
import app.lens2.SafeSubscriber;
import app.lens2.ObservableEmitter;
import core.dj;
import app.lens2.Action;
import app.lens2.ValueConsumer;
import core.g6_2;
import app.lens2.Relay;
import core.hj0;
import app.lens2.ScalarSingle;
import core.jw4;
import app.lens2.Combiner;
import app.lens2.ExtensionCallback;
import app.lens2.Functions;
import app.lens2.ObservableOnSubscribe;
import core.y71;
import face.BitmapTask;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import mappers.LensMappers;
import mappers.StateMappers;
import mapping.EventMappers;
import navigation.BackPressHandler;
import predicates.LensPredicates;
import common.ReactiveUtilsKt;
import reactive.Reducers;
import dispatch.SharedUtils;
import suppliers.ConstantSupplier;
import support.RxErrors;
import transforms.OutputTransforms;
import unnamed.LinkClickListener;


/**
 * One instance serves exactly one kind, though it implements all four interfaces; calling a method
 * that does not handle its kind either throws or, in combine, runs the launch-tracking body
 * against a target of the wrong type.
 */
public final class ActionMapper implements ConstraintChipGroup.Listener, IoFunction, Combiner, ObservableOnSubscribe {
    // Selects which of the bodies below this instance runs.
    public final int kind;
    /**
     * Typed as Object so one field can hold any collaborator; each case recovers the real type by
     * casting, so a constructor and its case must agree on the type.
     */
    public final Object target;

    /**
     * Each case casts o to the input type its kind expects, then checks both target and o with
     * Intrinsics, which throws before any stream is built if either is null.
     */
    @Override
    public Object apply2(Object o) {
        // Kinds 0, 9, 17 and 21 have constructors but no case here, so apply2 on them reaches the
        // default and throws.
        switch (this.kind) {
            // Builds the output stream for one LensCore: the processor's observed states and the
            // hide signal mapped to a hidden flag are paired, folded from an Absent seed, filtered
            // and mapped to outputs, then bound back to lensCore.
            case 2: {
                OutputsSource this$03 = (OutputsSource) this.target;
                LensCore lensCore = (LensCore) o;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(lensCore, "lensCore");
                Class<LensCoreError> errorType = LensCoreError.class;
                Observable states = lensCore.processor().observe().x0(LensMappers.SWITCH_TO_STATE);
                Absent<Object> absent = Absent.INSTANCE;
                // Both sources are given Absent.INSTANCE through o0, so the pairing and the later
                // HAS_VALUE filter can tell values that have not arrived yet from real ones.
                Observable combined = ReactiveUtilsKt.combinePairs(states.o0(absent),
                        this$03.hideSignal.r0(StateMappers.TO_HIDDEN_FLAG).o0(absent));
                Reducers accumulator = Reducers.ACCUMULATE;
                ConstantSupplier seed = new ConstantSupplier(absent);
                // RxErrors.guard receives the LensCoreError class and 0 with the finished chain;
                // whatever it does to errors applies to the whole chain, including
                // LensCoreFunction's step.
                return RxErrors.guard(errorType, 0, new dj<>(combined, seed, accumulator).z(LensPredicates.HAS_VALUE)
                        .r0(OutputTransforms.TO_OUTPUT).x0(new LensCoreFunction(lensCore, 0)));
            }
            // The target's second field must be an ExtensionCallback whose result, for input o, is
            // a ValueProvider holding a ShutterButton; any other shape fails at the casts.
            case 3: {
                ProviderFactory this$04 = (ProviderFactory) this.target;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                return ((ShutterButton) ((ValueProvider) ((ExtensionCallback) this$04.second).invoke(o)).get()).observeResults();
            }
            // Answers, as a boxed Boolean, whether the launch source behind a result is one of the
            // target's allowed sources.
            case 4: {
                ResultFilter this$05 = (ResultFilter) this.target;
                LensOrigin result2 = (LensOrigin) o;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullParameter(result2, "result");
                Set allowedSources = (Set) this$05.allowedSources;
                com.belrorix.camerakit.internal.a_2 launchSource;
                // Each of the three origin subtypes maps to one launch-source constant; for
                // example a CreativeOrigin checked against an allowed set holding only ORGANIC
                // gives false. Any other LensOrigin throws NoWhenBranchMatchedException instead of
                // returning false.
                if (result2 instanceof OrganicOrigin) {
                    launchSource = com.belrorix.camerakit.internal.a_2.ORGANIC;
                } else if (result2 instanceof CreativeOrigin) {
                    launchSource = com.belrorix.camerakit.internal.a_2.CREATIVE;
                } else {
                    if (!(result2 instanceof ShoppingOrigin)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    launchSource = com.belrorix.camerakit.internal.a_2.SHOPPING;
                }
                return allowedSources.contains(launchSource);
            }
            // Wraps one bitmap in a BitmapTask tied to the finder, then hands it to hj0 with 1 and
            // to q with the finder's detectorScheduler, so each incoming bitmap gets its own task.
            case 6: {
                FaceFinder this$06 = (FaceFinder) this.target;
                Bitmap bitmap = (Bitmap) o;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                BitmapTask task = new BitmapTask(this$06, bitmap);
                return new hj0<>(task, 1).q(this$06.detectorScheduler);
            }
            // Uses the same three-way origin split as kind 4, but returns a single holding the
            // matching action singleton instead of a flag; an unknown origin subtype throws here
            // too.
            case 7: {
                CameraEventBase this$07 = (CameraEventBase) this.target;
                OriginResult result3 = (OriginResult) o;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                Intrinsics.checkNotNullParameter(result3, "result");
                ScalarSingle action;
                if (result3 instanceof OrganicOrigin) {
                    action = new ScalarSingle<>(OrganicAction.INSTANCE);
                } else if (result3 instanceof CreativeOrigin) {
                    action = new ScalarSingle<>(CreativeAction.INSTANCE);
                } else {
                    if (!(result3 instanceof ShoppingOrigin)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    action = new ScalarSingle<>(ShoppingAction.INSTANCE);
                }
                return action;
            }
            // Builds, for each incoming model, a stream from the target's enabledSource and its
            // observed state, with ModelMapper kind 0 given that model to join them.
            case 8: {
                GatedComposer this$08 = (GatedComposer) this.target;
                LensBaseState model = (LensBaseState) o;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                Intrinsics.checkNotNullParameter(model, "model");
                // The observed state is given Boolean.FALSE through o0 before joining, so the join
                // has a flag to work with even before the store reports one.
                return Observable.C(this$08.enabledSource,
                        SharedUtils.observe(this$08.stateSource, this$08.store).o0(Boolean.FALSE),
                        new ModelMapper(model, 0));
            }
            // Turns a forwarding request into a stream of forwarded results; every other action
            // gets the NoForwarding singleton.
            case 10: {
                ActionForwarder this$09 = (ActionForwarder) this.target;
                ForwarderAction action = (ForwarderAction) o;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                Intrinsics.checkNotNullParameter(action, "action");
                Observable forwarded;
                if (action instanceof ForwardRequest) {
                    // Only events of class ForwardedResult are taken, mapped to forwarded events,
                    // and routed to the target's relay by RouteConsumer kind 0; the error and
                    // completion handlers passed to u do nothing.
                    Observable results = this$09.events.O(ForwardedResult.class).r0(LensMappers.TO_FORWARDED_EVENT);
                    Relay<ForwardedEvent> relay = this$09.relay;
                    RouteConsumer consumer = new RouteConsumer(relay, 0);
                    ValueConsumer<Object> onError = Functions.EMPTY_CONSUMER;
                    Action onComplete = Functions.EMPTY_ACTION;
                    // The routed stream is cast with castToType and given ForwardStarted.INSTANCE
                    // through o0; kind 14 repeats this shape for EventResult with RouteConsumer
                    // kind 1.
                    forwarded = ReactiveUtilsKt.castToType(results.u(consumer, onError, onComplete, onComplete))
                            .o0(ForwardStarted.INSTANCE);
                } else {
                    forwarded = NoForwarding.INSTANCE;
                }
                return forwarded;
            }
            // Only a ToggleControl is tied to the target's enabled flags, through a kind-12 mapper
            // that holds the model; any other ControlModel is passed on unchanged in a single.
            case 11: {
                ValueMapper this$010 = (ValueMapper) this.target;
                ControlModel model2 = (ControlModel) o;
                Intrinsics.checkNotNullParameter(this$010, "this$0");
                Intrinsics.checkNotNullParameter(model2, "model");
                return model2 instanceof ToggleControl ? this$010.enabledFlags.r0(new ActionMapper(model2))
                        : new ScalarSingle<>(model2);
            }
            // Receives each flag value for the model captured by kind 11; the model must be a
            // ToggleControl or the cast throws ClassCastException.
            case 12: {
                ControlModel model3 = (ControlModel) this.target;
                Boolean it3 = (Boolean) o;
                Intrinsics.checkNotNullParameter(model3, "$model");
                Intrinsics.checkNotNullParameter(it3, "it");
                ToggleControl toggle = (ToggleControl) model3;
                boolean enabled = it3;
                // The result is a fresh ToggleControl built only from the flag, so each flag value
                // yields a new control object rather than a change to the captured one.
                return new ToggleControl(enabled);
            }
            // Like kind 11, but every LensBaseState is tied to the target's enabled flags, here
            // through ModelMapper kind 1 holding the model.
            case 13: {
                ValueMapper this$011 = (ValueMapper) this.target;
                LensBaseState model4 = (LensBaseState) o;
                Intrinsics.checkNotNullParameter(this$011, "this$0");
                Intrinsics.checkNotNullParameter(model4, "model");
                return this$011.enabledFlags.r0(new ModelMapper(model4, 1));
            }
            // Mirrors kind 10 for events: an EventRequest yields EventResult values mapped by
            // EventMappers.TO_EVENT and routed to the target's relay through RouteConsumer kind 1,
            // marked with EventStarted; any other action gets NoEvents.
            case 14: {
                EventForwarder this$012 = (EventForwarder) this.target;
                EventAction action2 = (EventAction) o;
                Intrinsics.checkNotNullParameter(this$012, "this$0");
                Intrinsics.checkNotNullParameter(action2, "action");
                Observable forwarded;
                if (action2 instanceof EventRequest) {
                    Observable results = this$012.events.O(EventResult.class).r0(EventMappers.TO_EVENT);
                    Relay<RelayedEvent> relay = this$012.relay;
                    RouteConsumer consumer = new RouteConsumer(relay, 1);
                    ValueConsumer<Object> onError = Functions.EMPTY_CONSUMER;
                    Action onComplete = Functions.EMPTY_ACTION;
                    forwarded = ReactiveUtilsKt.castToType(results.u(consumer, onError, onComplete, onComplete))
                            .o0(EventStarted.INSTANCE);
                } else {
                    forwarded = NoEvents.INSTANCE;
                }
                return forwarded;
            }
            // Turns a player result into what the player should show, resolving each video URI
            // through the target's uriMapper callback.
            case 15: {
                ResultFilter this$013 = (ResultFilter) this.target;
                PlayerResult result4 = (PlayerResult) o;
                Intrinsics.checkNotNullParameter(this$013, "this$0");
                Intrinsics.checkNotNullParameter(result4, "result");
                Observable frames;
                // VideoEditsUpdated and VideoEditsLoaded are handled the same way, building a Play
                // from the mapped URI and the edits' start, end, rotation and muted values; the
                // two branches stay separate only because the types differ.
                if (result4 instanceof VideoEditsUpdated) {
                    VideoEditsUpdated updated = (VideoEditsUpdated) result4;
                    Play play = new Play((ContentUri) ((ExtensionCallback) this$013.uriMapper).invoke(updated.videoUri),
                            updated.edits.startPosition, updated.edits.endPosition, updated.edits.rotation,
                            updated.edits.muted);
                    frames = new ScalarSingle<>(play);
                } else if (result4 instanceof VideoEditsLoaded) {
                    VideoEditsLoaded loaded = (VideoEditsLoaded) result4;
                    Play play = new Play((ContentUri) ((ExtensionCallback) this$013.uriMapper).invoke(loaded.videoUri),
                            loaded.edits.startPosition, loaded.edits.endPosition, loaded.edits.rotation,
                            loaded.edits.muted);
                    frames = new ScalarSingle<>(play);
                } else if (result4 instanceof PositionSelected) {
                    PositionSelected selected = (PositionSelected) result4;
                    ShowFrame frame = new ShowFrame((ContentUri) ((ExtensionCallback) this$013.uriMapper).invoke(selected.videoUri),
                            selected.position);
                    frames = new ScalarSingle<>(frame);
                } else {
                    // Unlike kinds 4 and 7, an unrecognised result here is not an error: it yields
                    // y71.u.
                    frames = y71.u;
                }
                return frames;
            }
            // The target is read through its archiveResolveMode and forceReload fields;
            // checkNotNullExpressionValue throws if either is null before anything is combined.
            case 16: {
                Observable this$014 = (Observable) this.target;
                List lenses2 = (List) o;
                Intrinsics.checkNotNullParameter(this$014, "this$0");
                Intrinsics.checkNotNullParameter(lenses2, "lenses");
                g6_2 archiveResolveMode = (g6_2) this$014.archiveResolveMode;
                Intrinsics.checkNotNullExpressionValue(archiveResolveMode, "archiveResolveMode");
                g6_2 forceReload = (g6_2) this$014.forceReload;
                Intrinsics.checkNotNullExpressionValue(forceReload, "forceReload");
                PairCreator creator = PairCreator.INSTANCE;
                // The two values are combined through jw4 over PairCreator, then v is given a
                // LensPrefetcher built over the incoming lens list, so each list gets its own
                // prefetcher.
                return g6_2.l(new jw4<>(creator), archiveResolveMode, forceReload).v(new LensPrefetcher(lenses2, 0));
            }
            // Builds a LensCoreSession for each LensCore and returns a stream that starts once the
            // processor reports ready.
            case 18: {
                LensCoreBinder this$016 = (LensCoreBinder) this.target;
                LensCore lensCore2 = (LensCore) o;
                Intrinsics.checkNotNullParameter(this$016, "this$0");
                Intrinsics.checkNotNullParameter(lensCore2, "lensCore");
                // Lens states and the target's purposes are each built once per call; the same
                // objects are shared by the session and by ObservableFunction kind 0, so both read
                // the same streams.
                Observable states = lensCore2.processor().observe().r0(StateMappers.TO_LENS_STATE).c0().g(1).E0();
                Observable purposes = ((Observable) this$016.purposeSource).r0(Reducers.TO_SET).c0().g(1).E0();
                LensCoreSession session = new LensCoreSession(purposes, lensCore2, states);
                // Readiness is taken from a separate observe() call filtered by IS_READY, and its
                // result goes through ObservableFunction with states, then ForwardingFunction kind
                // 0 with the session.
                return lensCore2.processor().observe().z(LensPredicates.IS_READY).M(1L)
                        .v0(new ObservableFunction(states, 0)).x0(new ForwardingFunction(session, 0));
            }
            // Each incoming LensCore gets a new LensStateFlow that shares the factory's options
            // and callbacks.
            case 20: {
                LensStateFactory this$018 = (LensStateFactory) this.target;
                LensCore lensCore3 = (LensCore) o;
                Intrinsics.checkNotNullParameter(this$018, "this$0");
                Intrinsics.checkNotNullParameter(lensCore3, "lensCore");
                return new LensStateFlow(lensCore3, this$018.options, this$018.callbacks);
            }
            // Passes the model through unchanged, wrapped in a single so this kind fits where a
            // stream is expected.
            case 22: {
                ModelPassThrough this$019 = (ModelPassThrough) this.target;
                DisplayModel model5 = (DisplayModel) o;
                Intrinsics.checkNotNullParameter(this$019, "this$0");
                Intrinsics.checkNotNullParameter(model5, "model");
                return new ScalarSingle<>(model5);
            }
            // Looks up the media item an edit action names within the media of the shown result
            // captured at construction.
            case 23: {
                ShownResult shownResult = (ShownResult) this.target;
                EditMediaAction editMediaAction = (EditMediaAction) o;
                Intrinsics.checkNotNullParameter(shownResult, "$shownResult");
                Intrinsics.checkNotNullParameter(editMediaAction, "editMediaAction");
                // A linear search that stops at the first item whose id equals mediaId; for
                // example with ids a, b, c and mediaId b it stops at the second item.
                // Intrinsics.areEqual compares with equals and accepts null on either side.
                Iterator<MediaItem> iterator = shownResult.media.iterator();
                Object found;
                while (true) {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    if (Intrinsics.areEqual(((MediaItem) found).getId(), editMediaAction.mediaId)) {
                        break;
                    }
                }
                MediaItem item = (MediaItem) found;
                Observable request = null;
                if (item != null) {
                    EditRequested requested = new EditRequested(item);
                    request = new ScalarSingle<>(requested);
                }
                // No matching item yields y71.u rather than an error; a match yields a single
                // EditRequested carrying that item.
                return request == null ? y71.u : request;
            }
            // Gates a camera view model on the camera lifecycle: an active model follows the
            // lifecycle events, while the hidden model stays hidden.
            case 24: {
                LifecycleGate this$021 = (LifecycleGate) this.target;
                CameraViewModel viewModel = (CameraViewModel) o;
                Intrinsics.checkNotNullParameter(this$021, "this$0");
                Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                Observable gated;
                if (viewModel instanceof ActiveViewModel) {
                    // lifecycleEvents is a lazy-style holder read with getValue; each lifecycle
                    // value is handed to a kind-25 mapper that holds this particular active view
                    // model.
                    gated = ((Observable) this$021.lifecycleEvents.getValue()).r0(new ActionMapper(viewModel));
                } else {
                    // HiddenViewModel is a singleton compared by equality; any view model that is
                    // neither active nor that singleton throws NoWhenBranchMatchedException.
                    if (!Intrinsics.areEqual(viewModel, HiddenViewModel.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    gated = new ScalarSingle<>(viewModel);
                }
                return gated;
            }
            // Closed, closing and failed lifecycle states hide the view; any other state restores
            // the view model captured by kind 24, so for example a closing camera gives
            // HiddenViewModel and a later open state gives the active model back.
            case 25: {
                CameraViewModel viewModel2 = (CameraViewModel) this.target;
                CameraLifecycle cameraLifecycle = (CameraLifecycle) o;
                Intrinsics.checkNotNullParameter(viewModel2, "$viewModel");
                Intrinsics.checkNotNullParameter(cameraLifecycle, "cameraLifecycle");
                if (cameraLifecycle instanceof CameraClosed || cameraLifecycle instanceof CameraClosing
                        || cameraLifecycle instanceof CameraFailed) {
                    return HiddenViewModel.INSTANCE;
                }
                return viewModel2;
            }
            // While recording, clears the state of every carousel item except the selected one;
            // when not recording, or for any other view model type, the input is returned
            // unchanged.
            case 26: {
                ValueMapper this$022 = (ValueMapper) this.target;
                kotlin.Pair dstr_viewmodel_recording = (kotlin.Pair) o;
                Intrinsics.checkNotNullParameter(this$022, "this$0");
                Intrinsics.checkNotNullParameter(dstr_viewmodel_recording, "$dstr$viewModel$recording");
                CarouselViewModel viewModel3 = (CarouselViewModel) dstr_viewmodel_recording.getFirst();
                Boolean recording = (Boolean) dstr_viewmodel_recording.getSecond();
                Intrinsics.checkNotNullExpressionValue(recording, "recording");
                if (recording && viewModel3 instanceof CarouselModel) {
                    CarouselModel model6 = (CarouselModel) viewModel3;
                    List<CarouselItem> items = model6.items;
                    int selectedItemPosition = model6.selectedItemPosition;
                    // The selected item is looked up only when the position is inside the list;
                    // for example with three items, position 1 picks the second item, while -1 or
                    // 3 gives null, so every item is rebuilt.
                    CarouselItem selectedItem = selectedItemPosition >= 0 && items.size() > selectedItemPosition
                            ? items.get(selectedItemPosition) : null;
                    // collectionSizeOrDefault returns the list's size here because items is a
                    // Collection, so the new list is sized to hold every item.
                    ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (CarouselItem item : items) {
                        // The selected item is matched with equals, not by position, so every
                        // other item equal to it is also kept unchanged.
                        if (!Intrinsics.areEqual(item, selectedItem)) {
                            Objects.requireNonNull(item);
                            // Each of the five item types is rebuilt with its flags turned off
                            // while keeping its identity fields; for example an OriginalLensOption
                            // keeps only showIcon and gets false as its first flag.
                            if (item instanceof OriginalLensOption) {
                                boolean showIcon = ((OriginalLensOption) item).showIcon;
                                item = new OriginalLensOption(false, showIcon);
                            } else if (item instanceof LensModel) {
                                item = LensModel.copy$default((LensModel) item, null, false, false, null, false, null,
                                        null, null, null, false, 1019);
                            } else if (item instanceof UtilityLens) {
                                UtilityLens utilityLens = (UtilityLens) item;
                                ItemId id = utilityLens.id;
                                boolean isInLeftSide = utilityLens.isInLeftSide;
                                String contentDescription = utilityLens.contentDescription;
                                ContentUri iconUri = utilityLens.iconUri;
                                Intrinsics.checkNotNullParameter(id, "id");
                                Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
                                Intrinsics.checkNotNullParameter(iconUri, "iconUri");
                                item = new UtilityLens(id, isInLeftSide, false, contentDescription, iconUri);
                            } else if (item instanceof PlaceholderItem) {
                                item = PlaceholderItem.copy$default((PlaceholderItem) item, null, false, false, 3);
                            } else {
                                // Any item that is not one of the five known types throws
                                // NoWhenBranchMatchedException, which ends the mapping even if
                                // only one item is unknown.
                                if (!(item instanceof ActionButton)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                item = ActionButton.copy$default((ActionButton) item, null, null, false, null, false, 27);
                            }
                        }
                        list.add(item);
                    }
                    // The carousel model is copied with the rebuilt list in place of its items;
                    // items keep their order, so the selected position still points at the
                    // selected item.
                    viewModel3 = CarouselModel.copy$default(model6, false, list, 0, false, false, false, false, null, 244);
                }
                return viewModel3;
            }
            // The target is cast to DefaultCarouselUseCase even though it is used only as a
            // CarouselUseCase; a refresh re-reads the use case's outputs, and a reset emits
            // CarouselReset once.
            case 28: {
                CarouselUseCase this$024 = (DefaultCarouselUseCase) this.target;
                CarouselTrigger it6 = (CarouselTrigger) o;
                Intrinsics.checkNotNullParameter(this$024, "$carouselUseCase");
                Intrinsics.checkNotNullParameter(it6, "it");
                Observable outputs;
                // Outputs pass through s with ForwardingFunction kind 2 over the OutputSelector
                // singleton, then map through OutputMappers.TO_RESULT; any trigger other than
                // refresh or reset throws.
                if (it6 instanceof RefreshTrigger) {
                    Observable observed = this$024.observeOutputs();
                    OutputSelector selector = OutputSelector.INSTANCE;
                    outputs = observed.s(new ForwardingFunction(selector, 2)).r0(OutputMappers.TO_RESULT);
                } else {
                    if (!(it6 instanceof ResetTrigger)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    outputs = new ScalarSingle<>(CarouselReset.INSTANCE);
                }
                return outputs;
            }
            // default: kind 29 stays in ActionMapper.java.
            default:
                // The message carries the kind, so for example a kind-21 instance, which only
                // implements subscribe, fails here with "ActionMapper kind 21".
                throw new IllegalStateException("ActionMapper kind " + this.kind);
        }
    }

    /**
     * Merges two values: kind 9 compares two screen states, and every other kind runs the
     * launch-tracking body, which casts target to LensStateProvider.
     */
    @Override
    public Object combine(Object o, Object o2) {
        switch (this.kind) {
            case 9: {
                TransformOperator this$028 = (TransformOperator) this.target;
                ScreenState previous = (ScreenState) o;
                ScreenState current = (ScreenState) o2;
                Intrinsics.checkNotNullParameter(this$028, "this$0");
                Intrinsics.checkNotNullParameter(previous, "previous");
                Intrinsics.checkNotNullParameter(current, "current");
                // Fires only on a hidden-to-shown change: hidden then shown hands ScreenShownEvent
                // to the target's events through a, while shown then shown, or shown then hidden,
                // does nothing.
                if (previous instanceof ScreenHidden && current instanceof ScreenShown) {
                    this$028.events.a(ScreenShownEvent.INSTANCE);
                }
                // The current state is returned whether or not the event fired, so this step never
                // changes the states it sees.
                return current;
            }
            // Builds an optional analytics event from a launch result and the source of the action
            // that caused it.
            default: {
                LensStateProvider this$027 = (LensStateProvider) this.target;
                LaunchResult result = (LaunchResult) o;
                ActionSource actionSource = (ActionSource) o2;
                Intrinsics.checkNotNullParameter(this$027, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                Intrinsics.checkNotNullParameter(actionSource, "actionSource");
                c2_2 uiElement;
                // The action source is resolved first, so an unknown source throws
                // NoWhenBranchMatchedException even when the result would otherwise have produced
                // Absent.
                if (actionSource instanceof ModularCameraSource) {
                    uiElement = c2_2.MODULAR_CAMERA;
                } else if (actionSource instanceof BadgeSource) {
                    uiElement = c2_2.BADGE;
                } else {
                    if (!(actionSource instanceof CameraButtonSource)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    uiElement = c2_2.CAMERA_BUTTON;
                }
                OptionalValue event;
                // Opened and closed results each produce a Present event carrying the UI element
                // and the default launch context, with null in the first and last positions; any
                // other result gives Absent, so no event is recorded.
                if (result instanceof LensesOpened) {
                    LaunchContext context = LaunchContext.DEFAULT;
                    OpenedEvent opened = new OpenedEvent(null, uiElement, context, null);
                    event = new Present<>(opened);
                } else if (result instanceof LensesClosed) {
                    LaunchContext context = LaunchContext.DEFAULT;
                    ClosedEvent closed = new ClosedEvent(null, uiElement, context, null);
                    event = new Present<>(closed);
                } else {
                    event = Absent.INSTANCE;
                }
                return event;
            }
        }
    }

    /**
     * Gives the view to the emitter as soon as it is subscribed to, then registers
     * ViewCancelListener so cancelling the subscription reaches the view.
     */
    @Override
    public void subscribe(ObservableEmitter cx) {
        EmittingView view = (EmittingView) this.target;
        Intrinsics.checkNotNullParameter(view, "$view");
        Intrinsics.checkNotNullParameter(cx, "emitter");
        // The emitter must be a SafeSubscriber or the cast throws; the onNext call comes before
        // setCancellable, so the value is handed over before any cancel handling exists.
        SafeSubscriber emitter = (SafeSubscriber) cx;
        emitter.onNext(view);
        emitter.setCancellable(new ViewCancelListener(view));
    }

    public ActionMapper(DefaultCarouselUseCase carouselUseCase) {
        kind = 28;
        this.target = carouselUseCase;
    }

    public ActionMapper(CameraViewModel cameraViewModel) {
        kind = 25;
        this.target = cameraViewModel;
    }

    public ActionMapper(ControlModel controlModel) {
        kind = 12;
        this.target = controlModel;
    }

    public ActionMapper(ValueMapper valueMapper) {
        kind = 11;
        this.target = valueMapper;
    }

    /**
     * Takes the kind-13 body instead of kind 11; the LinkClickListener only selects this overload
     * and is not stored.
     */
    public ActionMapper(ValueMapper valueMapper, LinkClickListener linkClickListener) {
        kind = 13;
        this.target = valueMapper;
    }

    /**
     * Takes the kind-26 body; the ItemCallback only selects this overload, and the carousel body
     * reads nothing but the ValueMapper.
     */
    public ActionMapper(ValueMapper valueMapper, unnamed.ItemCallback itemCallback) {
        kind = 26;
        this.target = valueMapper;
    }

    public ActionMapper(OutputsSource outputsSource) {
        kind = 2;
        this.target = outputsSource;
    }

    public ActionMapper(EventForwarder eventForwarder) {
        kind = 14;
        this.target = eventForwarder;
    }

    public ActionMapper(GatedComposer gatedComposer) {
        kind = 8;
        this.target = gatedComposer;
    }

    public ActionMapper(LensCoreBinder lensCoreBinder) {
        kind = 18;
        this.target = lensCoreBinder;
    }

    /**
     * The Observable given here must expose archiveResolveMode and forceReload, since kind 16
     * reads both from it.
     */
    public ActionMapper(Observable itemSource) {
        kind = 16;
        this.target = itemSource;
    }

    public ActionMapper(LensStateFactory lensStateFactory) {
        kind = 20;
        this.target = lensStateFactory;
    }

    public ActionMapper(CameraEventBase cameraEventBase) {
        kind = 7;
        this.target = cameraEventBase;
    }

    public ActionMapper(LifecycleGate lifecycleGate) {
        kind = 24;
        this.target = lifecycleGate;
    }

    public ActionMapper(ProviderFactory providerFactory) {
        kind = 3;
        this.target = providerFactory;
    }

    /**
     * The single constructor that sets kind 9, which only combine handles.
     */
    public ActionMapper(TransformOperator stateWatcher) {
        kind = 9;
        this.target = stateWatcher;
    }

    public ActionMapper(FaceFinder faceFinder) {
        kind = 6;
        this.target = faceFinder;
    }

    public ActionMapper(EmittingView emittingView) {
        kind = 21;
        this.target = emittingView;
    }

    public ActionMapper(ResultFilter resultFilter) {
        kind = 4;
        this.target = resultFilter;
    }

    /**
     * Takes the kind-15 player body instead of the kind-4 launch-source filter; the
     * LinkClickListener only selects this overload.
     */
    public ActionMapper(ResultFilter resultFilter, LinkClickListener linkClickListener) {
        kind = 15;
        this.target = resultFilter;
    }

    public ActionMapper(ShownResult shownResult) {
        kind = 23;
        this.target = shownResult;
    }

    /**
     * The only constructor for kind 17; apply2 has no case for it, so the instance is used through
     * combine's default branch.
     */
    public ActionMapper(LensStateProvider launchTracker) {
        kind = 17;
        this.target = launchTracker;
    }

    public ActionMapper(ModelPassThrough modelPassThrough) {
        kind = 22;
        this.target = modelPassThrough;
    }

    public ActionMapper(ActionForwarder actionForwarder) {
        kind = 10;
        this.target = actionForwarder;
    }

    /**
     * Kind 0 has no case in apply2, combine or subscribe, so the back-press handler is only stored
     * here.
     */
    public ActionMapper(BackPressHandler backPressHandler) {
        kind = 0;
        this.target = backPressHandler;
    }
}
