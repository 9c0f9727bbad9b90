/*
 * One class serves as a stream mapping function, a reducer and a subscribe callback, and the int
 * kind fixed by the chosen constructor decides which body runs. The target field holds the object
 * that body works on, and each branch casts it to the type its constructor took. invoke turns one
 * stream value into a new stream or value for camera, badge, frame and debug flows. accumulate
 * folds editor actions into a list and reports per-kind counts as a custom event. subscribe hands
 * a view wrapper to the emitter and ties its cleanup to the subscription. Kind 16 builds a kind-17
 * instance to map its frame events.
 */
package app.lens2;

// Moved out of FlowLambda.java (stays on build/excluded.txt): invoke's cases 2, 3, 9, 12, 14-17,
// 19, 21, 24 and its default branch (kind 29), accumulate (kind 0, the Combiner side), subscribe (kind 6,
// the StreamOnSubscribe side), the constructors of those kinds (10 too) and the imports only they use.
// Each needs a class that is out of the build or found nowhere (ActionAccumulator, JsonObjectWrapper,
// LensesPresenter, PresenterStreams, BadgeVisibilityTransformer, ActionMarker, FrameEvent,
// ProviderFactory, ModelSource, LensComponent, LensDebugPresenter,
// LookProcessor, ItemFlow, OutputBinding, HolderProvider, ExternalControlFactory,
// FeatureHolder, SafeEmitter, StreamEmitter, CallbackDisposable ...).
// Kind 22 (BadgeVisibilityTransformer's mode-4 switchMap) went back to FlowLambda.java with its constructor
// and the EventVariantTag import; kind 8 (OutputsRegistry's text-input requests) with its
// constructor and the StringsKt import; kind 23 (LookProcessor); kind 9
// (LensesPresenter's outputs map).
// The original class header is kept below as it was; invoke's switch holds the moved cases.
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.belrorix.camerakit.internal.CameraFeature;
import com.belrorix.camerakit.internal.FeatureHolder;
import com.belrorix.camerakit.internal.LensDebugMode;
import com.belrorix.camerakit.internal.LensFunctions;
import com.belrorix.camerakit.internal.SubscribeUtils;
import com.belrorix.camerakit.internal.TraceRecorder;
import com.belrorix.camerakit.internal.Tracer;
import common.ReactiveUtilsKt;
import dispatch.SharedUtilsCases;
import app.support.MiscUtilsKt;
import unnamed.FilterVariantTag;
import unnamed.VariantTag;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class FlowLambda implements IoFunction, Combiner, StreamOnSubscribe {
    // Selects which lambda body runs; set by the constructor that was used.
    public final int kind;
    /**
     * Its runtime type depends on kind, and each branch casts it without a check. A kind paired
     * with the wrong target type throws ClassCastException when its body runs.
     */
    public final Object target;

    @Override
    public Object invoke(Object p1) {
        // Each branch first calls Intrinsics.checkNotNullParameter, which throws
        // NullPointerException naming the parameter, so a null target or argument fails before any
        // work is done.
        int kind = this.kind;
        switch (kind) {
            case 2:
                {
                    CameraLifecycleTransformer this$02 = (CameraLifecycleTransformer) this.target;
                    AbstractValueMapper viewModel = (AbstractValueMapper) p1;
                    Intrinsics.checkNotNullParameter(this$02, "this$0");
                    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                    // Only a NotAnimated model waits on upstream events. startWith puts the model
                    // ahead of the filtered, flat-mapped values, and firstElement keeps just the
                    // first emission. Any other model is wrapped as a one-value ScalarSingle at
                    // once.
                    return viewModel instanceof NotAnimated
                            ? this$02.upstreamStream.filter(LensFilterOperator.PREDICATE).flatMap(new EventUpdate(this$02, viewModel)).startWith(viewModel).firstElement()
                            : new ScalarSingle<>(viewModel);
                }
            case 3:
                {
                    ProviderFactory this$03 = (ProviderFactory) this.target;
                    Intrinsics.checkNotNullParameter(this$03, "this$0");
                    // Looks up a supplier for p1 through the secondary callback, reads it with
                    // get(), and returns that source's result stream.
                    return ((ResultSource) ((ValueSupplier3) ((ExtensionCallback) this$03.secondary).invoke(p1)).get()).observeResults();
                }
            case 12:
                {
                    BadgeVisibilityTransformer this$09 = (BadgeVisibilityTransformer) this.target;
                    SharedBaseHolder it3 = (SharedBaseHolder) p1;
                    Intrinsics.checkNotNullParameter(this$09, "this$0");
                    Intrinsics.checkNotNullParameter(it3, "it");
                    BadgeVisibilityFlow flow = (BadgeVisibilityFlow) (Disposable2) this$09.source;
                    // Stores the current time in milliseconds, from the injected time provider,
                    // under the badge-shown-from-action key. The value is returned as this
                    // mapping's result.
                    return flow.repository.edit()
                            .putLong(CameraFeature.LENS_CREATE_WITH_BADGE_SHOWN_FROM_ACTION_LAST_TIME_MILLIS,
                            flow.timeProvider.now(TimeUnit.MILLISECONDS)).apply();
                }
            case 14:
                {
                    HolderProvider this$011 = (HolderProvider) this.target;
                    AbstractHolder it4 = (AbstractHolder) p1;
                    Intrinsics.checkNotNullParameter(this$011, "this$0");
                    Intrinsics.checkNotNullParameter(it4, "it");
                    // The holder and the provider are wrapped in a task that the returned
                    // observable runs.
                    return new RunnableObservable2(new MultiTask2(it4, this$011));
                }
            case 15:
                {
                    ExternalControlFactory this$012 = (ExternalControlFactory) this.target;
                    AbstractSessionBase result2 = (AbstractSessionBase) p1;
                    Intrinsics.checkNotNullParameter(this$012, "this$0");
                    Intrinsics.checkNotNullParameter(result2, "result");
                    // Only a ShownState5 result subscribes to camera lifecycle events of KIND_2,
                    // each mapped to the empty producer. Every other result gives the empty
                    // observable.
                    return result2 instanceof ShownState5 ? this$012.cameraLifecycle.observe(DiffCallbackKind.KIND_2).map(LensFunctions.EMPTY_PRODUCER) : EmptyObservable3.EMPTY;
                }
            case 16:
                {
                    FrameSource2 this$013 = (FrameSource2) this.target;
                    ActionMarker action2 = (ActionMarker) p1;
                    Intrinsics.checkNotNullParameter(this$013, "this$0");
                    Intrinsics.checkNotNullParameter(action2, "action");
                    EventStream stream;
                    // Only an ActivateAction starts a frame stream. Any other action maps to
                    // NoneObservable, so nothing is emitted for it.
                    if (action2 instanceof ActivateAction) {
                        // Passing the action to the ActionMarker constructor builds a kind-17
                        // instance, which turns each FrameEvent into an ActionTriggered carrying
                        // this action's id.
                        EventStream frames = this$013.frameSubject.ofType(FrameEvent.class).map(new FlowLambda(action2));
                        Relay<FrameState> frameRelay = this$013.frameRelay;
                        // Each emitted value is also pushed to frameRelay through this consumer.
                        // Error and completion go to the empty callbacks.
                        RouteConsumer routeConsumer = new RouteConsumer(frameRelay, 10);
                        ItemConsumer<Object> emptyConsumer = FunctionDefaults.EMPTY_CONSUMER;
                        CompletionAction emptyAction = FunctionDefaults.EMPTY_ACTION;
                        ActivateAction activateAction;
                        // ActivatedEvent is emitted before any frame result and copies the
                        // action's id, action, title and description.
                        stream = ReactiveUtilsKt.castToType(frames.doOnEach(routeConsumer, emptyConsumer, emptyAction, emptyAction))
                                .startWith(new ActivatedEvent((activateAction = (ActivateAction) action2).actionId, activateAction.action, activateAction.title, activateAction.description));
                    } else {
                        stream = NoneObservable.INSTANCE;
                    }
                    return stream;
                }
            case 17:
                {
                    ActionMarker action3 = (ActionMarker) this.target;
                    FrameEvent it5 = (FrameEvent) p1;
                    Intrinsics.checkNotNullParameter(action3, "$action");
                    Intrinsics.checkNotNullParameter(it5, "it");
                    // The cast needs the stored target to be an ActivateAction. Case 16 builds
                    // this instance only after its instanceof check passes.
                    return new ActionTriggered(((ActivateAction) action3).actionId);
                }
            case 19:
                {
                    ProviderFactory this$015 = (ProviderFactory) this.target;
                    Boolean shown = (Boolean) p1;
                    Intrinsics.checkNotNullParameter(this$015, "this$0");
                    Intrinsics.checkNotNullParameter(shown, "shown");
                    Observable<Object> stream;
                    // Unboxing cannot throw here because the null check above already rejected a
                    // null Boolean.
                    if (shown) {
                        ModelMarker w = (ModelMarker) this$015.secondary;
                        MultiTask ec = new MultiTask(this$015);
                        ModelSource p = (ModelSource) w;
                        Objects.requireNonNull(p);
                        // When shown, the secondary value is read as a ModelSource and wrapped
                        // lazily with a task bound to the factory. When not shown, the stream is
                        // empty.
                        stream = SharedUtilsCases.wrapLazy(p, (ValueSupplier4<Boolean>) (ValueSupplier4) ec);
                    } else {
                        stream = EmptyObservable3.EMPTY;
                    }
                    return stream;
                }
            case 21:
                {
                    BadgeVisibilityTransformer this$017 = (BadgeVisibilityTransformer) this.target;
                    AbstractRequestBinding model2 = (AbstractRequestBinding) p1;
                    Intrinsics.checkNotNullParameter(this$017, "this$0");
                    Intrinsics.checkNotNullParameter(model2, "model");
                    EventStream stream;
                    // Only VisibleState3 and IgnoringSink2 are handled. Any other model throws
                    // NoWhenBranchMatchedException, as a Kotlin when over a sealed type would.
                    if (model2 instanceof VisibleState3) {
                        Iterable items = ((VisibleState3) model2).items;
                        ArrayList lensModels = new ArrayList<>();
                        // Keeps only LensModel items. For example, items [lensA, header, lensB]
                        // give [lensA, lensB].
                        for (Object item : items) {
                            if (item instanceof LensModel) {
                                lensModels.add(item);
                            }
                        }
                        ArrayList<LensId> lensIds = new ArrayList<>();
                        for (LensModel lensModel : (ArrayList<LensModel>) lensModels) {
                            CacheBase2 itemId = lensModel.id;
                            LensId lensId;
                            // Ids that are not LensId are dropped, so lensIds can be shorter than
                            // lensModels or even empty.
                            if (itemId instanceof LensId) {
                                lensId = (LensId) itemId;
                            } else {
                                lensId = null;
                            }
                            if (lensId != null) {
                                lensIds.add(lensId);
                            }
                        }
                        new LensIdFilter(lensIds);
                        Objects.requireNonNull((NoopListener) (Marker17) this$017.source);
                        // The model is emitted first. After the one-unit timer, the StateStore
                        // mapping (mode 1) emits a value derived from the same model.
                        stream = EmptyObservable3.EMPTY.timer(1L).map(new StateStore(model2, 1)).startWithValue(model2);
                    } else {
                        if (!Intrinsics.areEqual(model2, IgnoringSink2.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        stream = new ScalarSingle<>(model2);
                    }
                    return stream;
                }
            case 24:
                {
                    LensComponent this$021 = (LensComponent) this.target;
                    LensDebugMode debugMode = (LensDebugMode) p1;
                    Intrinsics.checkNotNullParameter(this$021, "this$0");
                    Intrinsics.checkNotNullParameter(debugMode, "debugMode");
                    // Lazily creates the debug presenter with double-checked locking.
                    Object cached = this$021.lensCoreFactoryCache;
                    // A LazyLock in the cache field marks a presenter that has not been built yet.
                    // After the first build the field holds the presenter, and later calls skip
                    // the lock.
                    if (cached instanceof LazyLock) {
                        synchronized (cached) {
                            // Re-reading the field inside the lock stops two threads that both saw
                            // the LazyLock from each building a presenter.
                            Object current = this$021.lensCoreFactoryCache;
                            if (current instanceof LazyLock) {
                                Observable<LensViewState> view = this$021.lensSource;
                                LensRequestApi debugUseCase = this$021.getLensCore();
                                CarouselTransformer<LensState, LensState> transformer = this$021.getTransformer();
                                SchedulerProvider2 schedulers = this$021.getSchedulers();
                                Intrinsics.checkNotNullParameter(view, "view");
                                Intrinsics.checkNotNullParameter(debugUseCase, "debugUseCase");
                                Intrinsics.checkNotNullParameter(transformer, "observableTransformer");
                                Intrinsics.checkNotNullParameter(schedulers, "qualifiedSchedulers");
                                LensDebugPresenter lensDebugPresenter = new LensDebugPresenter(view, debugUseCase, transformer, schedulers);
                                // This check runs before the field is overwritten, while it still
                                // holds the old LazyLock.
                                LazyLock.reentrantCheck(this$021.lensCoreFactoryCache, lensDebugPresenter);
                                this$021.lensCoreFactoryCache = lensDebugPresenter;
                                current = lensDebugPresenter;
                            }
                            Object previous = cached;
                            cached = current;
                        }
                    }
                    LensDebugPresenter lensDebugPresenter2 = (LensDebugPresenter) (CacheMarker) cached;
                    Objects.requireNonNull(lensDebugPresenter2);
                    // The presenter is emitted as a single value. The DispatchConsumer4 callback
                    // runs for each emission, using the requested debug mode and the component.
                    EventStream stream = ReactiveUtilsKt.fromSingleValue(lensDebugPresenter2);
                    DispatchConsumer4 dispatchConsumer = new DispatchConsumer4(debugMode, this$021);
                    ItemConsumer<Object> emptyConsumer = FunctionDefaults.EMPTY_CONSUMER;
                    CompletionAction emptyAction = FunctionDefaults.EMPTY_ACTION;
                    return stream.doOnEach(dispatchConsumer, emptyConsumer, emptyAction, emptyAction);
                }
            default:
                {
                    // Kind 29 from the PresenterStreams constructor lands here. The incoming
                    // stream is only null-checked, and the result is the session's state stream
                    // filtered to EmptyState26.
                    PresenterStreams this$025 = (PresenterStreams) this.target;
                    EventStream it10 = (EventStream) p1;
                    Intrinsics.checkNotNullParameter(this$025, "this$0");
                    Intrinsics.checkNotNullParameter(it10, "it");
                    return ((AssetEventSource) this$025.lensSession).state.ofType(EmptyState26.class);
                }
        }
    }

    @Override
    public Object accumulate(Object previousValue, Object event) {
        // A reducer over actions: previousValue is the list built so far, and the same list
        // instance is returned after it is changed in place.
        ActionAccumulator this$0 = (ActionAccumulator) this.target;
        List list = (List) previousValue;
        AbstractHolder4 action = (AbstractHolder4) event;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(list, "actions");
        Intrinsics.checkNotNullParameter(action, "action");
        // Volume, playback-position and rotate actions are only collected. Actions that match none
        // of these checks leave the list unchanged.
        if (action instanceof AdjustVolume || action instanceof AdjustPlaybackPosition || Intrinsics.areEqual(action, NoopScheduler.INSTANCE)) {
            list.add(action);
        } else if (Intrinsics.areEqual(action, NoneState2.INSTANCE) ? true : Intrinsics.areEqual(action, EmptyStateUnit.INSTANCE)) {
            // Reports how many actions of each kind were collected, then starts over.
            NotificationListener notificationListener = this$0.listener;
            JsonObjectWrapper jsonWrapper = new JsonObjectWrapper();
            // LinkedHashMap keeps keys in first-seen order, so the JSON properties follow the
            // order in which each kind first appeared.
            LinkedHashMap grouped = new LinkedHashMap<>();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                AbstractHolder4 item = (AbstractHolder4) element;
                String key;
                // Example: [mute, mute, trim] groups into mute_count with 2 entries and trim_count
                // with 1, which serializes as {"mute_count":2,"trim_count":1}.
                if (item instanceof AdjustVolume) {
                    if (((AdjustVolume) item).muted) {
                        key = "mute_count";
                    } else {
                        key = "unmute_count";
                    }
                } else if (item instanceof AdjustPlaybackPosition) {
                    key = "trim_count";
                } else if (item instanceof NoopScheduler) {
                    key = "rotate_count";
                } else {
                    key = "";
                }
                Object bucket = grouped.get(key);
                if (bucket == null) {
                    bucket = new ArrayList<>();
                    grouped.put(key, bucket);
                }
                ((List) bucket).add(element);
            }
            int capacity = MiscUtilsKt.growCapacity(grouped.size());
            LinkedHashMap counts = new LinkedHashMap<>(capacity);
            for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
                counts.put(entry.getKey(), ((List) entry.getValue()).size());
            }
            for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                jsonWrapper.putNumber((String) entry.getKey(), ((Number) entry.getValue()).intValue());
            }
            String jsonObject = jsonWrapper.toString();
            // Throws if toString returned null. The message quotes the Kotlin expression that
            // built the JSON.
            Intrinsics.checkNotNullExpressionValue(jsonObject, "JsonObject().apply {\n            actions.groupBy { it.toKey() }\n                .mapValues { it.value.size }\n                .forEach { (key, count) ->\n                    addProperty(key, count)\n                }\n        }.toString()");
            CustomEventData data = new CustomEventData("green_screen_video_editor", null, null, null, null, jsonObject, null, null, null, 478);
            notificationListener.accept(new OnLensCustomEvent(data));
            // Clearing after the report starts the next round from an empty list, so a repeated
            // end marker with no new actions reports an empty object.
            list.clear();
        }
        return list;
    }

    @Override
    public void subscribe(StreamEmitter emitter) {
        ValueStream viewWrapper = (ValueStream) this.target;
        Intrinsics.checkNotNullParameter(viewWrapper, "$view");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        SafeEmitter safeEmitter = (SafeEmitter) emitter;
        // The wrapper is emitted once at subscription time.
        safeEmitter.onNext(viewWrapper);
        ViewCallback callback = new ViewCallback(viewWrapper);
        // Binding the CallbackDisposable to the emitter ties the ViewCallback's cleanup to the
        // subscription, so disposing the subscription disposes the callback.
        SubscribeUtils.setDisposable(safeEmitter, new CallbackDisposable(callback));
    }

    public FlowLambda(FeatureHolder target) {
        kind = 10;
        this.target = target;
    }

    public FlowLambda(HolderProvider target) {
        kind = 14;
        this.target = target;
    }

    public FlowLambda(ActionAccumulator target) {
        kind = 0;
        this.target = target;
    }

    public FlowLambda(PresenterStreams target) {
        kind = 29;
        this.target = target;
    }

    public FlowLambda(LensComponent target) {
        kind = 24;
        this.target = target;
    }

    public FlowLambda(ProviderFactory target) {
        kind = 3;
        this.target = target;
    }

    /**
     * The tag is not stored. It only picks this overload, which sets kind 19 rather than the
     * single-argument constructor's kind 3.
     */
    public FlowLambda(ProviderFactory target, VariantTag tag) {
        kind = 19;
        this.target = target;
    }

    public FlowLambda(ActionMarker target) {
        kind = 17;
        this.target = target;
    }

    public FlowLambda(FrameSource2 target) {
        kind = 16;
        this.target = target;
    }

    public FlowLambda(CameraLifecycleTransformer target) {
        kind = 2;
        this.target = target;
    }

    public FlowLambda(ValueStream target) {
        kind = 6;
        this.target = target;
    }

    /**
     * The two BadgeVisibilityTransformer overloads differ only by the tag type: VariantTag gives
     * kind 12 and FilterVariantTag gives kind 21.
     */
    public FlowLambda(BadgeVisibilityTransformer target, VariantTag tag) {
        kind = 12;
        this.target = target;
    }

    public FlowLambda(BadgeVisibilityTransformer target, FilterVariantTag tag) {
        kind = 21;
        this.target = target;
    }

    public FlowLambda(ExternalControlFactory target) {
        kind = 15;
        this.target = target;
    }
}
