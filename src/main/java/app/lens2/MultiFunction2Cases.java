/*
 * MultiFunction2 is one class that stands in for many small callbacks: each constructor picks a
 * kind and stores one captured object as target, and the interface method that kind serves casts
 * target back to the type that constructor took. transform switches on kind, while findIndex,
 * combine, subscribe and requestGeoData each assume a single target type. Both fields are final
 * and set only by the constructors. An instance must therefore be used only through the method its
 * kind serves, because any other method casts target to a different type and throws
 * ClassCastException.
 */
package app.lens2;

// Moved out of MultiFunction2.java (stays on build/excluded.txt): its kinds 0-14 and 16-28 with their
// constructors, transform's cases for them, the other interface methods (mapTimestamp, findIndex, test,
// onEvent, combine, subscribe, requestGeoData) and the imports only they use. Each needs classes that
// are out of the build or found nowhere (d2_2, StreamEmitter, ItemStreamProvider,
// Detection.Result.Faces, ClickDebouncer, CallbackDispatcher, ViewStream, GestureProcessor ...).
// The original class header and the imports of the file are kept below as they were; transform's
// switch holds the moved cases.
// Kinds 19 and 26 went back to MultiFunction2.java with their constructors; so did kind 7 (TrackInfo's
// timestamp mapper for ProgressiveReaderSource) with mapTimestamp. Kind 2 (DefaultLensAudioProcessor's
// source attachment, the CompletableOnSubscribe side: onEvent) went back too, with its constructor.
// Kind 13 (test's default: a turned-off state matched to the turned-on state's action id) went back
// with its constructor; test's case 6 went back with its constructor.
// Kind 12 (a handler signal for the request's action lifecycle) went back with its constructor,
// its EventStream read as Observable (the reactive base; app.lens2.EventStream is another interface).
// Kind 14 (a core event paired with the captured lens id, event first: the pair LensFunction kind 10 reads)
// went back with its constructor, its generic ValuePair read as kotlin.Pair.
// Kind 8 (LensCarouselPresenter's camera use-case results mapped to carousel states) went back with its
// constructor.
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

import com.looksery.sdk.listener.GeoDataListener;
import com.belrorix.lenses.camera.startbutton.DefaultStartButtonView;
import app.support.RxUtilsKt;
import app.assets.AssetSource;
import dispatch.SharedUtilsCases;
import events.EventFilter;
import loader.AssetResultMapper;
import location.Detection;
import common.ReactiveUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Implementing all of these interfaces lets one instance be handed to whichever operator needs it,
 * but only the method that matches kind does meaningful work.
 */
public final class MultiFunction2 implements ItemPredicate, ItemCondition, Listener2, Combiner, EmitterSource, IoFunction, TimestampMapper, GeoDataListener {

    // Selects which captured function this instance implements.
    public final int kind;
    /**
     * Its runtime type is fixed by the constructor that also set kind, and every method casts it
     * back without checking.
     */
    public final Object target;

    /**
     * The result is three-valued: 1 when the candidate matches the target Format (kind 10), 0 when
     * it does not, and -1 when matches throws the caught exception.
     */
    @Override
    public int findIndex(Object element) {
        Format v = (Format) target;
        FormatMatcher candidate = (FormatMatcher) element;
        Pattern pattern = FormatPatterns.pattern;
        // Starting at -1 means a throw from matches leaves -1 as the answer, because the catch
        // block does not assign.
        int i = -1;
        try {
            i = candidate.matches(v) ? 1 : 0;
        } catch (com.belrorix.camerakit.internal.ca_2 unused) {
        }
        return i;
    }

    /**
     * This is a session-state reducer for kind 23. An active session counts actions, any other
     * result finishes it, and a finished session restarts on an action. For example,
     * ActiveState(2, 100) with ActionPerformed gives ActiveState(3, 100); ActiveState(3, 100) with
     * another result when the clock reads 160 seconds gives FinishedState(3, 60).
     */
    @Override
    public Object combine(Object sessionInput, Object result) {
        LazyOutputsSource v = (LazyOutputsSource) target;
        SessionState session = (SessionState) sessionInput;
        SessionResult result2 = (SessionResult) result;
        Intrinsics.checkNotNullParameter(v, "this$0");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(result2, "result");
        // The instanceof test is computed once so that the first two branches split the active
        // case on the result alone.
        boolean z = session instanceof ActiveState;
        if (z && (result2 instanceof ActionPerformed)) {
            ActiveState active = (ActiveState) session;
            return new ActiveState(active.actionCount + 1, active.startTimestampSeconds);
        }
        if (z && !(result2 instanceof ActionPerformed)) {
            ActiveState active2 = (ActiveState) session;
            // The duration is the current time in seconds minus the start second, both read from
            // the same clock through config.now.
            return new FinishedState(active2.actionCount, v.config.now(TimeUnit.SECONDS) - active2.startTimestampSeconds);
        }
        if ((session instanceof FinishedState) && (result2 instanceof ActionPerformed)) {
            // A new session counts this action as its first and starts its clock now.
            return new ActiveState(1, v.config.now(TimeUnit.SECONDS));
        }
        // This covers a finished session with a non-action result and any session that is neither
        // active nor finished.
        return LazyOutputsSource.EMPTY_STATE;
    }

    /**
     * The observable emits the view itself once and registers a cancellation. Kind 18 reads target
     * as an EventView, and every other kind takes the ConfigProvider path, which only kind 21
     * supplies.
     */
    @Override
    public void subscribe(EventEmitter observableEmitter) {
        Object view = target;
        if (kind == 18) {
            EventView v = (EventView) view;
            Intrinsics.checkNotNullParameter(v, "$view");
            Intrinsics.checkNotNullParameter(observableEmitter, "emitter");
            StreamEmitter bh = (StreamEmitter) observableEmitter;
            bh.emit(v);
            // The cancellation is set after the emit, so disposing the stream runs the
            // ViewCancelListener built from the same view.
            bh.setCancellation(new ViewCancelListener(v));
            return;
        }
        ConfigProvider v2 = (ConfigProvider) view;
        Intrinsics.checkNotNullParameter(v2, "$view");
        Intrinsics.checkNotNullParameter(observableEmitter, "emitter");
        StreamEmitter bh2 = (StreamEmitter) observableEmitter;
        bh2.emit(v2);
        // The object built from the view is wrapped in a RunnableCancellation and installed as the
        // emitter's disposable through DisposableHelper.set.
        androidx.appcompat.widget.e1_2 listener = new androidx.appcompat.widget.e1_2(v2);
        com.belrorix.camerakit.internal.DisposableHelper.set(bh2, new RunnableCancellation(listener));
    }

    /**
     * Serves kind 24: it logs a debug line, then publishes GEO_DATA_REQUESTED on the provider's
     * subject, so the geo request reaches that subject's subscribers.
     */
    @Override
    public void requestGeoData() {
        LocationProvider v = (LocationProvider) target;
        Intrinsics.checkNotNullParameter(v, "this$0");
        com.belrorix.camerakit.internal.CameraLogger.INSTANCE.debug("DefaultGeoDataProcessor");
        v.subject.publish(LensFeatureSingleton.GEO_DATA_REQUESTED);
    }

    /**
     * Each case casts target and input to the types its kind expects, checks them for null where
     * Intrinsics is called, and returns the mapped value or stream. A kind with no case falls to
     * the default branch.
     */
    @Override
    public Object transform(Object input) {
        switch (kind) {
            case 0: {
                LazyProvider3 v = (LazyProvider3) target;
                ReadyEvent jp = (ReadyEvent) input;
                Intrinsics.checkNotNullParameter(v, "this$0");
                Intrinsics.checkNotNullParameter(jp, "it");
                ((NotificationListener) v.fifth).accept(EmptyInstance.INSTANCE);
                NoOpProvider noOpProvider = (NoOpProvider) v.third;
                // requireNonNull makes a null third provider fail here with NullPointerException
                // before anything is subscribed.
                Objects.requireNonNull((LensFactory2) noOpProvider);
                EventStream hp = EmptyObservable3.EMPTY.ofType(BaseStreamHolder.class).take(1L);
                EventConsumer eventConsumer = new EventConsumer(v);
                ValueConsumer<Object> identity = StreamFunctions.IDENTITY;
                CompletionAction emptyAction = StreamFunctions.EMPTY_ACTION;
                // The value returned is whatever subscribe yields for an EventConsumer bound to v,
                // with identity error handling and empty completion actions. It takes at most one
                // BaseStreamHolder.
                return hp.subscribe(eventConsumer, identity, emptyAction, emptyAction);
            }
            case 1: {
                StatusListener2 v = (StatusListener2) target;
                EmptyState24 state = (EmptyState24) input;
                Intrinsics.checkNotNullParameter(v, "$favoritesHintUseCase");
                Intrinsics.checkNotNullParameter(state, "it");
                DefaultFavoritesHintUseCase gw = (DefaultFavoritesHintUseCase) v;
                // The input state only has to be non-null. The result is the use case's event
                // stream narrowed to EmptyFilter items.
                return gw.events.ofType(EmptyFilter.class);
            }
            case 27: {
                CarouselPresenter v = (CarouselPresenter) target;
                Intrinsics.checkNotNullParameter(v, "this$0");
                Intrinsics.checkNotNullParameter((EmptyState16) input, "it");
                // The presenter's internal flag alone picks between an idle state marked INTERNAL
                // and a deactivate event tagged with the presenter name.
                return v.internal ? new IdleState7(com.belrorix.camerakit.internal.u2_2.INTERNAL) : new DeactivateEvent("DefaultCarouselPresenter");
            }
            case 16: {
                Observable<Object> hp;
                LensFeatureStore v = (LensFeatureStore) target;
                Boolean enabled = (Boolean) input;
                Intrinsics.checkNotNullParameter(v, "this$0");
                Intrinsics.checkNotNullParameter(enabled, "enabled");
                // When the feature is off, the cache is not touched at all and an empty stream is
                // returned.
                if (enabled) {
                    Object cache = v.lensCache;
                    // This is double-checked lazy creation. While lensCache still holds the
                    // LazyLock placeholder, the code locks on that placeholder and checks again,
                    // so only one thread builds the ItemStreamProvider; later calls skip the lock
                    // once the field holds the provider.
                    if (cache instanceof LazyLock) {
                        synchronized (cache) {
                            Object current = v.lensCache;
                            if (current instanceof LazyLock) {
                                Observable<EventSink> observable2 = v.configurationProvider;
                                ImageTransform imageTransform = v.getBitmojiLens();
                                ViewModelTransformer<CarouselViewModel, CarouselViewModel> transformer = v.getWindowRectTransformer();
                                SchedulerProvider2 schedulers = v.getQualifiedSchedulers();
                                Intrinsics.checkNotNullParameter(observable2, "viewProvider");
                                Intrinsics.checkNotNullParameter(imageTransform, "useCase");
                                Intrinsics.checkNotNullParameter(transformer, "viewModelTransformer");
                                Intrinsics.checkNotNullParameter(schedulers, "qualifiedSchedulers");
                                ItemStreamProvider ny1 = new ItemStreamProvider(observable2, imageTransform, transformer, schedulers);
                                // reentrantCheck is given the placeholder and the new provider
                                // before the field is replaced.
                                LazyLock.reentrantCheck(v.lensCache, ny1);
                                v.lensCache = ny1;
                                current = ny1;
                            }
                            // Whether this thread built the provider or another one did, cache
                            // ends up holding the value now in lensCache.
                            cache = current;
                        }
                    }
                    ItemStreamProvider ny1 = (ItemStreamProvider) (StreamProvider) cache;
                    Objects.requireNonNull(ny1);
                    hp = ReactiveUtilsKt.fromSingleValue(ny1);
                } else {
                    hp = EmptyObservable3.EMPTY;
                }
                return hp;
            }
            case 25: {
                Detection.Result.Faces.Media media = (Detection.Result.Faces.Media) target;
                Iterable faces = (List) input;
                Intrinsics.checkNotNullParameter(media, "$media");
                Intrinsics.checkNotNullParameter(faces, "faces");
                // The list is presized to the faces' size, or 10 when the Iterable is not a
                // collection. Each face is paired with the same media, so three faces give three
                // MediaFace entries in input order.
                ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(faces, 10));
                Iterator iterator = faces.iterator();
                while (iterator.hasNext()) {
                    destination.add(new Detection.Result.Faces.MediaFace(media, (Detection.Result.Faces.Face) iterator.next()));
                }
                return destination;
            }
            case 22: {
                LensRepository v = (LensRepository) target;
                BaseValueProvider action2 = (BaseValueProvider) input;
                Intrinsics.checkNotNullParameter(v, "$lensRepository");
                Intrinsics.checkNotNullParameter(action2, "action");
                // All lenses are queried, filtered and mapped before the action is attached to
                // each emission through ActionMapper with flag 1.
                LensFlow lensFlow = v.query(AllCriteria.INSTANCE).filter(LensPredicates.INSTANCE).map(MultiKindOperator.KIND_16);
                return new SourceObservable<>(lensFlow, 0L).map(new ActionMapper(action2, 1));
            }
            case 3: {
                OutputHolder v = (OutputHolder) target;
                RemoteAssetAction action = (RemoteAssetAction) input;
                Objects.requireNonNull(v);
                // The request's source, asset id, avatar id, effect id, key and IV are unpacked
                // once and reused for the load, the result mapper and the fallback descriptor.
                RemoteAssetRequest remoteAssetRequest = action.remoteAssetRequest;
                AssetSource assetSource = remoteAssetRequest.assetSource;
                LensId uniqueId = remoteAssetRequest.assetId;
                CacheBase2 bitmojiId = remoteAssetRequest.avatarId;
                CacheBase2 reactionId = remoteAssetRequest.effectId;
                byte[] bArr = remoteAssetRequest.encryptionKey;
                byte[] bArr2 = remoteAssetRequest.encryptionIv;
                com.belrorix.camerakit.internal.d2_2 d2_2Var = (com.belrorix.camerakit.internal.d2_2) v.source;
                AssetResult assetResult = d2_2Var.a(assetSource, uniqueId, reactionId, bitmojiId, bArr, bArr2);
                AssetResult mappedResult = new TransformedResult<>(assetResult, SwitchableFunction.ASSET_MAPPER, 1)
                        .map(new AssetResultMapper(assetSource, uniqueId, bitmojiId, reactionId));
                RemoteAssetDescriptor descriptor = new RemoteAssetDescriptor(assetSource, uniqueId, bitmojiId, reactionId, AssetStates.DEFAULT);
                // If the mapped result is absent, the descriptor with AssetStates.DEFAULT is used
                // instead, and either value then passes through KIND_11.
                return mappedResult.orElse(new ConstantValue<>(descriptor)).map(MultiKindOperator.KIND_11);
            }
            case 4: {
                com.belrorix.camerakit.internal.d2_2 v = (com.belrorix.camerakit.internal.d2_2) target;
                LensAsset option = (LensAsset) input;
                Intrinsics.checkNotNullParameter(v, "this$0");
                Intrinsics.checkNotNullParameter(option, "it");
                ResourceLoader loader = v.a;
                // The asset is wrapped in an AssetRequestKey with DefaultTrimPolicy and a false
                // flag, and load's result is returned unchanged.
                return loader.load(new ResourceRequest2(new AssetRequestKey(option), DefaultTrimPolicy.INSTANCE, false));
            }
            case 5: {
                ProviderFactory v = (ProviderFactory) target;
                Boolean activated = (Boolean) input;
                Intrinsics.checkNotNullParameter(v, "this$0");
                Intrinsics.checkNotNullParameter(activated, "activated");
                Observable<Object> hp;
                // Only an activated flag builds the lazy stream over the secondary source with a
                // ComponentTask bound to v. False gives an empty stream.
                if (activated) {
                    ModelSource source = (ModelSource) v.secondary;
                    ComponentTask task = new ComponentTask(v);
                    ModelMarker marker = (ModelMarker) source;
                    Objects.requireNonNull(marker);
                    // The raw ValueSource cast lets the task be passed where a ValueSource of
                    // Boolean is expected.
                    hp = SharedUtilsCases.wrapLazy(marker, (ValueSource<Boolean>) (ValueSource) task);
                } else {
                    hp = EmptyObservable3.EMPTY;
                }
                return hp;
            }
            case 9: {
                ActionStateHolder v = (ActionStateHolder) target;
                CarouselAction action3 = (CarouselAction) input;
                Intrinsics.checkNotNullParameter(v, "this$0");
                Intrinsics.checkNotNullParameter(action3, "action");
                EventStream Observable;
                // A show-previews action yields a stream that starts with a content-previews
                // state. Every other action returns the shared default state stream.
                if (action3 instanceof ShowPreviewsAction) {
                    // A null previewSource throws NullPointerException here before the stream is
                    // built.
                    Objects.requireNonNull((PreviewSource) v.previewSource);
                    Observable = EmptyObservable3.EMPTY.map(SwitchedFunction.OP_14).startWith(new ContentPreviewsState(ContentPreviewsMode.INSTANCE));
                } else {
                    Observable = DefaultStateHolder.defaultState;
                }
                return Observable;
            }
            case 20: {
                HintHolder v = (HintHolder) target;
                Lens2 lens = (Lens2) input;
                Intrinsics.checkNotNullParameter(v, "this$0");
                Intrinsics.checkNotNullParameter(lens, "lens");
                CacheBase2 a = lens.descriptor.getId();
                // Only ids that are LensId produce a hint. Any other id type makes the lens yield
                // an empty stream.
                if (a instanceof LensId) {
                    HintState hint = v.createHint(lens.descriptor.getGroupId(), (LensId) a, true);
                    return new ScalarSingle<>(hint);
                }
                return EmptyObservable3.EMPTY;
            }
            case 17: {
                ClickDebouncer v = (ClickDebouncer) target;
                StartButton view = (StartButton) input;
                Intrinsics.checkNotNullParameter(v, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                // The view must be a DefaultStartButtonView, or this cast throws
                // ClassCastException. Its lazily held events are read before filtering.
                Object eventsObservable = ((DefaultStartButtonView) view).I.getValue();
                Intrinsics.checkNotNullExpressionValue(eventsObservable, "<get-events>(...)");
                // Events that pass EventFilter 7 are cast to AbstractPlaceholder and debounced
                // with the debouncer's timeout and unit on the logger's scheduler, so a burst of
                // taps emits only its last event.
                return ((EventStream) eventsObservable).filter(new EventFilter(7))
                        .map(new TypeMatcher<>(AbstractPlaceholder.class, 0))
                        .debounce(v.timeout, v.timeoutUnit, v.logger.scheduler());
            }
            case 28: {
                BaseComponent3 mVar = (BaseComponent3) target;
                ServiceProvider2 v = (ServiceProvider2) input;
                Intrinsics.checkNotNullParameter(mVar, "$input");
                Intrinsics.checkNotNullParameter(v, "it");
                // The provider's logger must be a LensCoreModule, and the captured input is handed
                // to its processor.
                return ((LensCoreModule) v.getLogger()).getProcessor().process(mVar);
            }
            case 11: {
                TimedFrameSource v = (TimedFrameSource) target;
                Boolean isRecording = (Boolean) input;
                Intrinsics.checkNotNullParameter(v, "this$0");
                Intrinsics.checkNotNullParameter(isRecording, "isRecording");
                // The recording flag is paired with the current millisecond time from startGate;
                // for example, true at 5000 ms gives the pair (true, 5000).
                Long startTimestampMillis = v.startGate.now(TimeUnit.MILLISECONDS);
                return new ValuePair<>(isRecording, startTimestampMillis);
            }
            default:
                // The default branch converts a Long count in target's TimeUnit to milliseconds;
                // for example, TimeUnit.SECONDS with 3 gives 3000.
                return ((TimeUnit) target).toMillis(((Long) input));
        }
    }

    /**
     * Each constructor fixes the kind that matches its argument's type. Kinds 10, 21, 23 and 24
     * are served by findIndex, subscribe, combine and requestGeoData rather than by transform.
     */
    public MultiFunction2(com.belrorix.camerakit.internal.d2_2 v) {
        this.kind = 4;
        this.target = v;
    }

    public MultiFunction2(ClickDebouncer debouncer) {
        this.kind = 17;
        this.target = debouncer;
    }

    public MultiFunction2(ProviderFactory v) {
        this.kind = 5;
        this.target = v;
    }

    public MultiFunction2(LensFeatureStore v) {
        this.kind = 16;
        this.target = v;
    }

    public MultiFunction2(OutputHolder outputHolder) {
        this.kind = 3;
        this.target = outputHolder;
    }

    public MultiFunction2(CarouselPresenter carouselPresenter) {
        this.kind = 27;
        this.target = carouselPresenter;
    }

    public MultiFunction2(HintHolder hintHolder) {
        this.kind = 20;
        this.target = hintHolder;
    }

    /**
     * Kind 10 has no case in transform, so calling transform on it would cast a Format to TimeUnit
     * in the default branch. It is meant for findIndex.
     */
    public MultiFunction2(Format type) {
        this.kind = 10;
        this.target = type;
    }

    public MultiFunction2(LazyProvider3 lazyProvider3) {
        this.kind = 0;
        this.target = lazyProvider3;
    }

    public MultiFunction2(LensRepository lensRepository) {
        this.kind = 22;
        this.target = lensRepository;
    }

    /**
     * Kind 21 reaches the non-EventView path of subscribe, which reads target as a ConfigProvider.
     */
    public MultiFunction2(ConfigProvider view) {
        this.kind = 21;
        this.target = view;
    }

    public MultiFunction2(ActionStateHolder actionStateHolder) {
        this.kind = 9;
        this.target = actionStateHolder;
    }

    public MultiFunction2(BaseComponent3 mVar) {
        this.kind = 28;
        this.target = mVar;
    }

    public MultiFunction2(EventView eventView) {
        this.kind = 18;
        this.target = eventView;
    }

    public MultiFunction2(StatusListener2 v) {
        this.kind = 1;
        this.target = v;
    }

    /**
     * Kind 24 is served by requestGeoData, which publishes on this provider's subject.
     */
    public MultiFunction2(LocationProvider locationProvider) {
        this.kind = 24;
        this.target = locationProvider;
    }

    public MultiFunction2(TimedFrameSource timedFrameSource) {
        this.kind = 11;
        this.target = timedFrameSource;
    }

    /**
     * Kind 23 is served by combine, which reads the config clock and EMPTY_STATE through this
     * source.
     */
    public MultiFunction2(LazyOutputsSource lazyOutputsSource) {
        this.kind = 23;
        this.target = lazyOutputsSource;
    }

    public MultiFunction2(Detection.Result.Faces.Media media) {
        this.kind = 25;
        this.target = media;
    }
}
