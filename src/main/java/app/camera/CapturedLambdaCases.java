/*
 * One class stands in for several lambdas: each constructor fixes kind, and first to fourth hold
 * the captured values. Each interface method casts those fields to the types its body expects. An
 * instance is therefore only usable through the method matching the constructor that built it; any
 * other method hits a ClassCastException or a failed null check. map is the only method that
 * switches on kind: it handles kinds 3 to 7 and sends every other kind to the lens launch-data
 * check. apply, subscribeSingle, subscribeCompletable, attachCompleter and then ignore kind.
 */
package app.camera;

// Moved out of CapturedLambda.java (stays on build/excluded.txt): every kind but 9, that is apply,
// subscribeSingle, map, subscribeCompletable, attachCompleter and then with their constructors and the
// interfaces they implement. Each needs the core.* names, found nowhere in the tree (ConfigStub,
// GrpcCofConfigurationMapProvider, FilterController, FlipEvent, TriggerSignal, Stopwatch ...). Kind 9
// (LiveDataFactory's subscribe) stays in CapturedLambda.java. The original imports and class header
// are kept below as they were.

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import android.database.sqlite.SQLiteDatabase;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.belrorix.camerakit.internal.MediaCategory;
import com.belrorix.camerakit.internal.i7_2;
import com.belrorix.camerakit.internal.DisposableHelper;
import com.belrorix.camerakit.internal.r66;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import core.ActionCallback;
import core.ActionSubscription;
import core.AlwaysTrue;
import core.AppInfo;
import core.ApplyResult;
import core.AssetRequest;
import core.AssetResult;
import core.CallableSingle;
import core.Callbacks;
import core.CarouselAction;
import core.CarouselState;
import app.lens2.CarouselTransformer;
import app.lens2.SchedulerProvider2;

import core.ClearRequest;
import core.CompletableSink;
import core.CompletableSubscribe;
import core.ConfigMethods;
import core.ConfigRequest;
import core.ConfigRequestBuilder;
import app.lens2.ConfigResponse;
import core.ConfigResult;
import core.ConfigStub;
import core.ErrorLogger;
import core.ErrorMapper;
import core.ErrorMappingSingle;
import core.FilterController;
import app.lens2.FilterInfo;
import core.FilterResult;
import core.FilterTurnOffMapper;
import core.FlipEvent;
import core.GrpcCofConfigurationMapProvider;
import core.GrpcStub;
import core.HttpRequest;
import core.HttpResponse;
import core.Identifier;
import core.InitiatedEvent;
import core.InitiatedMapper;
import core.JustSingle;
import core.JustStream;
import core.LaunchDataCache;
import core.LaunchDataStore;
import core.Lens;
import core.LensApplied;
import core.LensProcessor;
import app.lens2.LibraryInfo;
import core.LoadRequest;
import core.Mapping;
import core.Maps;
import core.ModeHolder;
import core.Preset;
import core.PresetRepository;
import core.PresetRequest;
import core.PresetsCleared;
import core.PresetsReady;
import core.ProtobufEndpoint;
import core.PublishMapper;
import core.PublishTransformer;
import app.lens2.Relay;
import core.RelayConsumer;
import core.ReloadRequest;
import core.RemoveEmitterTask;
import core.ReplayCompleteAction;
import core.ReplayConsumer;
import core.ReplayErrorHandler;
import core.ReplayNonConsumedObservableTransformer;
import core.RequestCallable;
import core.RequestFilter;
import core.ResponseTransformer;
import core.ResponseTypes;
import app.lens2.RpcCalls;
import app.lens2.RpcChannel;
import core.RpcOptions;
import core.ServiceStub;
import core.SingleSink;
import core.SingleStream;
import core.SingleSubscribe;
import core.SinkBase;
import core.Stopwatch;
import core.Stream;
import core.StreamSink;
import core.StreamSinkBase;
import core.StreamSubscribe;
import core.StringId;
import core.SubscribedFlag;
import core.Subscription;
import core.TriggerSignal;
import core.TriggerStream;
import core.Triggers;
import core.Tuple;
import core.ValueCaseMapping;
import core.ValueHandler;

public final class CapturedLambda implements futures.FutureAdapter.Resolver, persistence.EventStore.Function, tasks.Continuation, CompletableSubscribe, SingleSubscribe, Mapping, StreamSubscribe {
    // Selects which captured lambda body runs; the other fields hold its captured values.
    public final int kind;
    /**
     * The four capture slots are final and set only by the constructors. Their runtime types
     * differ per kind, so each reader must cast them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Runs sql on the database passed in and turns the cursor into ClientMetrics through a
     * MetricsReader built from the store, the counts map and the metrics builder. The query is
     * given an empty argument array, so sql must already be complete, with no placeholders. A null
     * store fails with NullPointerException before the query runs.
     */
    @Override
    public Object apply(Object input) {
        persistence.EventStore store = (persistence.EventStore) first;
        String sql = (String) this.second;
        Map counts = (Map) this.third;
        metrics.ClientMetrics.Builder builder = (metrics.ClientMetrics.Builder) this.fourth;
        SQLiteDatabase database = (SQLiteDatabase) input;
        format.Encoding defaultEncoding = persistence.EventStore.defaultEncoding;
        Objects.requireNonNull(store);
        return (metrics.ClientMetrics) persistence.EventStore.withCursor(database.rawQuery(sql, new String[0]), new callbacks.MetricsReader(store, counts, builder));
    }

    /**
     * Fetches remote configuration with a blocking unary gRPC call and emits it to the sink as a
     * key-to-value map. The call blocks the subscribing thread until the server answers or fails.
     */
    @Override
    public void subscribeSingle(SingleSink sink) {
        GrpcCofConfigurationMapProvider provider = (GrpcCofConfigurationMapProvider) first;
        GrpcStub stub = (ConfigStub) this.second;
        LibraryInfo libraryInfo = (LibraryInfo) this.third;
        AppInfo applicationInfo = (AppInfo) this.fourth;
        Intrinsics.checkNotNullParameter(provider, "this$0");
        Intrinsics.checkNotNullParameter(stub, "$stub");
        Intrinsics.checkNotNullParameter(libraryInfo, "$libraryInfo");
        Intrinsics.checkNotNullParameter(applicationInfo, "$applicationInfo");
        Intrinsics.checkNotNullParameter("GrpcCofConfigurationMapProvider", "tag");
        try {
            Stopwatch stopwatch = provider.stopwatch;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            stopwatch.elapsed(unit);
            Intrinsics.stringPlus("LOOK:", "GrpcCofConfigurationMapProvider.getPlaceholderConfig");
            // The request asks for the CAMERA_KIT_CORE and LENS_CORE owners, the library version,
            // the app id and a false flag. Each setter is preceded by copyOnWrite, as
            // protobuf-lite builders need before their instance is written to.
            ConfigRequestBuilder requestBuilder = ConfigRequest.newBuilder();
            List owners = util.Utils.listOf(new i7_2[]{i7_2.CAMERA_KIT_CORE, i7_2.LENS_CORE});
            requestBuilder.copyOnWrite();
            ConfigRequest.setOwners((ConfigRequest) requestBuilder.instance, owners);
            int version = (int) libraryInfo.version;
            requestBuilder.copyOnWrite();
            ConfigRequest.setVersion((ConfigRequest) requestBuilder.instance, version);
            String appId = applicationInfo.appId;
            requestBuilder.copyOnWrite();
            ConfigRequest.setAppId((ConfigRequest) requestBuilder.instance, appId);
            requestBuilder.copyOnWrite();
            ConfigRequest.setFlag((ConfigRequest) requestBuilder.instance, false);
            ConfigRequest request = (ConfigRequest) requestBuilder.build();
            // Uses the stub's own channel and options. An r66 thrown here skips the rest and lands
            // in the catch below.
            ConfigResponse response = RpcCalls.blockingUnaryCall((RpcChannel) stub.channel, ConfigMethods.getConfigsMethod(), (RpcOptions) stub.options, request);
            provider.stopwatch.elapsed(unit);
            Iterable iterable = response.getConfigResultsList();
            Intrinsics.checkNotNull(iterable, "response.configResultsList");
            ArrayList entries = new ArrayList<>();
            // Only results that carry a value of a supported type become entries. The map can
            // therefore hold fewer entries than the response has results.
            for (ConfigResult result : (Iterable<ConfigResult>) iterable) {
                boolean hasValue = result.hasValue();
                Tuple entry = null;
                if (hasValue) {
                    int valueCase = result.getValue().getValueCase();
                    Object value;
                    // A value case of 0 (no value set) goes straight to -1. Any other case is
                    // reduced by one through a_2.q and looked up in ValueCaseMapping.cases; for
                    // example, case 3 reads cases[2]. Branches -1, 7, 8 and 9 give no value. A
                    // table entry outside -1 to 9 throws NoWhenBranchMatchedException, which the
                    // r66 handler does not catch, so it leaves the method.
                    switch (valueCase == 0 ? -1 : ValueCaseMapping.cases[androidx.camera.core.a_2.q(valueCase)]) {
                        case -1:
                        case 7:
                        case 8:
                        case 9:
                            value = null;
                            break;
                        case 1:
                            value = result.getValue().getBoolValue();
                            break;
                        case 2:
                            value = result.getValue().getIntValue();
                            break;
                        case 3:
                            value = result.getValue().getFloatValue();
                            break;
                        case 4:
                            value = result.getValue().getDoubleValue();
                            break;
                        case 5:
                            value = result.getValue().getStringValue();
                            break;
                        case 6:
                            value = result.getValue().getBytesValue();
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // A result whose value came out null is dropped and adds no key.
                    if (value != null) {
                        String key = result.getKey();
                        entry = new Tuple<>(key, value);
                    }
                }
                if (entry != null) {
                    entries.add(entry);
                }
            }
            Map map = Maps.toMap(entries);
            map.size();
            Intrinsics.checkNotNullParameter("GrpcCofConfigurationMapProvider", "tag");
            sink.success(map);
        } catch (r66 e) {
            Intrinsics.stringPlus("Failure while getting configs due to: ", e.getMessage());
            Intrinsics.checkNotNullParameter("GrpcCofConfigurationMapProvider", "tag");
            sink.success(MapsKt.emptyMap());
        }
    }

    /**
     * Dispatches on kind. Cases 3 to 7 build new values or streams, and every other kind returns a
     * Boolean from the launch-data check.
     */
    @Override
    public Object map(Object input) {
        int kind = this.kind;
        boolean matches = true;
        switch (kind) {
            case 3:
                {
                    // Combines the captured flip event, lenses, transformer and additional actions
                    // with the (action, favoritesInCarouselEnabled) pair from the input into a
                    // CarouselState. The checks throw on any null part, and the Boolean is
                    // unboxed.
                    FlipEvent flipEvent = (FlipEvent) first;
                    List lenses = (List) this.third;
                    CarouselTransformer transformer = (CarouselTransformer) this.second;
                    List additionalActions = (List) this.fourth;
                    Tuple pair = (Tuple) input;
                    Intrinsics.checkNotNullParameter(transformer, "$transformer");
                    Intrinsics.checkNotNullParameter(pair, "$dstr$action$favoritesInCarouselEnabled");
                    CarouselAction action = (CarouselAction) pair.first;
                    Boolean favoritesInCarouselEnabled = (Boolean) pair.second;
                    Intrinsics.checkNotNull(flipEvent, "flipEvent");
                    Intrinsics.checkNotNull(action, "action");
                    Intrinsics.checkNotNull(lenses, "lenses");
                    Intrinsics.checkNotNull(additionalActions, "additionalActions");
                    Intrinsics.checkNotNull(favoritesInCarouselEnabled, "favoritesInCarouselEnabled");
                    boolean booleanValue = favoritesInCarouselEnabled;
                    return new CarouselState(flipEvent, action, lenses, transformer, additionalActions, booleanValue);
                }
            case 4:
                {
                    // For one InitiatedEvent, each filter turn-on switches to the stream that
                    // FilterTurnOffMapper builds from the controller and the turn-off stream. That
                    // stream is merged with the source, whose items are mapped through an
                    // InitiatedMapper tagged with this event.
                    Stream filterTurnOn = (Stream) first;
                    Stream source = (Stream) this.second;
                    FilterController controller = (FilterController) this.third;
                    Stream filterTurnOff = (Stream) this.fourth;
                    InitiatedEvent initiated = (InitiatedEvent) input;
                    Intrinsics.checkNotNullParameter(filterTurnOn, "$filterTurnOn");
                    Intrinsics.checkNotNullParameter(controller, "this$0");
                    Intrinsics.checkNotNullParameter(filterTurnOff, "$filterTurnOff");
                    Intrinsics.checkNotNullParameter(initiated, "initiated");
                    return filterTurnOn.switchMap(new FilterTurnOffMapper(controller, filterTurnOff)).mergeWith(source.map(new InitiatedMapper(initiated, 0)));
                }
            case 5:
                {
                    // Packs the captured asset source and ids, together with the incoming
                    // AssetResult, into an AssetRequest.
                    assets.AssetSource assetSource = (assets.AssetSource) first;
                    StringId assetId = (StringId) this.second;
                    Identifier avatarId = (Identifier) this.third;
                    Identifier effectId = (Identifier) this.fourth;
                    AssetResult result = (AssetResult) input;
                    Intrinsics.checkNotNullParameter(assetSource, "$assetSource");
                    Intrinsics.checkNotNullParameter(assetId, "$assetId");
                    Intrinsics.checkNotNullParameter(avatarId, "$avatarId");
                    Intrinsics.checkNotNullParameter(effectId, "$effectId");
                    Intrinsics.checkNotNullParameter(result, "it");
                    return new AssetRequest(assetSource, assetId, avatarId, effectId, result);
                }
            case 6:
                {
                    // A Load or Reload request with the filter disabled yields a single
                    // PresetsReady. With the filter enabled, the result type depends on presets:
                    // an empty map gives PresetsCleared, anything else gives PresetsReady. Mode
                    // ordinal 2 uses the primary relay and results, ordinal 3 the secondary ones,
                    // and any other ordinal throws IllegalStateException. A ClearRequest yields a
                    // single PresetsCleared, and any other request type throws
                    // NoWhenBranchMatchedException.
                    FilterInfo filterInfo = (FilterInfo) first;
                    Map presets = (Map) this.second;
                    Stream loadNextPage = (Stream) this.third;
                    PresetRepository repository = (PresetRepository) this.fourth;
                    PresetRequest request = (PresetRequest) input;
                    Intrinsics.checkNotNullParameter(filterInfo, "$filterInfo");
                    Intrinsics.checkNotNullParameter(presets, "$presets");
                    Intrinsics.checkNotNullParameter(loadNextPage, "$loadNextPage");
                    Intrinsics.checkNotNullParameter(repository, "this$0");
                    Intrinsics.checkNotNullParameter(request, "request");
                    Stream stream;
                    if (request instanceof LoadRequest ? true : request instanceof ReloadRequest) {
                        if (filterInfo.enabled) {
                            FilterResult filterResult;
                            if (presets.isEmpty()) {
                                StringId id = request.getId();
                                filterResult = new PresetsCleared(id);
                            } else {
                                StringId id = request.getId();
                                filterResult = new PresetsReady(id);
                            }
                            MediaCategory mode = ((ModeHolder) request.getParams()).mode;
                            int ordinal = mode.ordinal();
                            Stream results;
                            Stream pages;
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    String message = Intrinsics.stringPlus("Unexpected mode ", mode);
                                    throw new IllegalStateException(message);
                                }
                                Relay<Preset> relay = repository.secondaryRelay;
                                RelayConsumer consumer = new RelayConsumer(relay, 6);
                                ValueHandler<Object> noOpConsumer = Callbacks.emptyConsumer;
                                ActionCallback noOpAction = Callbacks.emptyAction;
                                // Each next-page item goes to the RelayConsumer wrapping the
                                // relay. The page stream is merged below with its own elements
                                // ignored, so it only feeds the relay.
                                Stream pageStream = loadNextPage.doOnEach(consumer, noOpConsumer, noOpAction, noOpAction);
                                results = ((Stream) repository.secondaryResults.getValue()).filter(new RequestFilter(request, 0)).mapTo(filterResult);
                                pages = util.Utils.ignoreElements(pageStream);
                            } else {
                                Relay<Preset> relay = repository.primaryRelay;
                                RelayConsumer consumer = new RelayConsumer(relay, 7);
                                ValueHandler<Object> noOpConsumer = Callbacks.emptyConsumer;
                                ActionCallback noOpAction = Callbacks.emptyAction;
                                Stream pageStream = loadNextPage.doOnEach(consumer, noOpConsumer, noOpAction, noOpAction);
                                // Example: a Load request in mode ordinal 2 with an empty presets
                                // map emits PresetsCleared(id) for each primary result that passes
                                // RequestFilter for this request.
                                results = ((Stream) repository.primaryResults.getValue()).filter(new RequestFilter(request, 1)).mapTo(filterResult);
                                pages = util.Utils.ignoreElements(pageStream);
                            }
                            stream = Stream.merge(results, pages);
                        } else {
                            StringId id = request.getId();
                            PresetsReady ready = new PresetsReady(id);
                            stream = new JustStream<>(ready);
                        }
                    } else {
                        if (!(request instanceof ClearRequest)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        StringId id = request.getId();
                        PresetsCleared cleared = new PresetsCleared(id);
                        stream = new JustStream<>(cleared);
                    }
                    return stream;
                }
            case 7:
                {
                    // Serves a protobuf HTTP request. The content type is checked before the
                    // method, so a request wrong in both gets 415 rather than 405.
                    SchedulerProvider2 schedulers = (SchedulerProvider2) first;
                    ResponseTransformer responseTransformer = (ResponseTransformer) this.second;
                    ProtobufEndpoint endpoint = (ProtobufEndpoint) this.third;
                    ServiceStub stub = (ServiceStub) this.fourth;
                    HttpRequest request = (HttpRequest) input;
                    Intrinsics.checkNotNullParameter(schedulers, "$qualifiedSchedulers");
                    Intrinsics.checkNotNullParameter(responseTransformer, "$responseTransformer");
                    Intrinsics.checkNotNullParameter(endpoint, "this$0");
                    Intrinsics.checkNotNullParameter(stub, "$stub");
                    Intrinsics.checkNotNullParameter(request, "request");
                    SingleStream single;
                    // areEqual accepts null, so a request with no content type gets 415 with the
                    // message "Unsupported media type: null".
                    if (!Intrinsics.areEqual(request.contentType, "application/x-protobuf")) {
                        String message = Intrinsics.stringPlus("Unsupported media type: ", request.contentType);
                        HttpResponse response = new HttpResponse(request, 415, message, null, null, null, 56);
                        single = new JustSingle<>(response);
                    } else if (!Intrinsics.areEqual(request.method, "POST")) {
                        String message = Intrinsics.stringPlus("Method not allowed: ", request.method);
                        HttpResponse response = new HttpResponse(request, 405, message, null, null, null, 56);
                        single = new JustSingle<>(response);
                    } else {
                        RequestCallable callable = new RequestCallable(request, endpoint, stub);
                        // Only a valid POST reaches the stub. The call runs on the background
                        // scheduler and is shaped by the DEFAULT response transformer, and
                        // ErrorMapper turns its failures into responses for this request.
                        SingleStream call = new CallableSingle<>(callable, 1).subscribeOn(schedulers.background()).compose(responseTransformer.forType(ResponseTypes.DEFAULT));
                        ErrorMapper errorMapper = new ErrorMapper(request, 1);
                        single = new ErrorMappingSingle<>(call, errorMapper, null);
                    }
                    return single;
                }
            default:
                {
                    // Returns true only when the result is LensApplied for the captured first
                    // lens's id and the launch data cached under lensIdentifier's value equals the
                    // captured preview. Every other case returns false. The casts to StringId and
                    // LaunchDataCache throw ClassCastException if other implementations are
                    // passed.
                    Lens firstLens = (Lens) first;
                    LensProcessor processor = (LensProcessor) this.second;
                    Identifier lensIdentifier = (Identifier) this.third;
                    LensesComponent.LensData.Preview launchData = (LensesComponent.LensData.Preview) this.fourth;
                    ApplyResult result = (ApplyResult) input;
                    Intrinsics.checkNotNullParameter(firstLens, "$firstLens");
                    Intrinsics.checkNotNullParameter(processor, "this$0");
                    Intrinsics.checkNotNullParameter(lensIdentifier, "$lensIdentifier");
                    Intrinsics.checkNotNullParameter(launchData, "$launchData");
                    Intrinsics.checkNotNullParameter(result, "result");
                    if (result instanceof LensApplied && Intrinsics.areEqual(((LensApplied) result).lensId, firstLens.id)) {
                        LaunchDataStore store = processor.launchDataStore;
                        StringId id = (StringId) lensIdentifier;
                        LaunchDataCache cache = (LaunchDataCache) store;
                        Objects.requireNonNull(cache);
                        if (!Intrinsics.areEqual((LensesComponent.LensData.Preview) cache.launchData.get(id.value), launchData)) {
                            matches = false;
                        }
                    } else {
                        matches = false;
                    }
                    return matches;
                }
        }
    }

    /**
     * Combines the trigger signal with triggerPublishWhen and flat-maps each emission through
     * PublishMapper with the publish actions. The chain reports through ErrorLogger and completes
     * on error via onErrorComplete(AlwaysTrue). It is subscribed at once, and the subscription is
     * handed to the sink through DisposableHelper.set.
     */
    @Override
    public void subscribeCompletable(CompletableSink sink) {
        TriggerSignal signal = (TriggerSignal) first;
        Stream triggerPublishWhen = (Stream) this.second;
        PublishTransformer transformer = (PublishTransformer) this.third;
        Map publishActions = (Map) this.fourth;
        Intrinsics.checkNotNullParameter(signal, "$eventReporterTriggerSignal");
        Intrinsics.checkNotNullParameter(triggerPublishWhen, "$triggerPublishWhen");
        Intrinsics.checkNotNullParameter(transformer, "$triggerPublishTransformer");
        Intrinsics.checkNotNullParameter(publishActions, "$publishActions");
        TriggerStream stream = Triggers.INSTANCE.combine(signal, triggerPublishWhen).flatMap(new PublishMapper(transformer, publishActions));
        ErrorLogger logger = ErrorLogger.INSTANCE;
        ValueHandler<Object> noOpConsumer = Callbacks.emptyConsumer;
        ActionCallback noOpAction = Callbacks.emptyAction;
        Subscription subscription = stream.doOnLifecycle(logger, noOpConsumer, noOpAction, noOpAction, noOpAction, noOpAction).onErrorComplete(AlwaysTrue.INSTANCE).subscribe();
        DisposableHelper.set((SinkBase) sink, subscription);
    }

    /**
     * Passes a CaptureCompleter wrapping the processor and the future's completer to the builder,
     * then adds builder.d() to configs, so configs must be mutable. The returned label is
     * "issueTakePicture[stage=N]", with N taken from stage.a().
     */
    @Override
    public Object attachCompleter(futures.FutureAdapter.Completer completer) {
        TakePictureProcessor processor = (TakePictureProcessor) first;
        androidx.camera.core.impl.m_2.a_2 builder = (androidx.camera.core.impl.m_2.a_2) this.second;
        List configs = (List) this.third;
        androidx.camera.core.impl.n_2 stage = (androidx.camera.core.impl.n_2) this.fourth;
        Objects.requireNonNull(processor);
        builder.b(new CaptureCompleter(processor, completer));
        configs.add(builder.d());
        return "issueTakePicture[stage=" + stage.a() + "]";
    }

    /**
     * Continues after both Firebase Installations tasks. The installation id task is checked
     * first, so when both fail only its exception is reported. A FirebaseRemoteConfigException
     * from handler.a becomes a failed task instead of being thrown.
     */
    @Override
    public Object then(tasks.Task task) {
        com.google.firebase.remoteconfig.internal.b_2 handler = (com.google.firebase.remoteconfig.internal.b_2) first;
        tasks.Task installationIdTask = (tasks.Task) this.second;
        tasks.Task tokenTask = (tasks.Task) this.third;
        Date fetchTime = (Date) this.fourth;
        int[] backoff = com.google.firebase.remoteconfig.internal.b_2.j;
        Objects.requireNonNull(handler);
        tasks.Task result;
        if (!installationIdTask.isSuccessful()) {
            result = tasks.Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.",
                    installationIdTask.getException()));
        } else if (!tokenTask.isSuccessful()) {
            result = tasks.Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.",
                    tokenTask.getException()));
        } else {
            String installationId = (String) installationIdTask.getResult();
            String token = ((installations.TokenResult) tokenTask.getResult()).getToken();
            try {
                com.google.firebase.remoteconfig.internal.b_2.a_2 response = handler.a(installationId, token, fetchTime);
                // A nonzero response.a returns the response as a completed task. Zero chains a
                // further task from handler.e.c(response.b), whose success is finished by
                // CachedResultContinuation.
                result = response.a != 0 ? tasks.Tasks.forResult(response) : handler.e.c(response.b).onSuccessTask(handler.c, new callbacks.CachedResultContinuation(response));
            } catch (FirebaseRemoteConfigException e) {
                result = tasks.Tasks.forException(e);
            }
        }
        return result;
    }

    /**
     * Kind 0, read by attachCompleter.
     */
    public CapturedLambda(TakePictureProcessor first, androidx.camera.core.impl.m_2.a_2 second, List third, androidx.camera.core.impl.n_2 fourth) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }


    /**
     * Kind 2, read by then.
     */
    public CapturedLambda(com.google.firebase.remoteconfig.internal.b_2 first, tasks.Task second, tasks.Task third, Date fourth) {
        kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }


    /**
     * Kind 5, read by map's asset request case.
     */
    public CapturedLambda(assets.AssetSource first, StringId second, Identifier third, Identifier fourth) {
        kind = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }


    /**
     * Kind 6, read by map's preset request case.
     */
    public CapturedLambda(FilterInfo first, Map second, Stream third, PresetRepository fourth) {
        kind = 6;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }


    /**
     * Kind 4, read by map's filter stream case.
     */
    public CapturedLambda(Stream first, Stream second, FilterController third, Stream fourth) {
        kind = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }


    /**
     * Kind 3, read by map's carousel case. The list argument comes second but is stored in third,
     * and the transformer argument comes third but is stored in second.
     */
    public CapturedLambda(FlipEvent first, List third, CarouselTransformer second, List fourth) {
        kind = 3;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }


    /**
     * Kind 8, read by subscribeCompletable.
     */
    public CapturedLambda(TriggerSignal first, Stream second, PublishTransformer third, Map fourth) {
        kind = 8;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }


    /**
     * Kind 10, read by subscribeSingle.
     */
    public CapturedLambda(GrpcCofConfigurationMapProvider first, ConfigStub second, LibraryInfo third, AppInfo fourth) {
        kind = 10;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }


    /**
     * Kind 7, read by map's HTTP request case.
     */
    public CapturedLambda(SchedulerProvider2 first, ResponseTransformer second, ProtobufEndpoint third, ServiceStub fourth) {
        kind = 7;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }


    /**
     * Kind 11, which falls to map's default branch, the launch-data check.
     */
    public CapturedLambda(Lens first, LensProcessor second, Identifier third, LensesComponent.LensData.Preview fourth) {
        kind = 11;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
