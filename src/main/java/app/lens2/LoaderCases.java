/*
 * Gathers about thirty small stream and SDK callbacks in one class. Each constructor stores a
 * target object and fixes a kind from the target's type, and each interface method either switches
 * on that kind or serves a single kind, reading what it needs from the target. Some kinds hand
 * work on to new Loaders: case 6 gives each resolved request to a kind-7 Loader that pairs it with
 * its URI, and case 26 zips two byte reads into a kind-27 Loader whose two-argument apply packs
 * them into launch data. A Loader keeps no state besides its two final fields, and most branches
 * null-check the target and inputs first.
 */
package app.lens2;

// Moved out of Loader.java (stays on build/excluded.txt): all its kinds but 2 and 29 (29 went back), with their constructors,
// every interface method (apply's other cases, test, apply(first, second), onSerializedDataUpdated,
// subscribe, subscribeToRotationUpdates, test(first, second)) and the imports. Each needs classes found
// nowhere or out of the build (LensApplyRequest, ResourceRequest, EmitterImpl, ImagePickerListView,
// StubViewBinder, SnapFontClickableText, ...). The original class header and the imports of the file
// are kept below as they were. Kind 2 (ViewBinder2's loader, ParentViewBinder here) stays in Loader.java
// with its constructor. Move a kind back with its constructor.


import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import android.location.Location;
import android.view.Display;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.looksery.sdk.DisplayRotationProvider;
import com.looksery.sdk.domain.UriRequest;
import com.looksery.sdk.listener.SerializedDataListener;
import com.belrorix.lenses.camera.carousel.imagepicker.ImagePickerListView;

import java.io.Closeable;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Shared implementation of many small callbacks; {@link #kind} selects which one an instance is
 * and {@link #target} holds the object it works on.
 */
public final class Loader implements ValueMapper, PairMapper, DisplayRotationProvider, ItemPredicate, StreamOnSubscribe, PairPredicate, SerializedDataListener {
    /**
     * Each of the 28 constructors stores a different value here, chosen by the declared type of
     * its target; the field is final, so a Loader keeps one role for its whole life.
     */
    public final int kind;
    public final Object target;

    /**
     * Each case casts target and the input to the types its kind expects, so a Loader given an
     * input of another type fails with ClassCastException.
     */
    @Override
    public Object apply(Object o) {
        int kind = this.kind;
        Object found = null;
        switch (kind) {
            case 1:
                {
                    ActivationController controller = (ActivationController) this.target;
                    Boolean activated = (Boolean) o;
                    Intrinsics.checkNotNullParameter(controller, "this$0");
                    Intrinsics.checkNotNullParameter(activated, "activated");
                    Observable2<Object> stream;
                    // An activated value starts an ActivationTask as a coroutine on the
                    // controller's dispatcher, bridged into a stream; false gives the empty
                    // stream, so deactivation emits nothing.
                    if (activated) {
                        DispatcherSource dispatcher = (DispatcherSource) controller.dispatcher;
                        ActivationTask task = new ActivationTask(controller, null);
                        DefaultDispatcher defaultDispatcher = (DefaultDispatcher) dispatcher;
                        Objects.requireNonNull(defaultDispatcher);
                        stream = coroutines.RxBridge.observable(defaultDispatcher, (SuspendBlock<Boolean>) (SuspendBlock) task);
                    } else {
                        stream = EmptyStream.INSTANCE;
                    }
                    return stream;
                }
            case 4:
                {
                    ResultsPresenter presenter = (ResultsPresenter) this.target;
                    LensCore2 lensCore = (LensCore2) o;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    Intrinsics.checkNotNullParameter(lensCore, "lensCore");
                    Object results = ((OutputsRegistry) lensCore.outputs()).results.getValue();
                    Intrinsics.checkNotNullExpressionValue(results, "<get-results>(...)");
                    // Emits the core's results first and only then the presenter's cache updates,
                    // each flat-mapped through the same core; concat subscribes to the updates
                    // only after the results stream completes.
                    return Observable2.concat((Observable2) results, presenter.cacheUpdates.flatMapSource(new LensCoreMapper(lensCore, 3)));
                }
            case 6:
                {
                    RequestsMapperHolder handler = (RequestsMapperHolder) this.target;
                    List list = (List) o;
                    Intrinsics.checkNotNullParameter(handler, "this$0");
                    Intrinsics.checkNotNullParameter(list, "requests");
                    // Converting to a set drops duplicate requests before any is mapped or
                    // resolved, so two equal requests in one batch are resolved once.
                    Set requests = CollectionsKt.toSet(list);
                    requests.size();
                    Intrinsics.checkNotNullParameter("DefaultPrefetchHandler", "tag");
                    RequestMapper mapper = handler.requestMapper;
                    int mappedCapacity = CollectionsKt.collectionSizeOrDefault(requests, 10);
                    ArrayList mapped = new ArrayList<>(mappedCapacity);
                    Iterator iterator = requests.iterator();
                    while (iterator.hasNext()) {
                        mapped.add(mapper.map(iterator.next()));
                    }
                    int sourcesCapacity = CollectionsKt.collectionSizeOrDefault(mapped, 10);
                    ArrayList sources = new ArrayList<>(sourcesCapacity);
                    for (ResourceRequest request : (ArrayList<ResourceRequest>) mapped) {
                        // Each mapped request is resolved on its own: a failure goes to
                        // RequestCallbacks built with the handler and that request, and a success
                        // goes through a kind-7 Loader that turns the URI into a ValuePair with
                        // its request.
                        MaybeStream resolved = handler.resolver.resolve(request);
                        RequestCallbacks onError = new RequestCallbacks(handler, request);
                        Objects.requireNonNull(resolved);
                        MaybeStream withUri = new MaybeDoOnError<>(resolved, onError).map(new Loader(request));
                        ItemPredicate alwaysTrue = Rx.ALWAYS_TRUE;
                        sources.add(new MaybeErrorComplete(withUri, alwaysTrue, 0));
                    }
                    int bufferSize = Defaults.BUFFER_SIZE;
                    IterableFlow flow = new IterableFlow<>(sources);
                    Checks.verifyPositive(Integer.MAX_VALUE, "maxConcurrency");
                    // The sources are merged with a maxConcurrency of Integer.MAX_VALUE, so all
                    // resolutions run at once rather than one after another; verifyPositive
                    // rejects a zero or negative limit before the merge is built.
                    FlatMapFlow merged = new FlatMapFlow<>(flow, com.belrorix.camerakit.internal.k9_2.INSTANCE, false, Integer.MAX_VALUE, 1);
                    // A new seen set is made on each call, so distinct filtering only applies
                    // within one list of requests and never across calls.
                    LinkedHashSet seen = new LinkedHashSet<>();
                    IdentityKey keySelector = IdentityKey.INSTANCE;
                    return new DistinctFlow<>(merged, seen, keySelector).flattenWith(Selector.IDENTITY);
                }
            // Pairs the captured request with the URI its resolution produced, so later stages
            // know which request each URI answers; case 6 builds one of these for each request.
            case 7:
                {
                    ResourceRequest request = (ResourceRequest) this.target;
                    ResolvedUri uri = (ResolvedUri) o;
                    Intrinsics.checkNotNullParameter(request, "$request");
                    Intrinsics.checkNotNullParameter(uri, "uri");
                    return new ValuePair<>(request, uri);
                }
            case 10:
                {
                    ErrorReporter reporter = (ErrorReporter) this.target;
                    Defaults errors = (Defaults) o;
                    Intrinsics.checkNotNullParameter(reporter, "this$0");
                    Intrinsics.checkNotNullParameter(errors, "errors");
                    // The component comes from the provider on each call, not when the Loader was
                    // made.
                    com.belrorix.camerakit.internal.w_2 component = (com.belrorix.camerakit.internal.w_2) (ErrorComponent) reporter.componentProvider.get();
                    ErrorEmitter emitter = new ErrorEmitter(component, 0);
                    // Subscription and delivery both run on the component's scheduler c;
                    // replay(1).refCount() lets the callbacks share one emitter subscription and
                    // gives a late subscriber the last value.
                    Observable2 shared = new CreateObservable<>(emitter).subscribeOn(component.c).observeOn(component.c).replay(1).refCount();
                    CreateCallbacks callbacks = new CreateCallbacks(reporter, shared);
                    return new ErrorFlow<>(errors, callbacks, false, 0);
                }
            // Only captures the stub and binder; the returned observable hands them to
            // CreateCallbacks.
            case 12:
                {
                    StubViewBinder binder = (StubViewBinder) this.target;
                    ViewStub stub = (ViewStub) o;
                    Intrinsics.checkNotNullParameter(binder, "this$0");
                    Intrinsics.checkNotNullParameter(stub, "viewStub");
                    CreateCallbacks callbacks = new CreateCallbacks(stub, binder);
                    return new CreateObservable<>(callbacks);
                }
            // Turns a lens's URI request into a stream of responses. An id that does not parse to
            // a LensId gives the empty stream with no response. After that, every failure that
            // comes before a handler is chosen becomes a single UriResponse instead of a stream
            // error.
            case 14:
                {
                    UriRequestDispatcher dispatcher = (UriRequestDispatcher) this.target;
                    UriRequest request = (UriRequest) o;
                    Intrinsics.checkNotNullParameter(dispatcher, "this$0");
                    Intrinsics.checkNotNullParameter(request, "uriRequest");
                    ContentId contentId = ContentId.Companion.parse(request.getId());
                    LensId lensId;
                    if (contentId instanceof LensId) {
                        lensId = (LensId) contentId;
                    } else {
                        lensId = null;
                    }
                    UriRequest2 lensRequest;
                    if (lensId == null) {
                        lensRequest = null;
                    } else {
                        String uri = request.getUri();
                        Intrinsics.checkNotNullExpressionValue(uri, "uri");
                        byte[] data = request.getData();
                        Intrinsics.checkNotNullExpressionValue(data, "data");
                        String method = request.getMethod();
                        Intrinsics.checkNotNullExpressionValue(method, "method");
                        String contentType = request.getContentType();
                        Intrinsics.checkNotNullExpressionValue(contentType, "contentType");
                        Map<String, String> metadata = request.getMetadata();
                        Intrinsics.checkNotNullExpressionValue(metadata, "metadata");
                        lensRequest = new UriRequest2(lensId, uri, data, method, contentType, metadata);
                    }
                    Observable2 result;
                    if (lensRequest == null) {
                        result = EmptyStream.INSTANCE;
                    } else {
                        URI uri;
                        // A string that URI cannot parse makes an early return: one response whose
                        // message contains the raw URI.
                        try {
                            String rawUri = lensRequest.uri;
                            uri = new URI(rawUri);
                        } catch (URISyntaxException e) {
                            String message = DnMessages.finish(common.Strings.builder("Exception occurred while constructing URI from "), lensRequest.uri,
                                    '"');
                            UriResponse response = new UriResponse(lensRequest, message, null, null, null, 28);
                            return new ScalarSingle<>(response);
                        }
                        // A URI can parse and still have a null host, for example one of the form
                        // scheme:/path with no authority; that case skips the handler search and
                        // gets the malformed-hostname response below.
                        if (uri.getHost() != null) {
                            // Handlers are tried in the iteration order of dispatcher.handlers,
                            // and the first whose canHandle accepts the request wins; later
                            // handlers are not asked.
                            for (Object candidate : (Iterable) dispatcher.handlers) {
                                Object checked;
                                Object current = checked = candidate;
                                if (((UriHandler) checked).canHandle(lensRequest)) {
                                    found = current;
                                    break;
                                }
                            }
                            UriHandler handler = (UriHandler) found;
                            // When no handler accepts, the single response carries status
                            // UNHANDLED and an empty body.
                            if (handler == null) {
                                byte[] body = EmptyArrays.BYTES;
                                ResponseStatus status = ResponseStatus.UNHANDLED;
                                UriResponse response = new UriResponse(lensRequest, "UriHandler not found", body, status, "", 1, null);
                                return new ScalarSingle<>(response);
                            }
                            Observable2 initial = handler.responses();
                            Observable2 source = handler.responses();
                            RequestCallbacks callbacks = new RequestCallbacks(handler, lensRequest);
                            Callback complete = Rx.EMPTY_ACTION;
                            Objects.requireNonNull(source);
                            // Any error on the concatenated responses is mapped by UriErrorMapper
                            // into a response for this request, so subscribers get a value instead
                            // of an error.
                            return Observable2.concat(initial, support.Wrappers.onAssembly(new PeekObservable<>(source, callbacks, complete))).onErrorReturn(new UriErrorMapper(lensRequest, 0));
                        }
                        // Reached only when the URI parsed but getHost returned null.
                        String message = Intrinsics.stringPlus("URI has malformed hostname: ", uri.getRawPath());
                        UriResponse response = new UriResponse(lensRequest, message, null, null, null, 28);
                        result = new ScalarSingle<>(response);
                    }
                    return result;
                }
            // The event only acts as a trigger: whatever it holds, the result captured at
            // construction is returned.
            case 15:
                {
                    ProcessingResult result = (ProcessingResult) this.target;
                    ResultEvent event = (ResultEvent) o;
                    Intrinsics.checkNotNullParameter(result, "$result");
                    Intrinsics.checkNotNullParameter(event, "it");
                    return result;
                }
            case 16:
                {
                    LensListPresenter presenter = (LensListPresenter) this.target;
                    List lenses = (List) o;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    Intrinsics.checkNotNullParameter(lenses, "lenses");
                    // Each lens list yields the presenter's lens source mapped with that list, so
                    // every later emission of the source is combined with the list seen here.
                    return presenter.lensSource.map(new LensListMapper(lenses, presenter));
                }
            case 18:
                {
                    ImagePickerListView view = (ImagePickerListView) this.target;
                    Observable2 stream = (Observable2) o;
                    Intrinsics.checkNotNullParameter(view, "$view");
                    Intrinsics.checkNotNullParameter(stream, "it");
                    return new ViewUpdate(view, true);
                }
            // The incoming stream is ignored; each call builds a new ViewUpdate for the captured
            // view with true.
            case 19:
                {
                    DataModelPresenter presenter = (DataModelPresenter) this.target;
                    Boolean active = (Boolean) o;
                    int mode = DataModelPresenter.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    Intrinsics.checkNotNullParameter(active, "active");
                    Observable2<Object> stream;
                    // When inactive the empty stream is returned and neither lazy update source is
                    // built; when active both are built on first use and merged into one stream.
                    if (active) {
                        DataModelSource source = (DataModelSource) presenter;
                        // Both update streams are created lazily under double-checked locking.
                        Object primary = source.primaryUpdates;
                        if (primary instanceof LazyLock) {
                            synchronized (primary) {
                                Object current = source.primaryUpdates;
                                if (current instanceof LazyLock) {
                                    current = StreamFactory.createPrimary(source.primarySource, source, ((DataModel) ((ModelHolder) source.model).dataModel).updates(), source.scheduler());
                                    LazyLock.reentrantCheck(source.primaryUpdates, current);
                                    source.primaryUpdates = current;
                                }
                                Object previous = primary;
                                primary = current;
                            }
                        }
                        UpdateSource primaryStream = (UpdateSource) primary;
                        Object secondary = source.secondaryUpdates;
                        if (secondary instanceof LazyLock) {
                            synchronized (secondary) {
                                Object current = source.secondaryUpdates;
                                if (current instanceof LazyLock) {
                                    current = StreamFactory.createSecondary(source.secondarySource, source.secondaryConfig, source, ((DataModel) ((ModelHolder) source.model).dataModel).updates(), source.scheduler());
                                    LazyLock.reentrantCheck(source.secondaryUpdates, current);
                                    source.secondaryUpdates = current;
                                }
                                Object previous = secondary;
                                secondary = current;
                            }
                        }
                        stream = common.Helpers.mergeAll(ImmutableSetBase.of(primaryStream, (UpdateSource) secondary));
                    } else {
                        stream = EmptyStream.INSTANCE;
                    }
                    return stream;
                }
            case 20:
                {
                    FilterApplier applier = (FilterApplier) this.target;
                    LensApplyRequest request = (LensApplyRequest) o;
                    Intrinsics.checkNotNullParameter(applier, "this$0");
                    Intrinsics.checkNotNullParameter(request, "request");
                    Intrinsics.stringPlus("LOOK:", "ApplyFilterWithTransformer#compose");
                    // Returns whatever the engine's filter set produces for the request,
                    // unchanged.
                    return applier.engine.filters().apply(request);
                }
            case 21:
                {
                    ExplorerButtonLatencyReporter reporter = (ExplorerButtonLatencyReporter) this.target;
                    ButtonEvent event = (ButtonEvent) o;
                    Intrinsics.checkNotNullParameter(reporter, "this$0");
                    Intrinsics.checkNotNullParameter(event, "it");
                    Intrinsics.checkNotNullParameter("ExplorerButtonLatencyReporterTransformer", "tag");
                    // Each button event records one LatencyMarker on the tracker and then emits
                    // nothing, so this kind is run only for that side effect.
                    reporter.latencyTracker.record(LatencyMarker.INSTANCE);
                    return EmptyStream.INSTANCE;
                }
            case 23:
                {
                    IconsPresenter presenter = (IconsPresenter) this.target;
                    Boolean enabled = (Boolean) o;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    Intrinsics.checkNotNullParameter(enabled, "iconsProviderEnabled");
                    Observable2 stream;
                    if (enabled) {
                        IconsProvider provider = presenter.iconsProvider;
                        com.belrorix.camerakit.internal.g5_2 state = presenter.lensSession.current();
                        new IconsQuery(state);
                        Objects.requireNonNull((DefaultIconsProvider) provider);
                        stream = Observable2.combineLatest(EmptyStream.INSTANCE, presenter.lensUpdates, PairCombiner.INSTANCE).map(IconMappers.STATE);
                    } else {
                        // With the icons provider disabled, subscribers get a single NoIcons
                        // value.
                        NoIcons none = NoIcons.INSTANCE;
                        stream = new ScalarSingle<>(none);
                    }
                    return stream;
                }
            case 25:
                {
                    RequestRouter router = (RequestRouter) this.target;
                    ContentRequest request = (ContentRequest) o;
                    Intrinsics.checkNotNullParameter(router, "this$0");
                    Intrinsics.checkNotNullParameter(request, "request");
                    // A request whose target is a RemoteTarget waits on the router's remote
                    // requests, mapped with this request; any other target passes through at once
                    // as a single value.
                    return request.target() instanceof RemoteTarget ? router.remoteRequests.map(new RequestMappers(request, 2)) : new ScalarSingle<>(request);
                }
            case 26:
                {
                    LaunchDataLoader loader = (LaunchDataLoader) this.target;
                    LensApplyRequest request = (LensApplyRequest) o;
                    Intrinsics.checkNotNullParameter(loader, "this$0");
                    Intrinsics.checkNotNullParameter(request, "request");
                    PersistentStore store = loader.persistentStore;
                    LensId id = request.id;
                    // Both reads use the request's id. The zip waits for the stored bytes and the
                    // launch-params bytes, then passes them in that order to a kind-27 Loader,
                    // which packs them into the request's launch data.
                    return SingleZips.zip(((LocalPersistentStore) store).read(id), loader.launchParams.read(request.id), new Loader(request));
                }
            case 28:
                {
                    ProcessorResult result = (ProcessorResult) this.target;
                    LensCore2 lensCore = (LensCore2) o;
                    Intrinsics.checkNotNullParameter(result, "$processorResult");
                    Intrinsics.checkNotNullParameter(lensCore, "it");
                    // The core's processors supply a handler, fetched through getValue, which
                    // handles the captured processor result; which handler is used depends on the
                    // core that arrives.
                    return ((ResultHandler) ((ProcessorRegistry) lensCore.processors()).handler.getValue()).handle(result);
                }
        }
    }

    /**
     * Serves kind 5 and ignores kind. It is true only for a LensesActivated event whose first lens
     * has the action's id. The instanceof check comes first, so other events are false without
     * reading any lens, but a LensesActivated event with an empty lens list makes
     * CollectionsKt.first throw NoSuchElementException.
     */
    @Override
    public boolean test(Object o) {
        ActivationAction action = (ActivationAction) this.target;
        LensEvent event = (LensEvent) o;
        Intrinsics.checkNotNullParameter(action, "$activationAction");
        Intrinsics.checkNotNullParameter(event, "it");
        return event instanceof LensesActivated && Intrinsics.areEqual(CollectionsKt.first(((LensesActivated) event).lenses).id, action.id);
    }

    /**
     * Kind 8 reduces edit state and kind 24 trims a log list. Every other kind falls to the
     * default branch, which casts target to LensApplyRequest as the kind-27 constructor provides.
     */
    @Override
    public Object apply(Object first, Object second) {
        int kind = this.kind;
        int i = 0;
        switch (kind) {
            case 8:
                {
                    EditReducer reducer = (EditReducer) this.target;
                    ValuePair pair = (ValuePair) first;
                    EditAction action = (EditAction) second;
                    Intrinsics.checkNotNullParameter(reducer, "this$0");
                    Intrinsics.checkNotNullParameter(pair, "$dstr$edits$_u24__u24");
                    Intrinsics.checkNotNullParameter(action, "action");
                    EditState edits = (EditState) pair.first;
                    // A RotateAction advances the rotation one step in a cycle: ordinal 0 becomes
                    // ROTATED_90, 1 becomes ROTATED_180, 2 becomes ROTATED_270 and 3 becomes
                    // NORMAL, so four rotations in a row return to the start. Any other ordinal
                    // throws NoWhenBranchMatchedException.
                    if (Intrinsics.areEqual(action, RotateAction.INSTANCE)) {
                        int ordinal = edits.rotation.ordinal();
                        com.belrorix.camerakit.internal.Rotation rotation;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    rotation = com.belrorix.camerakit.internal.Rotation.NORMAL;
                                } else {
                                    rotation = com.belrorix.camerakit.internal.Rotation.ROTATED_270;
                                }
                            } else {
                                rotation = com.belrorix.camerakit.internal.Rotation.ROTATED_180;
                            }
                        } else {
                            rotation = com.belrorix.camerakit.internal.Rotation.ROTATED_90;
                        }
                        edits = EditState.copy(edits, 0.0F, 0.0F, rotation, false, 11);
                    } else if (action instanceof ToggleAction) {
                        edits = EditState.copy(edits, 0.0F, 0.0F, null, ((ToggleAction) action).enabled, 7);
                    } else if (action instanceof OffsetAction) {
                        OffsetAction offset = (OffsetAction) action;
                        edits = EditState.copy(edits, offset.startPosition, offset.endPosition, null, false, 12);
                    }
                    return new ValuePair<>(edits, action);
                }
            // Appends the new log entry, then keeps at most buffer.maxSize of the newest entries.
            case 24:
                {
                    LogBuffer buffer = (LogBuffer) this.target;
                    List list = (List) first;
                    LogEntry log = (LogEntry) second;
                    Intrinsics.checkNotNullParameter(buffer, "this$0");
                    Intrinsics.checkNotNullParameter(list, "list");
                    Intrinsics.checkNotNullParameter(log, "log");
                    List appended = CollectionsKt.plus(list, log);
                    int limit = buffer.maxSize;
                    // A negative maxSize throws IllegalArgumentException with the requested count
                    // in its message; the check runs on every call, after the append.
                    if ((limit >= 0 ? 1 : i) == 0) {
                        String message = messages.Messages.compose("Requested element count ", limit, " is less than zero.");
                        throw new IllegalArgumentException(message.toString());
                    }
                    List result;
                    // A limit of zero keeps nothing, so the result is the empty list even though
                    // an entry was just appended.
                    if (limit == 0) {
                        result = EmptyList.INSTANCE;
                    } else {
                        ArrayList entries = (ArrayList) appended;
                        int size = entries.size();
                        // When everything fits, a copy of the whole appended list is returned; a
                        // limit of 1 keeps only the entry just added.
                        if (limit >= size) {
                            result = CollectionsKt.toList(appended);
                        } else if (limit == 1) {
                            result = support.Wrappers.singletonList(CollectionsKt.last(appended));
                        } else {
                            // Keep only the newest entries.
                            ArrayList tail = new ArrayList<>(limit);
                            // Example: four old entries plus the new one give size 5; with maxSize
                            // 3 the loop copies indexes 2, 3 and 4 and drops the two oldest.
                            for (int index = size - limit; index < size; index++) {
                                tail.add(entries.get(index));
                            }
                            result = tail;
                        }
                    }
                    return result;
                }
            // Runs for the kind-27 Loader that case 26 builds. The two byte arrays from the zip
            // are wrapped into a version-1 LaunchPayload with stored data and launch params, and
            // that payload becomes the request's new launch data.
            default:
                {
                    LensApplyRequest request = (LensApplyRequest) this.target;
                    byte[] persistentStoreData = (byte[]) first;
                    byte[] launchParamsData = (byte[]) second;
                    Intrinsics.checkNotNullParameter(request, "$request");
                    Intrinsics.checkNotNullParameter(persistentStoreData, "persistentStoreData");
                    Intrinsics.checkNotNullParameter(launchParamsData, "launchParamsData");
                    ProtoBuilder payloadBuilder = LaunchPayload.newBuilder();
                    // copyOnWrite is called before each write to a builder's instance, as lite
                    // message builders need, so each setter writes to the builder's own instance.
                    payloadBuilder.copyOnWrite();
                    LaunchPayload.setVersion((LaunchPayload) payloadBuilder.instance, 1);
                    ProtoBuilder storeBuilder = PersistentStoreData.newBuilder();
                    ByteChunk storeBytes = ByteChunk.copyFrom(persistentStoreData, 0, persistentStoreData.length);
                    storeBuilder.copyOnWrite();
                    PersistentStoreData.setData((PersistentStoreData) storeBuilder.instance, storeBytes);
                    payloadBuilder.copyOnWrite();
                    LaunchPayload.setPersistentStore((LaunchPayload) payloadBuilder.instance, (PersistentStoreData) storeBuilder.build());
                    ProtoBuilder paramsBuilder = LaunchParams.newBuilder();
                    ByteChunk paramsBytes = ByteChunk.copyFrom(launchParamsData, 0, launchParamsData.length);
                    paramsBuilder.copyOnWrite();
                    LaunchParams.setData((LaunchParams) paramsBuilder.instance, paramsBytes);
                    payloadBuilder.copyOnWrite();
                    LaunchPayload.setLaunchParams((LaunchPayload) payloadBuilder.instance, (LaunchParams) paramsBuilder.build());
                    // The finished payload is serialized here, and the new request holds these
                    // bytes rather than the payload object.
                    byte[] launchData = ((LaunchPayload) payloadBuilder.build()).toByteArray();
                    LensId id = request.id;
                    ContentUri contentUri = request.contentUri;
                    boolean enabled = request.enabled;
                    com.belrorix.camerakit.internal.u1_2 apiLevel = request.apiLevel;
                    com.belrorix.camerakit.internal.q6_2 publicApiUserDataAccess = request.publicApiUserDataAccess;
                    boolean persistent = request.persistent;
                    boolean visible = request.visible;
                    byte[] extraData = request.extraData;
                    RenderInfo renderInfo = request.renderInfo;
                    Integer index = request.index;
                    boolean forced = request.forced;
                    Intrinsics.checkNotNullParameter(id, "id");
                    Intrinsics.checkNotNullParameter(contentUri, "contentUri");
                    Intrinsics.checkNotNullParameter(apiLevel, "apiLevel");
                    Intrinsics.checkNotNullParameter(publicApiUserDataAccess, "publicApiUserDataAccess");
                    Intrinsics.checkNotNullParameter(renderInfo, "renderInfo");
                    // Every field of the request is carried over unchanged except launch data. The
                    // checks above reject a request whose id, content URI, API level, data-access
                    // value or render info is null.
                    return new LensApplyRequest(id, contentUri, enabled, apiLevel, publicApiUserDataAccess, persistent, visible, launchData, extraData, renderInfo, index, forced);
                }
        }
    }

    /**
     * Serves kind 17: each serialized session string from the SDK is encoded to bytes and handed
     * to the serializer's sink as SerializedData.
     */
    @Override
    public void onSerializedDataUpdated(String s) {
        SessionSerializer serializer = (SessionSerializer) this.target;
        Intrinsics.checkNotNullParameter(serializer, "this$0");
        DataSink sink = (SessionDataSink) serializer.sink;
        Intrinsics.checkNotNullExpressionValue(s, "session");
        // Encoded with TextCharsets.DEFAULT, so readers of the sink must decode with the same
        // charset to get the session string back.
        byte[] bytes = s.getBytes(TextCharsets.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        sink.accept(new SerializedData(bytes));
    }

    /**
     * Called with the subscriber's emitter each time the stream is subscribed. Kinds 9 and 13 have
     * their own cases, and every other kind, kind 22's text view among them, takes the default
     * branch.
     */
    @Override
    public void subscribe(Emitter emitter) {
        switch (kind) {
            case 9:
                {
                    CarouselView view = (CarouselView) this.target;
                    Intrinsics.checkNotNullParameter(view, "$view");
                    Intrinsics.checkNotNullParameter(emitter, "emitter");
                    // The scroll listener is wrapped in a disposable and set on the emitter, so
                    // disposing the subscription also reaches the listener.
                    CarouselScrollListener listener = new CarouselScrollListener(view);
                    ListenerDisposable disposable = new ListenerDisposable(listener);
                    com.belrorix.camerakit.internal.DisposableHelper.set((EmitterImpl) emitter, disposable);
                    return;
                }
            case 13:
                {
                    ButtonView view = (ButtonView) this.target;
                    Intrinsics.checkNotNullParameter(view, "$view");
                    Intrinsics.checkNotNullParameter(emitter, "emitter");
                    EmitterImpl impl = (EmitterImpl) emitter;
                    // The view itself is emitted once at subscribe time, and ViewCancellable is
                    // registered to run when the subscription is cancelled.
                    impl.onNext(view);
                    impl.setCancellable(new ViewCancellable(view));
                    return;
                }
            default:
                {
                    SnapFontClickableText view = (SnapFontClickableText) this.target;
                    Intrinsics.checkNotNullParameter(view, "$view");
                    Intrinsics.checkNotNullParameter(emitter, "emitter");
                    EmitterImpl impl = (EmitterImpl) emitter;
                    // Works like kind 13 but for a text view: one emission of the view, then a
                    // cancellable tied to it.
                    impl.onNext(view);
                    impl.setCancellable(new ViewCancellable(view));
                    return;
                }
        }
    }

    /**
     * Serves kind 3: the listener first gets the display's current rotation, then each rotation
     * update mapped to its value.
     */
    @Override
    public Closeable subscribeToRotationUpdates(DisplayRotationProvider.DisplayRotationListener listener) {
        RotationSource source = (RotationSource) this.target;
        Intrinsics.checkNotNullParameter(source, "this$0");
        Observable2 rotations = source.rotationUpdates.map(RotationMappers.VALUE);
        // When the context has no display, the starting value is 0.
        Display display = common.Helpers.displayOf(source.context);
        Subscription subscription = rotations.startWithItem(display == null ? 0 : display.getRotation()).subscribe(new RotationListenerAdapter(listener), Rx.ON_ERROR, Rx.EMPTY_ACTION, Rx.EMPTY_CONSUMER);
        // Closing the returned Closeable ends the subscription, so the SDK stops receiving
        // rotation updates.
        return new SubscriptionCloseable(subscription, 1);
    }

    /**
     * Serves kind 0 and ignores kind. It returns true when the current location is strictly closer
     * to the previous one than the source's minDistance, measured in metres by
     * Location.distanceTo. Example: with minDistance 10, a move of 4 m gives true and a move of
     * exactly 10 m gives false.
     */
    @Override
    public boolean test(Object first, Object second) {
        LocationSource source = (LocationSource) this.target;
        Location previous = (Location) first;
        Location current = (Location) second;
        Intrinsics.checkNotNullParameter(previous, "previous");
        Intrinsics.checkNotNullParameter(current, "current");
        return current.distanceTo(previous) < ((DistanceThreshold) source).minDistance;
    }

    /**
     * Each constructor takes the kind from the target's type, so the overload chosen at the call
     * site decides which branch every method later runs.
     */
    public Loader(ImagePickerListView target) {
        kind = 18;
        this.target = target;
    }

    public Loader(CarouselView target) {
        kind = 9;
        this.target = target;
    }

    public Loader(ButtonView target) {
        kind = 13;
        this.target = target;
    }

    public Loader(LensListPresenter target) {
        kind = 16;
        this.target = target;
    }

    /**
     * Kind 22 has no case of its own in subscribe and is served by its default branch.
     */
    public Loader(SnapFontClickableText target) {
        kind = 22;
        this.target = target;
    }

    public Loader(StubViewBinder target) {
        kind = 12;
        this.target = target;
    }

    /**
     * The two-argument test casts target to LocationSource whatever the kind, so only a kind-0
     * Loader can run it.
     */
    public Loader(LocationSource target) {
        kind = 0;
        this.target = target;
    }

    public Loader(EditReducer target) {
        kind = 8;
        this.target = target;
    }

    public Loader(UriRequestDispatcher target) {
        kind = 14;
        this.target = target;
    }

    public Loader(SessionSerializer target) {
        kind = 17;
        this.target = target;
    }

    public Loader(ActivationController target) {
        kind = 1;
        this.target = target;
    }

    public Loader(ProcessingResult target) {
        kind = 15;
        this.target = target;
    }

    public Loader(LaunchDataLoader target) {
        kind = 26;
        this.target = target;
    }

    public Loader(ExplorerButtonLatencyReporter target) {
        kind = 21;
        this.target = target;
    }

    public Loader(DataModelPresenter target) {
        kind = 19;
        this.target = target;
    }

    public Loader(RotationSource target) {
        kind = 3;
        this.target = target;
    }

    public Loader(FilterApplier target) {
        kind = 20;
        this.target = target;
    }

    public Loader(ResultsPresenter target) {
        kind = 4;
        this.target = target;
    }

    /**
     * Kind-7 Loaders are made by case 6 of apply, one for each mapped request.
     */
    public Loader(ResourceRequest target) {
        kind = 7;
        this.target = target;
    }

    public Loader(IconsPresenter target) {
        kind = 23;
        this.target = target;
    }

    public Loader(LogBuffer target) {
        kind = 24;
        this.target = target;
    }

    /**
     * test(Object) casts target to ActivationAction whatever the kind, so only kind-5 Loaders can
     * serve it.
     */
    public Loader(ActivationAction target) {
        kind = 5;
        this.target = target;
    }

    public Loader(ErrorReporter target) {
        kind = 10;
        this.target = target;
    }

    public Loader(RequestRouter target) {
        kind = 25;
        this.target = target;
    }

    public Loader(RequestsMapperHolder target) {
        kind = 6;
        this.target = target;
    }

    public Loader(EventSource target) {
        kind = 11;
        this.target = target;
    }

    /**
     * Kind 27 is built by case 26 of apply to combine the two reads, and it reaches the default
     * branch of apply(first, second).
     */
    public Loader(LensApplyRequest target) {
        kind = 27;
        this.target = target;
    }

    /**
     * Kind 28 goes with case 28 of apply, which passes this result to the handler of whichever
     * core arrives.
     */
    public Loader(ProcessorResult target) {
        kind = 28;
        this.target = target;
    }
}
