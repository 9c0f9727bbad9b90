package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.view.TextureView;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.looksery.sdk.Logger;
import com.looksery.sdk.listener.MetricsListener;
import com.looksery.sdk.listener.UserDataListener;
import kotlin.NoWhenBranchMatchedException;
import com.belrorix.lenses.common.EmittingLifecycleObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.support.MiscUtilsKt;
import app.support.RxUtilsKt;

// Its types 0, 2-24 and 26-29 (apply2's cases for them and the other interface methods: requestUserData,
// onNewLensMetrics, r), their constructors and the imports only they use were moved, with their
// lines, to MultiplexedCallbackCases.java (stays on build/excluded.txt): each needs classes that are
// out of the build or found nowhere (y43, cx2, ViewEventRouter, FavoriteActionUseCase, DeferredStream
// ...). This file keeps types 1 and 25 (25 was moved back with its constructor for
// SharedUtils.withQualifiedSchedulers), so it implements only IoFunction now. Move a type back with its
// constructor.
// Type 26 (CarouselCustomActionRepository's filter by ById) was moved back with its constructor; its
// case reads the CustomAction's id (param) and the ById criteria where the moved lines named CacheEntry.actionId and ActionById.
// Type 14 (WeakSubscriber's switchMap step for CarouselSeenStatusTransformer) was moved back with its
// constructor; its case names ScalarSingle where the moved lines named iw3, and casts the view model
// to VisibleState3 (the branch it is in) for ViewModelSeenUpdater.
// Type 6 (LensSessionController's metrics listener, which DispatchFunction variant 3 installs) was moved back
// with its constructor and onNewLensMetrics, so this class implements MetricsListener again; its ItemId.Companion.parse
// is CacheBase2.CACHE_SIZE_POOL.wrapValue (ItemId is CacheBase2) and onNext3 is onNext.
// Type 27 (ResultForwarder's user data listener, which DispatchFunction variant 9 installs) was moved back with its
// constructor and requestUserData, so this class implements UserDataListener again.
// Type 19 (LensOutputStream.observeFor's switchMap step for a trigger) was moved back with its constructor; its
// unit is UnitValue (ar3), its third trigger EmptyState17 and third result EmptyState15 (EventMapper's triggers).
// Type 21 (DisposingFactory's switchMap step over each lens core) was moved back with its constructor; its holder()
// is getCameraController(), its filter LensFilterOperator kind 21, its sink the disposal factory's inputs and C0 refCount.
// Types 5 (BadgeVisibilityFlow's badge age) and 8 (SessionBuilderImpl's preview outputs) were moved back with their
// constructors from BadgeShownAgeMapper and SessionOutputFunction, written copies.
// Type 7 (ActionHandler4's map of the lens list to the lenses status result) was moved back with its constructor;
// its action is ActionStart, its results LoadingState3 and DefaultSection (ActionHandler4's), where the moved lines
// named LensProcessorAction, LazyState3 and EmptyWrapper.
// Type 20 (SessionTrackerFactory's DAU/MAU gate) was moved back with its constructor; rv4 is Completable and ky.u
// (the alternative) NoOpWriter.INSTANCE, the completable that completes at once.
// Type 24 (ReactiveUtilsKt.fromSingleValue's emitter) was moved back with its constructor, from the
// written ResultSourceEmitter, and r's default branch for it as ObservableOnSubscribe.subscribe (cx2 is ObservableEmitter,
// bh0 SafeSubscriber, D isDisposed, l7_2.i DisposableHelper.set, c onNext, ar3.a UnitValue.INSTANCE).
// Types 3, 13, 15 and 17 (a view emitted once, then an ActionRunnable or a ViewCancelListener on the emitter) were
// moved back with their constructors; oh2 there is RunnableConsumer (the Action disposable, as in
// HttpResourceSubscriber), e setCancellable.
// Type 0 (a view's touch events routed through ViewEventRouter) came back with its constructor too.

/**
 * One class implements several callback interfaces. `type` picks the branch to run and `target`
 * holds the object that branch captured. Each constructor fixes `type` from its parameter's static
 * type, so the overload chosen at the call site decides the behaviour.
 */
public final class MultiplexedCallback implements IoFunction, MetricsListener, UserDataListener, ObservableOnSubscribe {
    /**
     * Each code from 0 to 29 is set by exactly one constructor. The method called must match the
     * code. `c` handles 0–2, 4, 5, 7–12, 14, 18–23, 25, 26, 28 and 29. `r` handles 3, 13, 15–17
     * and 24. `requestUserData` expects 27 and `onNewLensMetrics` expects 6. A mismatched pairing
     * hits a cast on `target` and throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public MultiplexedCallback(LoggerProvider loggerProvider) {
        type = 1;
        target = loggerProvider;
    }

    public MultiplexedCallback(SchedulerProvider2 schedulerProvider2) {
        type = 25;
        target = schedulerProvider2;
    }

    public MultiplexedCallback(CacheBase cacheBase) {
        type = 26;
        target = cacheBase;
    }

    public MultiplexedCallback(CarouselSeenStatusTransformer carouselSeenStatusTransformer) {
        type = 14;
        target = carouselSeenStatusTransformer;
    }

    public MultiplexedCallback(LensSessionController lensSessionController) {
        type = 6;
        target = lensSessionController;
    }

    public MultiplexedCallback(ResultForwarder resultForwarder) {
        type = 27;
        target = resultForwarder;
    }

    public MultiplexedCallback(DisposingFactory disposingFactory) {
        type = 21;
        target = disposingFactory;
    }

    public MultiplexedCallback(BaseMediaItem baseMediaItem) {
        type = 19;
        target = baseMediaItem;
    }

    public MultiplexedCallback(BadgeVisibilityFlow badgeVisibilityFlow) {
        type = 5;
        target = badgeVisibilityFlow;
    }

    public MultiplexedCallback(LensSession3 lensSession3) {
        type = 8;
        target = lensSession3;
    }

    public MultiplexedCallback(Completable completable) {
        type = 20;
        target = completable;
    }

    public MultiplexedCallback(ResultSource resultSource) {
        type = 24;
        target = resultSource;
    }

    public MultiplexedCallback(ConsumerOfEvents consumerOfEvents) {
        type = 0;
        target = consumerOfEvents;
    }

    public MultiplexedCallback(ProviderSource providerSource) {
        type = 3;
        target = providerSource;
    }

    public MultiplexedCallback(LensEventStream lensEventStream) {
        type = 13;
        target = lensEventStream;
    }

    public MultiplexedCallback(FrameSource3 frameSource3) {
        type = 15;
        target = frameSource3;
    }

    public MultiplexedCallback(OutputProvider outputProvider) {
        type = 17;
        target = outputProvider;
    }

    public MultiplexedCallback(LensProcessorBase lensProcessorBase) {
        type = 7;
        target = lensProcessorBase;
    }

    /**
     * Maps one input value to one result for the current type. Codes that `c` does not list fall
     * to the default branch, which casts `target` to DeferredStream.
     */
    @Override
    public Object apply2(Object obj) {
        switch (this.type) {
            case 0:
                {
                    ConsumerOfEvents consumerOfEvents = (ConsumerOfEvents) this.target;
                    View view = (View) obj;
                    Intrinsics.checkNotNullParameter(consumerOfEvents, "$originalTouchView");
                    Intrinsics.checkNotNull(view);
                    return new ViewEventRouter(consumerOfEvents, view);
                }
            case 20:
                {
                    Completable completable = (Completable) this.target;
                    Map configs = (Map) obj;
                    Intrinsics.checkNotNullParameter(completable, "$trackAndReport");
                    Intrinsics.checkNotNullParameter(configs, "configs");
                    Object configValue = configs.get("CAMERA_KIT_DAU_MAU_ENABLED");
                    // Only a Boolean TRUE under this key returns the completable. A missing key,
                    // FALSE, or a non-Boolean value such as the string "true" returns the
                    // alternative.
                    return Intrinsics.areEqual(configValue instanceof Boolean ? (Boolean) configValue : null, Boolean.TRUE) ? completable : NoOpWriter.INSTANCE;
                }
            case 1:
                {
                    LoggerProvider loggerProvider = (LoggerProvider) this.target;
                    kotlin.Pair pair = (kotlin.Pair) obj;
                    Intrinsics.checkNotNullParameter(loggerProvider, "this$0");
                    Intrinsics.checkNotNullParameter(pair, "$dstr$logLevel$logMessage");
                    Logger.LogLevel logLevel = (Logger.LogLevel) pair.getFirst();
                    String str = (String) pair.getSecond();
                    String name = logLevel.name();
                    com.belrorix.camerakit.internal.LogLevel logLevel2;
                    Intrinsics.checkNotNullParameter(name, "name");
                    // The SDK level is matched to the camera kit level by constant name. Only the
                    // first five constants are compared, and a name with no match among them falls
                    // back to DEBUG.
                    com.belrorix.camerakit.internal.LogLevel[] values = com.belrorix.camerakit.internal.LogLevel.values();
                    int i2 = 0;
                    while (true) {
                        if (i2 >= 5) {
                            logLevel2 = null;
                            break;
                        }
                        com.belrorix.camerakit.internal.LogLevel logLevel3 = values[i2];
                        if (Intrinsics.areEqual(logLevel3.name(), name)) {
                            logLevel2 = logLevel3;
                            break;
                        }
                        i2++;
                    }
                    if (logLevel2 == null) {
                        logLevel2 = com.belrorix.camerakit.internal.LogLevel.DEBUG;
                    }
                    // The timestamp is read when this mapping runs, not taken from the log
                    // message.
                    return new NativeLogEvent(loggerProvider.clock.now(TimeUnit.MILLISECONDS), logLevel2, str);
                }
            case 5:
                {
                    BadgeVisibilityFlow badgeVisibilityFlow = (BadgeVisibilityFlow) this.target;
                    Long l2 = (Long) obj;
                    Intrinsics.checkNotNullParameter(badgeVisibilityFlow, "this$0");
                    Intrinsics.checkNotNullParameter(l2, "lastShownTime");
                    DurationConverter clock = badgeVisibilityFlow.timeProvider;
                    TimeUnit timeUnit = TimeUnit.DAYS;
                    // TimeUnit.convert truncates the stored time to whole days: 86,399,999 ms is
                    // day 0 and 86,400,000 ms is day 1. The result is true when the clock's day
                    // count is at least 3 past that. For a stored day of 1, a clock at day 4 gives
                    // true and day 3 gives false. A stored time ahead of the clock always gives
                    // false.
                    return Boolean.valueOf((clock.convertDuration(timeUnit) - timeUnit.convert(l2.longValue(), TimeUnit.MILLISECONDS)) >= 3);
                }
            case 8:
                {
                    LensSession3 lensSession3 = (LensSession3) this.target;
                    TextureView textureView = (TextureView) obj;
                    Object cachePolicy = LensSession3.CACHE_POLICY;
                    Intrinsics.checkNotNullParameter(lensSession3, "$this_apply");
                    Intrinsics.checkNotNullParameter(textureView, "view");
                    return new SourceObservable2<>(new DispatchCallback(lensSession3, textureView));
                }
            case 14:
                {
                    CarouselSeenStatusTransformer carouselSeenStatusTransformer = (CarouselSeenStatusTransformer) this.target;
                    AbstractRequestBinding viewModel = (AbstractRequestBinding) obj;
                    Intrinsics.checkNotNullParameter(carouselSeenStatusTransformer, "this$0");
                    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                    // Visible view models are rebuilt from seenWhen. Ignoring ones are emitted
                    // unchanged, and any other kind throws.
                    if (viewModel instanceof VisibleState3) {
                        return carouselSeenStatusTransformer.seenWhen.r0(new ViewModelSeenUpdater((VisibleState3) viewModel, 0));
                    }
                    if (viewModel instanceof IgnoringSink2) {
                        return new ScalarSingle<>(viewModel);
                    }
                    throw new NoWhenBranchMatchedException();
                }
            case 25:
                {
                    SchedulerProvider2 schedulerProvider2 = (SchedulerProvider2) this.target;
                    AbstractImagePair event = (AbstractImagePair) obj;
                    Intrinsics.checkNotNullParameter(schedulerProvider2, "$qualifiedSchedulers");
                    Intrinsics.checkNotNullParameter(event, "event");
                    // A video recording emits 0 at once. Every other event uses the 200 ms timed
                    // source on the injected scheduler.
                    if (event instanceof VideoRecording) {
                        return Observable.just(Long.valueOf(0L));
                    }
                    return Observable.g0(200L, TimeUnit.MILLISECONDS, schedulerProvider2.scheduler());
                }
            case 26:
                {
                    CacheBase cacheBase = (CacheBase) this.target;
                    Iterable iterable = (List) obj;
                    Intrinsics.checkNotNullParameter(cacheBase, "$criteria");
                    Intrinsics.checkNotNullParameter(iterable, "actions");
                    // Entries are kept in input order when their actionId equals the criteria's
                    // customActionId. An empty list returns a new empty list without ever casting
                    // the criteria.
                    ArrayList arrayList = new ArrayList();
                    for (Object next : iterable) {
                        if (Intrinsics.areEqual(((CustomAction) next).param, ((ById) cacheBase).customActionId)) {
                            arrayList.add(next);
                        }
                    }
                    return arrayList;
                }
            case 19:
                {
                    BaseMediaItem baseMediaItem = (BaseMediaItem) this.target;
                    UnitValue unit = (UnitValue) obj;
                    Intrinsics.checkNotNullParameter(baseMediaItem, "$trigger");
                    Intrinsics.checkNotNullParameter(unit, "it");
                    // The unit input is ignored, and the trigger alone picks the pair. A trigger
                    // other than these three throws.
                    if (Intrinsics.areEqual(baseMediaItem, LensEmpty.INSTANCE)) {
                        return Observable.o(NoOpHolder3.INSTANCE, HiddenMarker.INSTANCE);
                    }
                    if (Intrinsics.areEqual(baseMediaItem, EmptyOption3.INSTANCE)) {
                        return Observable.o(EmptyBody.INSTANCE, HiddenMarker.INSTANCE);
                    }
                    if (Intrinsics.areEqual(baseMediaItem, EmptyState17.INSTANCE)) {
                        return Observable.o(EmptyState15.INSTANCE, HiddenMarker.INSTANCE);
                    }
                    throw new NoWhenBranchMatchedException();
                }
            case 7:
                {
                    LensProcessorBase lensProcessorBase = (LensProcessorBase) this.target;
                    List list = (List) obj;
                    Intrinsics.checkNotNullParameter(lensProcessorBase, "$action");
                    Intrinsics.checkNotNullParameter(list, "lenses");
                    if (list.isEmpty()) {
                        // The cast verifies the action's concrete type
                        ActionStart action = (ActionStart) lensProcessorBase;
                        return new LoadingState3(null);
                    }
                    return DefaultSection.INSTANCE;
                }
            case 21:
                {
                    DisposingFactory disposingFactory = (DisposingFactory) this.target;
                    ServiceProvider2 lensCore = (ServiceProvider2) obj;
                    Intrinsics.checkNotNullParameter(disposingFactory, "this$0");
                    Intrinsics.checkNotNullParameter(lensCore, "it");
                    Observable outputs = lensCore.getCameraController().getOutputs();
                    Intrinsics.stringPlus("outputs, core=", lensCore.hashCode());
                    Observable filtered = outputs.r0(LensFilterOperator.KIND_21);
                    ValueConsumer<BaseProvider> sink = disposingFactory.disposalFactory.getInputs();
                    ValueConsumer<Object> onError = Functions.EMPTY_CONSUMER;
                    Action action = Functions.EMPTY_ACTION;
                    return filtered.u(sink, onError, action, action).u0().refCount(1, disposingFactory.disposalDelay, disposingFactory.disposalDelayUnit, disposingFactory.scheduler.scheduler());
                }
        }
        // The other types were moved with their lines to MultiplexedCallbackCases.java, so no other type is built.
        throw new IllegalStateException("MultiplexedCallback type " + this.type);
    }

    /**
     * Valid only for type 6. Metrics whose id does not parse to a LensId are dropped.
     */
    @Override
    public void onNewLensMetrics(String str, MetricsListener.Stats stats) {
        LensSessionController controller = (LensSessionController) this.target;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(stats, "stats");
        com.belrorix.camerakit.internal.CameraLogger logger = com.belrorix.camerakit.internal.CameraLogger.INSTANCE;
        stats.toString();
        logger.debug("EventListenerProfiler");
        CacheBase2 itemId = CacheBase2.CACHE_SIZE_POOL.wrapValue(str);
        if (itemId instanceof LensId) {
            LensObserver2 events = controller.events;
            LensId lensId = (LensId) itemId;
            // Every Stats getter is passed by position, so this order must match the LensMetrics
            // constructor's parameter order.
            events.onNext(new LensMetrics(lensId, stats.getLensFrame(), stats.getLensFrameWarm(), stats.getLensFrameStartup(),
                    stats.getLensGPUFrame(), stats.getLensGPUFrameWarm(), stats.getLensTrackingTime(),
                    stats.getLensEngineTime(), stats.getLensScriptTime(), stats.getRatioSlowFrames(),
                    stats.getLensLoadTime(), stats.getLensLoadTimeAndFiveFrames(),
                    stats.getLensLoadTimeAndTwentyFrames(), stats.getLensUnloadTime(), stats.getLensFps(),
                    stats.getLensFpsWarm(), stats.getLensFrameStdDev(), stats.getLensFrameStdDevWarm(),
                    stats.getLensFirstFrame(), stats.getRecording(), stats.getFastDnnLibDNNInferenceTime(),
                    stats.getFastDnnGPUInferenceTime(), stats.getFastDnnOtherAcceleratorInferenceTime()));
        }
    }

    /**
     * Valid only for type 27. The target is cast without checking the type.
     */
    @Override
    public void requestUserData() {
        ResultForwarder resultForwarder = (ResultForwarder) this.target;
        Intrinsics.checkNotNullParameter(resultForwarder, "this$0");
        resultForwarder.outputs.c(InstanceHolder2.INSTANCE);
    }

    /**
     * Sets up one emitter for the current type. Type 16 has its case in MultiplexedCallbackCases.java;
     * the default branch expects a ResultSource (type 24).
     */
    @Override
    public void subscribe(ObservableEmitter emitter) {
        switch (this.type) {
            case 3:
                {
                    ProviderSource providerSource = (ProviderSource) this.target;
                    Intrinsics.checkNotNullParameter(providerSource, "$view");
                    Intrinsics.checkNotNullParameter(emitter, "emitter");
                    SafeSubscriber emitterImpl = (SafeSubscriber) emitter;
                    // Types 3 and 13 emit the view and then hand an ActionRunnable to the emitter.
                    // Types 15 and 17 pass a ViewCancelListener instead.
                    emitterImpl.onNext(providerSource);
                    ActionRunnable runnable = new ActionRunnable(providerSource);
                    com.belrorix.camerakit.internal.DisposableHelper.set(emitterImpl, new RunnableConsumer(runnable));
                    return;
                }
            case 13:
                {
                    LensEventStream lensEventStream = (LensEventStream) this.target;
                    Intrinsics.checkNotNullParameter(lensEventStream, "$view");
                    Intrinsics.checkNotNullParameter(emitter, "emitter");
                    SafeSubscriber emitterImpl = (SafeSubscriber) emitter;
                    emitterImpl.onNext(lensEventStream);
                    ActionRunnable runnable = new ActionRunnable(lensEventStream);
                    com.belrorix.camerakit.internal.DisposableHelper.set(emitterImpl, new RunnableConsumer(runnable));
                    return;
                }
            case 15:
                {
                    FrameSource3 frameSource3 = (FrameSource3) this.target;
                    Intrinsics.checkNotNullParameter(frameSource3, "$view");
                    Intrinsics.checkNotNullParameter(emitter, "emitter");
                    SafeSubscriber emitterImpl = (SafeSubscriber) emitter;
                    emitterImpl.onNext(frameSource3);
                    emitterImpl.setCancellable(new ViewCancelListener(frameSource3));
                    return;
                }
            case 17:
                {
                    OutputProvider outputProvider = (OutputProvider) this.target;
                    Intrinsics.checkNotNullParameter(outputProvider, "$view");
                    Intrinsics.checkNotNullParameter(emitter, "emitter");
                    SafeSubscriber emitterImpl = (SafeSubscriber) emitter;
                    emitterImpl.onNext(outputProvider);
                    emitterImpl.setCancellable(new ViewCancelListener(outputProvider));
                    return;
                }
            default:
                {
                    ResultSource resultSource = (ResultSource) this.target;
                    Intrinsics.checkNotNullParameter(resultSource, "this$0");
                    Intrinsics.checkNotNullParameter(emitter, "emitter");
                    SafeSubscriber emitterImpl = (SafeSubscriber) emitter;
                    // Nothing is attached or emitted when D() is true.
                    if (!emitterImpl.isDisposed()) {
                        com.belrorix.camerakit.internal.DisposableHelper.set(emitterImpl, resultSource.getController());
                        emitterImpl.onNext(UnitValue.INSTANCE);
                    }
                    return;
                }
        }
    }
}
