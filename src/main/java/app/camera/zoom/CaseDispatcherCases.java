/*
 * Packs one callback and the values it needs into a single object: every constructor stores a
 * fixed kind code and three arguments, and each interface method switches on that code, casts the
 * three fields back to the types that constructor took, and runs one branch. The apply branches do
 * event-store work on a SQLite database or cursor: they insert an event with its context, chunked
 * payload and metadata, prune events that have too many attempts, rebuild stored events, and
 * assemble client metrics. handleCase builds reactive streams for lens views, timing, debug info
 * and carousels. startCapture drives camera focus or session opening, and then decides whether a
 * fetched configuration is activated. The fields are final and set once, so all shared mutable
 * state lives in the captured objects.
 */
package app.camera.zoom;

// Moved out of CaseDispatcher.java (stays on build/excluded.txt): every kind but 2, 11, 17, 24 and 29, that is
// startCapture (kinds 0 and 1, its default), notifyResult (7), apply (3, 4, 5 and its default 6),
// handleCase (9, 10, 12-15, 18-23, 25-27 and its default 28) and then (8), with their constructors and the
// imports only they use. Each needs names found nowhere in the tree, or classes still out of the build:
//   0: FocusMeteringController, FocusMeteringTask, app.camera.CaptureSettings (CameraX is not served);
//   1: CaptureSessionOpener, session.SessionHolder, surface.SurfaceConfig, util.Checks,
//      concurrent.Session.Callback/Completer;
//   3-6: SQLiteEventStore's private members on app.core.EventStore (getDatabase, config, config2,
//      logDrop, findContextId, clock, runTransaction, EMPTY_ENCODING), app.core.StoredEvent, StoreConfigs,
//      scheduling.PriorityMapping, codec.Encoding, the metrics.* builders with public fields
//      (LogEventDropped, ClientMetrics, TransportEvents, GlobalMetrics, StorageMetrics, StorageSize);
//   7: PlaybackListener.notifyChanged, PlaybackListener.EventTime, source.LoadInfo, tracks.MediaData,
//      app.media.Recorder.Listener;
//   8: app.lens.tasks.RemoteConfigFetcher, ThrottleContinuation, tasks.Tasks, tasks.Continuation;
//   9: DeviceDependentAssetFactory;  10: ArBarPresenter, DefaultArBarUseCase, OrganicSwitch, ArBarEffect,
//      EffectsProcessor, OrganicSwitchStream, effects.EffectSelector;
//   12: AvailabilityUseCase, AvailabilityView, LensInfo;  13: LensTimingTracker, DisposeSignal,
//      LensTurnedOffEvent, FrameCounter, FrameCountingConsumer, LoadingTimeMapper, SideEffectStream;
//   14: AssetUri, LensInfo, RemoteAssetResolver.toAssetType (RemoteAssetDescriptor takes other arguments);
//   15: ResultsSelector, ShowAction, HideAction, HiddenResults, SingleValueStream;
//   18, 21: DebugViewPresenter, DebugToggleAction, DebugInfoRequested, StreamLambdas, LensCoreMapper and
//      FrameSource (out), LifecycleDebugFunction, LensInfoProvider;
//   19: ResultsPresenter, ShowAction, ArrayCombiner, OffsetStream;
//   20, 22, 27: ViewStubInflation, CtaView, ArBarView, DebugView, ParentComponent, Component, and
//      CameraComponent, LensCtaFeature, LensConfigBuilder (out);
//   23: StubHandle, LandmarkersDataHandler (out);  25: NotLoadedState, Completion, DelayTimer,
//      TimerThenStream, CompletedStream (DefaultCameraUseCase is ProcessorOutputs, as kind 24 reads it);
//   26: CloseButtonMapper (out: CloseButtonView, CloseButtonStyle, DefaultCloseButtonView); its reading:
//      lenses.CarouselConfiguration is LensBaseState2 (what ComposedTransformer passes) and handleCase is
//      IoFunction.apply2;
//   28: BundledLensesResult, BundledLensesCarouselUseCase, BundledResultMapper.
// Kind 17 went back to CaseDispatcher.java under the names it reads there; its lenses.* imports
// (ItemState, LensCarouselMapper, LensSelection, NotDownloadedItem, ProgressMapper, SelectedItem,
// UnselectedItem) are left here.
// The original class header is kept below as it was.
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.camera2.CameraAccessException;
import android.util.Base64;
import android.util.Rational;

import app.camera.CaptureSettings;

import com.belrorix.camerakit.internal.TracingUtils;
import com.belrorix.camerakit.internal.LensDebugMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import lenses.ArBarEffect;
import lenses.ArBarPresenter;
import lenses.ArBarUseCase;
import lenses.ArBarView;
import lenses.ArrayCombiner;
import lenses.ArrayFunctionAdapter;
import lenses.AssetSource;
import lenses.AssetUri;
import lenses.AvailabilityUseCase;
import lenses.AvailabilityView;
import lenses.BackpressuredStream;
import lenses.BundledLensesCarouselUseCase;
import lenses.BundledLensesResult;
import lenses.BundledResultMapper;
import lenses.CallbackDispatcher;
import app.lens2.CameraComponent;
import lenses.CameraResult;
import lenses.CarouselAction;
import lenses.CarouselConfiguration;
import app.lens2.ItemSnapshot;
import app.lens2.CloseButtonMapper;
import app.lens2.CodecUtils;
import lenses.CompletedStream;
import lenses.Completion;
import lenses.CompletionStream;
import lenses.Component;
import app.lens2.ComponentHolder;
import lenses.ComponentProvider;
import lenses.ComponentSettings;
import lenses.CtaTextBinder;
import lenses.CtaTextProvider;
import lenses.CtaView;
import lenses.DebugInfoCombiner;
import lenses.DebugInfoEvent;
import lenses.DebugInfoMapper;
import lenses.DebugInfoRequested;
import lenses.DebugStateMapper;
import lenses.DebugToggleAction;
import lenses.DebugView;
import lenses.DebugViewPresenter;
import lenses.DefaultArBarUseCase;
import lenses.DefaultCameraUseCase;
import lenses.DelayTimer;
import lenses.DeviceDependentAssetFactory;
import app.lens2.DispatchCallback;
import lenses.DisposeSignal;
import lenses.EffectPredicate;
import lenses.EffectsProcessor;
import lenses.ElapsedClock;
import lenses.EmptyCollection;
import lenses.EmptyResult;
import lenses.EmptyStream;
import app.lens2.Observable;
import app.lens2.FilterSource;
import lenses.FrameCounter;
import lenses.FrameCountingConsumer;
import lenses.FrameSource;
import lenses.FrameTimestampMapper;
import lenses.FunctionDefaults;
import lenses.GroupLensRequest;
import lenses.GroupLensRequestBuilder;
import app.lens2.GrpcLensRepository;
import lenses.HiddenDebugInfo;
import lenses.HiddenResults;
import lenses.HideAction;
import app.lens2.InProgressState;
import app.lens2.IoFunction;
import lenses.ItemState;
import app.lens2.LandmarkersDataHandler;
import lenses.LensAction;
import lenses.LensApplyResult;
import app.lens2.LensAsset;
import lenses.LensCarouselMapper;
import app.lens2.LensConfigBuilder;
import lenses.LensCore;
import lenses.LensCoreMapper;
import app.lens2.LensCtaFeature;
import lenses.LensEvent;
import app.lens2.LensId;
import lenses.LensIdMatcher;
import lenses.LensIdPredicate;
import lenses.LensInfo;
import lenses.LensInfoProvider;
import lenses.LensInfoStream;
import lenses.LensProto;
import app.lens2.LensResult;
import lenses.LensSelection;
import app.lens2.ServiceConfigUtil;
import lenses.LensServiceStub;
import lenses.LensState;
import lenses.LensStatus;
import lenses.LensTimingTracker;
import app.lens2.LensTransforms;
import lenses.LensTurnedOffEvent;
import app.lens2.LifecycleDebugFunction;
import lenses.LoadingTimeMapper;
import lenses.NotDownloadedItem;
import lenses.NotLoadedState;
import lenses.OffsetStream;
import lenses.OrganicResult;
import lenses.OrganicSwitch;
import lenses.OrganicSwitchStream;
import lenses.ParentComponent;
import lenses.PredicateFilter;
import lenses.ProgressMapper;
import lenses.PromptResult;
import lenses.PromptTask;
import lenses.ReadyState;
import app.lens2.RemoteAssetDescriptor;
import lenses.RemoteAssetResolver;
import lenses.ResultEmitter;
import lenses.ResultsPresenter;
import lenses.ResultsSelector;
import app.lens2.RpcChannel;

import app.lens2.ScanObservable;
import lenses.SchedulerProvider;
import lenses.SelectedItem;
import lenses.ServiceStub;
import lenses.ShowAction;
import lenses.SideEffectStream;
import lenses.SingleValueStream;
import lenses.StreamAction;
import lenses.StreamLambdas;
import lenses.StreamSource;
import lenses.StreamSupplier;
import lenses.StubHandle;
import app.lens2.Subscriber;
import lenses.TaskScheduler;
import lenses.TimerThenStream;
import lenses.TimingResultMapper;
import app.lens2.TitleMapper;
import app.lens2.TransformerFactory;
import app.lens2.TurnedOnState;
import app.lens2.TypeMatcher;
import app.lens2.RpcCalls;
import lenses.UnselectedItem;
import lenses.ViewStubInflation;
import app.lens2.ZipObservable;

/**
 * Holds up to three captured values and runs the callback selected by {@code kind} on them.
 */
public final class CaseDispatcher implements concurrent.Session.Callback, sync.Dispatcher.Task, app.core.EventStore.Transaction, app.media.Recorder.Listener, tasks.Continuation, IoFunction, Source, Subscriber {
    /**
     * Branch selector that every constructor fixes to its own constant; switch branches and
     * default arms read it, so a kind with no explicit case falls into the method's default
     * branch.
     */
    public final int kind;
    /**
     * The three captured values, in constructor argument order; their real types depend on kind,
     * and each branch casts them back, so pairing a kind with other types fails with
     * ClassCastException at the cast.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Works only from its argument, not from kind or the captured fields: any object passed in
     * must be a PlaybackListener, otherwise the cast throws.
     */
    @Override
    public void notifyResult(Object obj) {
        ((app.lens2.PlaybackListener) obj).notifyChanged();
    }

    /**
     * Event-store callbacks run with a database (kinds 3 and 4) or a result cursor (kind 5 and the
     * default branch, which the kind 6 constructor selects) as obj; results are a row id, null, or
     * ClientMetrics.
     */
    @Override
    public Object apply(Object obj) {
        // Both reasons are fetched up front because two branches share them: MAX_RETRIES_REACHED
        // is logged by the pruning branch and matches stored code 4, and CACHE_FULL is logged on a
        // full store and matches code 2.
        final metrics.LogEventDropped.Reason reason = metrics.LogEventDropped.Reason.MAX_RETRIES_REACHED;
        final metrics.LogEventDropped.Reason reason2 = metrics.LogEventDropped.Reason.CACHE_FULL;
        switch (this.kind) {
            case 3: {
                // Kind 3 writes one event and returns its new row id as a Long, or -1 when storage
                // is full and nothing is inserted.
                final app.core.EventStore eventStore = (app.core.EventStore) this.first;
                final Combiner.Event event = (Combiner.Event) this.second;
                final Combiner.TransportContext transportContext = (Combiner.TransportContext) this.third;
                final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) obj;
                // Used bytes are page_count times page_size, and reaching the limit counts as
                // full: 1000 pages of 4096 bytes is 4,096,000, so a limit of exactly 4,096,000
                // drops the event with CACHE_FULL and a count of 1.
                boolean storageFull = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong() * eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() >= eventStore.config.getMaxStorageSizeInBytes();
                if (storageFull) {
                    eventStore.logDrop(1L, reason2, event.getTransportName());
                    return -1L;
                }
                // An existing transport context row is reused by id; otherwise a new row is
                // inserted and the row id returned by insert becomes the event's context_id.
                final Long contextId = eventStore.findContextId(sqLiteDatabase, transportContext);
                long longValue;
                if (contextId != null) {
                    longValue = contextId;
                } else {
                    final ContentValues contentValues = new ContentValues();
                    contentValues.put("backend_name", transportContext.getBackendName());
                    contentValues.put("priority", Integer.valueOf(scheduling.PriorityMapping.map(transportContext.getPriority())));
                    // A new context starts with next_request_ms 0, and extras are written only
                    // when present, as Base64 with flag 0 (Base64.DEFAULT).
                    contentValues.put("next_request_ms", 0);
                    if (transportContext.getExtras() != null) {
                        contentValues.put("extras", Base64.encodeToString(transportContext.getExtras(), 0));
                    }
                    longValue = sqLiteDatabase.insert("transport_contexts", null, contentValues);
                }
                final int maxBlobByteSizePerRow = eventStore.config.getMaxBlobByteSizePerRow();
                final byte[] bytes2 = event.getPayload().bytes;
                // Payloads at or under the per-row limit stay inline in the events row; with a
                // limit of 100, a 100-byte payload is inline and a 101-byte one is chunked,
                // leaving an empty blob in events.payload.
                final boolean inline = bytes2.length <= maxBlobByteSizePerRow;
                final ContentValues contentValues2 = new ContentValues();
                contentValues2.put("context_id", longValue);
                contentValues2.put("transport_name", event.getTransportName());
                contentValues2.put("timestamp_ms", event.getTimestampMs());
                contentValues2.put("uptime_ms", event.getUptimeMs());
                contentValues2.put("payload_encoding", event.getPayload().encoding.name);
                contentValues2.put("code", event.getCode());
                // New events start with zero attempts; the kind 4 branch deletes rows whose
                // num_attempts has reached 16.
                contentValues2.put("num_attempts", 0);
                contentValues2.put("inline", inline);
                contentValues2.put("payload", inline ? bytes2 : new byte[0]);
                final long insert = sqLiteDatabase.insert("events", null, contentValues2);
                if (!inline) {
                    // Payloads too large for one row are split into numbered chunks.
                    for (int ceil = (int) Math.ceil(bytes2.length / (double) maxBlobByteSizePerRow), i = 1; i <= ceil; ++i) {
                        // Chunk i covers bytes from (i-1)*max up to min(i*max, length): 250 bytes
                        // with max 100 give ceil(2.5) = 3 chunks, [0,100), [100,200) and
                        // [200,250), numbered 1 to 3 so that kind 5 can read them back in order.
                        final byte[] copyOfRange = Arrays.copyOfRange(bytes2, (i - 1) * maxBlobByteSizePerRow, Math.min(i * maxBlobByteSizePerRow, bytes2.length));
                        final ContentValues contentValues3 = new ContentValues();
                        contentValues3.put("event_id", insert);
                        contentValues3.put("sequence_num", i);
                        contentValues3.put("bytes", copyOfRange);
                        sqLiteDatabase.insert("event_payloads", null, contentValues3);
                    }
                }
                // Each metadata entry becomes one row tied to the event id; keys and values are
                // cast to String, so other value types throw here after the event row has already
                // been inserted.
                for (Map.Entry entry : Collections.unmodifiableMap(event.getMetadata()).entrySet()) {
                    final ContentValues contentValues4 = new ContentValues();
                    contentValues4.put("event_id", insert);
                    contentValues4.put("name", (String) entry.getKey());
                    contentValues4.put("value", (String) entry.getValue());
                    sqLiteDatabase.insert("event_metadata", null, contentValues4);
                }
                return insert;
            }
            case 4: {
                // Kind 4 runs the given statement first and then the given query, so the query
                // sees the statement's effect; each result row supplies a count (column 0) and a
                // transport name (column 1) to log as MAX_RETRIES_REACHED drops, and only after
                // that counting are rows with 16 or more attempts deleted.
                final app.core.EventStore eventStore2 = (app.core.EventStore) this.first;
                final String s = (String) this.second;
                final String s2 = (String) this.third;
                final SQLiteDatabase sqLiteDatabase2 = (SQLiteDatabase) obj;
                Objects.requireNonNull(eventStore2);
                sqLiteDatabase2.compileStatement(s).execute();
                final Cursor rawQuery = sqLiteDatabase2.rawQuery(s2, null);
                try {
                    while (rawQuery.moveToNext()) {
                        eventStore2.logDrop(rawQuery.getInt(0), reason, rawQuery.getString(1));
                    }
                } finally {
                    // The cursor is closed even if logDrop throws partway through the rows.
                    rawQuery.close();
                }
                sqLiteDatabase2.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }
            case 5: {
                // Kind 5 turns every cursor row into a StoredEvent with the captured transport
                // context and appends it to the caller's list in cursor order; the list is the
                // output and the method returns null.
                final app.core.EventStore eventStore3 = (app.core.EventStore) this.first;
                final List<app.core.StoredEvent> list = (List<app.core.StoredEvent>) this.second;
                final Combiner.TransportContext transportContext2 = (Combiner.TransportContext) this.third;
                final Cursor cursor = (Cursor) obj;
                Objects.requireNonNull(eventStore3);
                // Columns read per row: 0 id, 1 transport name, 2 timestamp, 3 uptime, 4 encoding
                // name, 5 inline payload, 6 code (nullable), 7 inline flag, where any non-zero
                // value means inline.
                while (cursor.moveToNext()) {
                    final long long1 = cursor.getLong(0);
                    final boolean inline = cursor.getInt(7) != 0;
                    final Combiner.Event.Builder eventBuilder = Combiner.Event.builder();
                    eventBuilder.setTransportName(cursor.getString(1));
                    eventBuilder.setTimestampMs(cursor.getLong(2));
                    eventBuilder.setUptimeMs(cursor.getLong(3));
                    if (inline) {
                        final String string = cursor.getString(4);
                        // A null encoding name falls back to EMPTY_ENCODING, in both the inline
                        // and the chunked path.
                        final codec.Encoding encoding = (string == null) ? app.core.EventStore.EMPTY_ENCODING : new codec.Encoding(string);
                        final byte[] blob = cursor.getBlob(5);
                        eventBuilder.setPayload(new Combiner.EncodedPayload(encoding, blob));
                    } else {
                        final String string2 = cursor.getString(4);
                        final codec.Encoding encoding2 = (string2 == null) ? app.core.EventStore.EMPTY_ENCODING : new codec.Encoding(string2);
                        // Chunks are fetched ordered by sequence_num, the numbering kind 3 writes,
                        // so joining them restores the payload; this query goes through
                        // getDatabase(), not the cursor.
                        final Cursor query = eventStore3.getDatabase().query("event_payloads", new String[] { "bytes" }, "event_id = ?", new String[] { String.valueOf(long1) }, null, null, "sequence_num");
                        byte[] array2;
                        try {
                            final ArrayList<byte[]> list2 = new ArrayList<>();
                            // Two passes: the first sums chunk sizes to size the array exactly,
                            // the second copies each chunk at a running offset. Chunks of 100, 100
                            // and 50 give a 250-byte array filled at offsets 0, 100 and 200; with
                            // no chunk rows the payload is empty.
                            int length2 = 0;
                            while (query.moveToNext()) {
                                final byte[] blob2 = query.getBlob(0);
                                list2.add(blob2);
                                length2 += blob2.length;
                            }
                            final byte[] array3 = new byte[length2];
                            int n = 0;
                            for (int i2 = 0; i2 < list2.size(); ++i2) {
                                final byte[] array4 = list2.get(i2);
                                System.arraycopy(array4, 0, array3, n, array4.length);
                                n += array4.length;
                            }
                            array2 = array3;
                        } finally {
                            query.close();
                        }
                        eventBuilder.setPayload(new Combiner.EncodedPayload(encoding2, array2));
                    }
                    // The code column is optional, so the builder's code field is set only for
                    // non-null values and stays unset otherwise.
                    if (!cursor.isNull(6)) {
                        final Integer value = cursor.getInt(6);
                        ((Combiner.EventBase.Builder) eventBuilder).code = value;
                    }
                    final Combiner.Event build = eventBuilder.build();
                    list.add(new app.core.StoredEvent(long1, transportContext2, build));
                }
                return null;
            }
            default: {
                // The default branch, selected by the kind 6 constructor, groups drop counts by
                // transport name from cursor rows (0 name, 1 reason code, 2 count) into the
                // caller's map, then builds ClientMetrics from those groups, global state, storage
                // size and flags.
                final app.core.EventStore eventStore4 = (app.core.EventStore) this.first;
                final Map<String, List<metrics.LogEventDropped>> map = (Map<String, List<metrics.LogEventDropped>>) this.second;
                final metrics.ClientMetrics.Builder clientMetricsBuilder = (metrics.ClientMetrics.Builder) this.third;
                final Cursor cursor2 = (Cursor) obj;
                Objects.requireNonNull(eventStore4);
                while (cursor2.moveToNext()) {
                    final String string3 = cursor2.getString(0);
                    final int int1 = cursor2.getInt(1);
                    // Stored reason codes 1..6 map to drop reasons; anything else is unknown.
                    metrics.LogEventDropped.Reason reason3 = metrics.LogEventDropped.Reason.REASON_UNKNOWN;
                    // Code 0 stays REASON_UNKNOWN silently, while any value outside 0 to 6,
                    // negatives included, is logged as an error and also becomes REASON_UNKNOWN;
                    // for example code 3 gives PAYLOAD_TOO_BIG.
                    if (int1 != 0) {
                        if (int1 == 1) {
                            reason3 = metrics.LogEventDropped.Reason.MESSAGE_TOO_OLD;
                        } else if (int1 == 2) {
                            reason3 = reason2;
                        } else if (int1 == 3) {
                            reason3 = metrics.LogEventDropped.Reason.PAYLOAD_TOO_BIG;
                        } else if (int1 == 4) {
                            reason3 = reason;
                        } else if (int1 == 5) {
                            reason3 = metrics.LogEventDropped.Reason.INVALID_PAYLOD;
                        } else if (int1 == 6) {
                            reason3 = metrics.LogEventDropped.Reason.SERVER_ERROR;
                        } else {
                            logging.Logging.e("SQLiteEventStore", "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", int1);
                        }
                    }
                    final long long2 = cursor2.getLong(2);
                    // Lists are created lazily per name, so repeated names append to one list, and
                    // entries already in the caller's map are extended rather than replaced.
                    if (!map.containsKey(string3)) {
                        map.put(string3, new ArrayList<metrics.LogEventDropped>());
                    }
                    final List<metrics.LogEventDropped> list3 = map.get(string3);
                    // The builder only holds the reason and count, which are read straight back
                    // into a new LogEventDropped.
                    final metrics.LogEventDropped.Builder builder = new metrics.LogEventDropped.Builder();
                    builder.reason = reason3;
                    builder.count = long2;
                    final long count = builder.count;
                    final metrics.LogEventDropped.Reason reason4 = builder.reason;
                    list3.add(new metrics.LogEventDropped(count, reason4));
                }
                // Every map entry becomes one TransportEvents in the builder's sources, in the
                // map's iteration order, including entries that were in the map before this call.
                for (final Map.Entry<String, List<metrics.LogEventDropped>> entry2 : map.entrySet()) {
                    final metrics.TransportEvents.Builder transportEventsBuilder = new metrics.TransportEvents.Builder();
                    transportEventsBuilder.name = entry2.getKey();
                    transportEventsBuilder.events = entry2.getValue();
                    final String name = transportEventsBuilder.name;
                    // The list is wrapped in an unmodifiable view of the same list held in the
                    // map.
                    final List<metrics.LogEventDropped> list4 = Collections.unmodifiableList(transportEventsBuilder.events);
                    final metrics.TransportEvents transportEvents = new metrics.TransportEvents(name, list4);
                    clientMetricsBuilder.sources.add(transportEvents);
                }
                final long now = eventStore4.clock.now();
                // Global metrics come from a second transaction run through the store with the
                // current clock time passed to GlobalLogStateMapper.
                clientMetricsBuilder.global = (metrics.GlobalMetrics) eventStore4.runTransaction(new app.core.GlobalLogStateMapper(now, 0));
                final metrics.StorageMetrics.Builder storageMetricsBuilder = new metrics.StorageMetrics.Builder();
                final metrics.StorageSize.Builder storageSizeBuilder = new metrics.StorageSize.Builder();
                final long simpleQueryForLong = eventStore4.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                // Used size is page_size times page_count: 4096 times 250 pages is 1,024,000
                // bytes. The maximum comes from StoreConfigs.DEFAULT, not from the store's own
                // config.
                storageSizeBuilder.used = eventStore4.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * simpleQueryForLong;
                storageSizeBuilder.max = ((app.core.EventStoreConfigValue) app.core.StoreConfigs.DEFAULT).maxStorageSizeInBytes;
                final long used = storageSizeBuilder.used;
                final long max2 = storageSizeBuilder.max;
                storageMetricsBuilder.size = new metrics.StorageSize(used, max2);
                final metrics.StorageSize size2 = storageMetricsBuilder.size;
                clientMetricsBuilder.storage = new metrics.StorageMetrics(size2);
                clientMetricsBuilder.flags = eventStore4.config2.get();
                // The returned metrics wrap the accumulated sources in an unmodifiable list;
                // global, storage and flags are passed as set above.
                return new metrics.ClientMetrics(clientMetricsBuilder.global, Collections.unmodifiableList(clientMetricsBuilder.sources), clientMetricsBuilder.storage, clientMetricsBuilder.flags);
            }
        }
    }

    /**
     * Builds a stream or value from the captured objects and the argument o for each listed kind;
     * the default branch serves the kind 28 constructor and any kind with no explicit case.
     */
    @Override
    public Object handleCase(Object o) {
        switch (this.kind) {
            case 27: {
                final Observable viewStub = (Observable) this.first;
                final LensConfigBuilder lensConfigBuilder = (LensConfigBuilder) this.second;
                final SchedulerProvider schedulers = (SchedulerProvider) this.third;
                final LensDebugMode lensesDebugMode = (LensDebugMode) o;
                // INTERNAL_DEBUG selects the camera debug layout, and every other mode, null
                // included, selects the studio lens debug layout.
                final int layout = (lensesDebugMode == LensDebugMode.INTERNAL_DEBUG) ? com.rendania.halftime.R.layout.lenses_camera_debug_view : com.rendania.halftime.R.layout.lenses_studio_lens_debug_view;
                final ParentComponent parentComponent = lensConfigBuilder.parentComponent;
                if (parentComponent == null) {
                    // Kotlin's uninitialized-property helper always throws, so the throw null that
                    // follows is never reached; an unset parentComponent ends here with that
                    // exception.
                    Intrinsics.throwUninitializedPropertyAccessException("parentComponent");
                    throw null;
                }
                // The inflated debug view is observed and unsubscribed on the main thread.
                return viewStub.compose(ViewStubInflation.inflate(layout, DebugView.class, true, ((CameraComponent) parentComponent).viewFactory, false, true, false)).observeOn(schedulers.mainThread()).unsubscribeOn(schedulers.mainThread());
            }
            case 26: {
                final Observable translucentHolderSignal = (Observable) this.first;
                final Observable colorSpecObservable = (Observable) this.second;
                final CarouselConfiguration configuration = (CarouselConfiguration) this.third;
                // Kind 26 pairs the two signals through zipToPairs, maps each pair with
                // CloseButtonMapper given o and the configuration, and drops consecutive equal
                // results.
                return Combiner.ReactiveUtilsKt.zipToPairs(translucentHolderSignal, colorSpecObservable).map(new CloseButtonMapper(o, configuration, 0)).distinctUntilChanged();
            }
            case 25: {
                final LensId lensId = (LensId) this.first;
                final LensCore lensCore = (LensCore) this.second;
                final DefaultCameraUseCase useCase = (DefaultCameraUseCase) this.third;
                // Kind 25 uses the lens status o. A null lensId completes at once; InProgressState
                // applies the lens through the processor and wraps the Completion; ReadyState
                // waits 250 ms on the computation scheduler and then runs DispatchCallback;
                // NotLoadedState completes; any other status throws NoWhenBranchMatchedException.
                final LensStatus status = (LensStatus) o;
                if (lensId != null) {
                    if (status instanceof InProgressState) {
                        final Completion<LensApplyResult> completion = lensCore.getConfig().processor().apply(lensId);
                        Objects.requireNonNull(completion);
                        return new CompletionStream(completion);
                    }
                    if (Intrinsics.areEqual(status, ReadyState.INSTANCE)) {
                        final TimeUnit unit = TimeUnit.MILLISECONDS;
                        final TaskScheduler scheduler = useCase.schedulers.computation();
                        Objects.requireNonNull(unit, "unit is null");
                        Objects.requireNonNull(scheduler, "scheduler is null");
                        final DelayTimer timer = new DelayTimer(250L, unit, scheduler);
                        final DispatchCallback callback = new DispatchCallback(lensCore, lensId);
                        return new TimerThenStream<>(timer, callback);
                    }
                    if (!Intrinsics.areEqual(status, NotLoadedState.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return CompletedStream.INSTANCE;
            }
            case 23: {
                final LandmarkersDataHandler handler = (LandmarkersDataHandler) this.first;
                final SchedulerProvider qualifiedSchedulers = (SchedulerProvider) this.second;
                final TransformerFactory responseTransformer = (TransformerFactory) this.third;
                final StubHandle stub = (StubHandle) o;
                // Kind 23 maps each element of the handler's stubs through a CapturedLambda that
                // holds the schedulers, the transformer, the handler and the stub handed in as o.
                return handler.stubs.flatMapSingle(new app.camera.CapturedLambda(qualifiedSchedulers, responseTransformer, handler, stub));
            }
            case 22: {
                final Observable viewStub = (Observable) this.first;
                final SchedulerProvider schedulers = (SchedulerProvider) this.second;
                final ComponentProvider componentProvider = (ComponentHolder) this.third;
                final Boolean ngsEnabled = (Boolean) o;
                // Kind 22: o selects the NGS or the plain AR bar layout, so a null o throws on
                // unboxing, and inflation is subscribed on the main thread with the view factory
                // of the component cast to CameraComponent.
                return viewStub.subscribeOn(schedulers.mainThread())
                        .compose(ViewStubInflation.inflate(ngsEnabled.booleanValue()
                        ? com.rendania.halftime.R.layout.lenses_camera_ar_bar_view_ngs
                        : com.rendania.halftime.R.layout.lenses_camera_ar_bar_view, ArBarView.class, true,
                        ((CameraComponent) (Component) componentProvider.component()).viewFactory, false, false, false));
            }
            case 21: {
                final DebugViewPresenter presenter = (DebugViewPresenter) this.first;
                final LensCore lensCore = (LensCore) this.second;
                final LensInfo lens = (LensInfo) this.third;
                final LensAction action = (LensAction) o;
                Observable result;
                // Kind 21: a DebugInfoRequested action races two sources. One pairs frames,
                // through timeoutWithDefault, with the frame rate starting at 0.0. The other ticks
                // every second from zero on the computation scheduler, switches to LensCoreMapper
                // output and combines it with the lens info stream through DebugInfoCombiner. Any
                // other action yields a single HiddenDebugInfo.
                if (action instanceof DebugInfoRequested) {
                    result = Observable.race(
                            Observable.combineLatest(CodecUtils.timeoutWithDefault(((FrameSource) lensCore.getCameraSettings()).frames(), 0L, null, 3), ((Observable) presenter.frameRate.getValue()).startWith(0.0), StreamLambdas.PAIR_COMBINER),
                            Observable.combineLatest(Observable.interval(0L, 1L, TimeUnit.SECONDS, presenter.schedulers.computation()).switchMap(new LensCoreMapper(lensCore, 6)),
                                    (LensInfoStream) ((LensInfoProvider) presenter.lensInfoProvider).observe(lens), new DebugInfoCombiner(lens, 0)));
                } else {
                    final HiddenDebugInfo hidden = HiddenDebugInfo.INSTANCE;
                    result = new SingleValueStream<>(hidden);
                }
                return result;
            }
            case 20: {
                final Observable viewStubProvider = (Observable) this.first;
                final LensCtaFeature lensCtaFeature = (LensCtaFeature) this.second;
                final SchedulerProvider schedulers = (SchedulerProvider) this.third;
                final Integer configurationKey = (Integer) o;
                // Kind 20 looks up o in layoutByVariant, and a missing key (or null o) falls back
                // to the default CTA layout; the view is then bound to the CTA text provider and
                // observed and unsubscribed on the main thread.
                final Integer layout = lensCtaFeature.layoutByVariant.get(configurationKey);
                final Observable view = viewStubProvider.compose(ViewStubInflation.inflate(layout == null ? com.rendania.halftime.R.layout.lenses_camera_cta_view
                        : layout.intValue(), CtaView.class, true, ((CameraComponent) lensCtaFeature.ctaSubject).viewFactory, false, true, false)).subscribeOn(schedulers.mainThread());
                final CtaTextProvider lensAttachmentCtaTextProvider = ((CameraComponent) lensCtaFeature.ctaSubject).lensAttachmentCtaTextProvider;
                return view.compose(new CtaTextBinder(lensAttachmentCtaTextProvider)).observeOn(schedulers.mainThread()).unsubscribeOn(schedulers.mainThread());
            }
            case 19: {
                final ResultsPresenter presenter = (ResultsPresenter) this.first;
                final Observable hideActions = (Observable) this.second;
                final Observable shownResults = (Observable) this.third;
                final ShowAction showAction = (ShowAction) o;
                // Kind 19 zips two sources index by index: a running count, seeded with 0 and
                // filtered, over the shown and hide actions, and the shown results merged with the
                // hide actions; each pair goes to DispatchCallback with the presenter and this
                // ShowAction.
                final Observable actions = presenter.shownActions.mergeWith(hideActions);
                final Integer seed = 0;
                final StreamLambdas accumulator = StreamLambdas.COUNT_ACCUMULATOR;
                Objects.requireNonNull(seed, "seed is null");
                final ScanObservable scan = new ScanObservable<>(actions, seed, accumulator);
                final FilterSource filtered = new FilterSource<>(scan);
                final Observable results = shownResults.mergeWith(hideActions);
                final OffsetStream offset = new OffsetStream<>(results, 0);
                final DispatchCallback callback = new DispatchCallback(presenter, showAction);
                final ArrayCombiner combiner = new ArrayCombiner<>(callback);
                final StreamSource[] sources = {filtered, offset};
                return new ZipObservable<>(sources, combiner);
            }
            case 18: {
                final Observable actions = (Observable) this.first;
                final DebugViewPresenter presenter = (DebugViewPresenter) this.second;
                final Observable debugInfoActions = (Observable) this.third;
                final LensCore lensCore = (LensCore) o;
                // Kind 18 merges three streams for lensCore o: DebugToggleAction items, passed
                // through a side-effect stage, made distinct and switched through LensCoreMapper
                // into debug state; visible lens events switched into LifecycleDebugFunction; and
                // DebugInfoEvent items switched through CallbackDispatcher and then
                // DebugInfoMapper.
                final Observable toggles = app.support.ObservableBindingKt.withClassKey(DebugToggleAction.class, 0, actions.filter(new TypeMatcher<>(DebugToggleAction.class, 1)));
                final EmptyCollection<Object> empty = EmptyCollection.EMPTY;
                final StreamLambdas completeAction = StreamLambdas.COMPLETE_ACTION;
                final collect.ListCollector collector = new collect.ListCollector(empty);
                return Observable.merge(new SideEffectStream<>(toggles, collector, completeAction).distinctUntilChanged().switchMap(new LensCoreMapper(lensCore, 4)).map(DebugStateMapper.INSTANCE),
                        lensCore.getConfig().events().filter(LensTransforms.IS_VISIBLE).switchMap(new LifecycleDebugFunction(presenter, lensCore, debugInfoActions)),
                        app.support.ObservableBindingKt.withClassKey(DebugInfoEvent.class, 0, lensCore.getConfig().events().filter(new TitleMapper(11))).switchMap(new CallbackDispatcher(presenter, lensCore)).switchMap(new DebugInfoMapper(debugInfoActions, 11)));
            }
            case 15: {
                final ResultsSelector shownResults = (ResultsSelector) this.first;
                final ResultsSelector editRequestedResults = (ResultsSelector) this.second;
                final Observable stream = (Observable) this.third;
                final CarouselAction action = (CarouselAction) o;
                Observable result;
                // Kind 15: a ShowAction switches the selected results through CallbackDispatcher
                // with the edit-requested selector and the stream, a HideAction yields one
                // HiddenResults, and any other action yields an empty stream.
                if (action instanceof ShowAction) {
                    result = ((Observable) shownResults.select(action)).switchMap(new CallbackDispatcher(editRequestedResults, stream));
                } else if (action instanceof HideAction) {
                    final HiddenResults hidden = HiddenResults.INSTANCE;
                    result = new SingleValueStream<>(hidden);
                } else {
                    result = EmptyStream.INSTANCE;
                }
                return result;
            }
            case 14: {
                final RemoteAssetResolver resolver = (RemoteAssetResolver) this.first;
                final LensAsset asset = (LensAsset) this.second;
                final LensInfo lens = (LensInfo) this.third;
                final AssetUri uri = (AssetUri) o;
                // Kind 14 builds a remote descriptor from the asset's type mapped by the resolver,
                // the asset id, the lens id and the URI o.
                return new RemoteAssetDescriptor(resolver.toAssetType(asset.type), asset.id, AssetSource.REMOTE, lens.id, uri);
            }
            case 13: {
                final LensTimingTracker tracker = (LensTimingTracker) this.first;
                final LensCore lensCore = (LensCore) this.second;
                final DisposeSignal disposeSignal = (DisposeSignal) this.third;
                final LensState turnedOn = (TurnedOnState) o;
                // Kind 13 takes the start time when the lens turns on. turnedOff emits once, on
                // this lens's turn-off event or the dispose signal, as the elapsed time, and is
                // replayed so each later subscriber receives the same value.
                final long startTime = tracker.clock.convertDuration(TimeUnit.MILLISECONDS);
                final LensId lensId = turnedOn.lensId;
                final Observable turnedOff = Observable.race(lensCore.getConfig().events().ofType(LensTurnedOffEvent.class).filter(new LensIdPredicate(lensId, 2)).map(new TypeMatcher<>(Object.class, 0)), disposeSignal).take(1L)
                        .map(new app.core.ElapsedTimeMapper(tracker, startTime)).replay(1).autoConnect();
                // Only the first distinct frame timestamp before turn-off becomes a loading time,
                // and take(1) limits it to one.
                final Observable loadingTimes = tracker.frames.map(FrameTimestampMapper.INSTANCE).distinctUntilChanged().replay(1).autoConnect().map(new LoadingTimeMapper(tracker)).takeUntil(turnedOff).map(TimingResultMapper.INSTANCE).take(1L);
                final FrameCounter frameCounter = new FrameCounter(0);
                final Observable frames = ((FrameSource) lensCore.getCameraSettings()).frames().throttleLatest(tracker.throttleWindow, tracker.throttleUnit);
                final FrameCountingConsumer consumer = new FrameCountingConsumer(frameCounter, tracker);
                final StreamAction action = FunctionDefaults.EMPTY_ACTION;
                Objects.requireNonNull(frames);
                final Observable countedFrames = new SideEffectStream<>(frames, consumer, action).mergeWith(turnedOff);
                final Observable lensProcessingTimings = new OffsetStream<>(countedFrames, 0).doOnNext(new CallbackDispatcher(tracker, frameCounter)).share();
                final Observable<LensEvent> lensEvents = tracker.lensEvents.filter(new LensIdPredicate(lensId, 3));
                final LensIdMatcher matcher = new LensIdMatcher<>(lensId);
                // The four sources are combined through LensIdMatcher, and take(1) ends the stream
                // after the first combined result.
                return Observable.combineLatestArray(new ArrayFunctionAdapter(matcher), false, BackpressuredStream.BUFFER_SIZE, turnedOff, loadingTimes, lensProcessingTimings, lensEvents).take(1L);
            }
            case 12: {
                return EmptyStream.INSTANCE;
            }
            case 10: {
                final ArBarPresenter presenter = (ArBarPresenter) this.first;
                final ArBarUseCase arBarUseCase = (DefaultArBarUseCase) this.second;
                final OrganicSwitch switchToOrganic = (OrganicSwitch) this.third;
                final CameraResult cameraResult = (CameraResult) o;
                Observable result;
                if (cameraResult instanceof LensResult) {
                    // An absent effects processor fails here with NullPointerException before any
                    // stream is built.
                    Objects.requireNonNull((EffectsProcessor) presenter.effectsProcessor);
                    // Kind 10: a LensResult maps effect selections against the distinct AR bar
                    // state, keeps those passing EffectPredicate and maps them by size; an
                    // OrganicResult yields OrganicSwitchStream over an empty source; any other
                    // result throws NoWhenBranchMatchedException.
                    final Observable effectStream = com.belrorix.camerakit.internal.MediaUtils.mapToIndexed(EmptyStream.INSTANCE.ofType(ArBarEffect.class).switchMap(new effects.EffectSelector(presenter)), arBarUseCase.state().distinctUntilChanged());
                    final EffectPredicate predicate = EffectPredicate.INSTANCE;
                    result = effectStream.filter(new PredicateFilter(predicate, 1)).map(mapping.Mappers.SIZE_MAPPER);
                } else {
                    if (!(cameraResult instanceof OrganicResult)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    final Observable empty = EmptyStream.INSTANCE;
                    result = new OrganicSwitchStream<>(switchToOrganic, empty);
                }
                return result;
            }
            case 9: {
                final AtomicLong repeatCount = (AtomicLong) this.first;
                final DeviceDependentAssetFactory factory = (DeviceDependentAssetFactory) this.third;
                // Exponential backoff: the delay is 2 to the power of the counter's previous value
                // in seconds, so calls give 1, 2, 4 and then 8 seconds. From a count of 63 the
                // double exceeds the long range and the cast yields Long.MAX_VALUE.
                final long delay = (long) Math.pow(2.0, repeatCount.getAndIncrement());
                return Observable.timer(delay, TimeUnit.SECONDS, factory.schedulers.computation());
            }
            default: {
                final Boolean forceShow = (Boolean) this.first;
                final BundledLensesResult result = (BundledLensesResult) this.second;
                final BundledLensesCarouselUseCase useCase = (BundledLensesCarouselUseCase) this.third;
                final Boolean needToKeepBundledLenses = (Boolean) o;
                // Unboxing o throws NullPointerException on null before any branch runs; a null
                // forceShow fails the same way at the if.
                needToKeepBundledLenses.booleanValue();
                Observable stream;
                // forceShow emits the unfiltered result once, and a null result fails with "item
                // is null". Otherwise, if keeping bundled lenses, the filtered snapshot is emitted
                // first and the BundledResultMapper output follows after the use case's delay;
                // else only the filtered snapshot is emitted.
                if (forceShow) {
                    Objects.requireNonNull(result, "item is null");
                    stream = new SingleValueStream<>(result);
                } else if (needToKeepBundledLenses) {
                    final Observable delayed = Observable.timer(useCase.delay, useCase.delayUnit, useCase.schedulers.computation()).map(new BundledResultMapper(result));
                    stream = delayed.startWith(com.belrorix.camerakit.internal.CameraKitUtils.withFilteredLenses((ItemSnapshot) result));
                } else {
                    final ItemSnapshot carouselResult = com.belrorix.camerakit.internal.CameraKitUtils.withFilteredLenses((ItemSnapshot) result);
                    stream = new SingleValueStream<>(carouselResult);
                }
                return stream;
            }
        }
    }

    /**
     * Kind 0 hands focus and metering work to the controller's executor with the completer and
     * returns a label string at once. Every other kind, kind 1 included, opens a capture session
     * and returns a label naming the opener.
     */
    @Override
    public Object startCapture(concurrent.Session.Completer completer) throws CameraAccessException {
        switch (this.kind) {
            case 0: {
                final FocusMeteringController controller = (FocusMeteringController) this.first;
                final CaptureSettings settings = (CaptureSettings) this.second;
                final Rational aspectRatio = (Rational) this.third;
                controller.executor.execute(new FocusMeteringTask(controller, completer, settings, aspectRatio));
                return "startFocusAndMetering";
            }
            default: {
                final CaptureSessionOpener opener = (CaptureSessionOpener) this.first;
                final session.SessionHolder sessionHolder = (session.SessionHolder) this.second;
                final surface.SurfaceConfig surfaceConfig = (surface.SurfaceConfig) this.third;
                // The check and the store of the completer happen under the opener's lock, so a
                // second call on the same opener fails checkState; the completer is stored before
                // createCaptureSession runs.
                synchronized (opener.lock) {
                    util.Checks.checkState(opener.openCompleter == null, "The openCaptureSessionCompleter can only set once!");
                    opener.openCompleter = completer;
                    sessionHolder.device.createCaptureSession(surfaceConfig);
                    return "openCaptureSession[session=" + opener + "]";
                }
            }
        }
    }

    /**
     * Ignores its task argument and kind. A failed or null fetch yields FALSE; a successful
     * activation whose field c equals the fetched one yields FALSE without storing. Otherwise the
     * fetched value is put into activatedConfigs and ThrottleContinuation runs on success using
     * the fetcher's executor.
     */
    @Override
    public Object then(tasks.Task task) {
        final app.lens.tasks.RemoteConfigFetcher remoteConfigFetcher = (app.lens.tasks.RemoteConfigFetcher) this.first;
        final tasks.Task fetchedTask = (tasks.Task) this.second;
        final tasks.Task activatedTask = (tasks.Task) this.third;
        Objects.requireNonNull(remoteConfigFetcher);
        tasks.Task result;
        if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
            final com.google.firebase.remoteconfig.internal.a_2 fetched = (com.google.firebase.remoteconfig.internal.a_2) fetchedTask.getResult();
            if (activatedTask.isSuccessful()) {
                final com.google.firebase.remoteconfig.internal.a_2 activated = (com.google.firebase.remoteconfig.internal.a_2) activatedTask.getResult();
                if (activated != null && fetched.c.equals(activated.c)) {
                    return tasks.Tasks.immediate(Boolean.FALSE);
                }
            }
            result = remoteConfigFetcher.activatedConfigs.put(fetched).onSuccessTask(remoteConfigFetcher.executor, new app.lens.tasks.ThrottleContinuation(remoteConfigFetcher, 1));
        } else {
            result = tasks.Tasks.immediate(Boolean.FALSE);
        }
        return result;
    }

    /**
     * Kind 8, used by then.
     */
    public CaseDispatcher(app.lens.tasks.RemoteConfigFetcher remoteConfigFetcher, tasks.Task fetchedTask, tasks.Task activatedTask) {
        this.kind = 8;
        this.first = remoteConfigFetcher;
        this.second = fetchedTask;
        this.third = activatedTask;
    }

    /**
     * Kind 28 reaches the default branch of handleCase.
     */
    public CaseDispatcher(Boolean forceShow, BundledLensesResult result, BundledLensesCarouselUseCase useCase) {
        this.kind = 28;
        this.first = forceShow;
        this.second = result;
        this.third = useCase;
    }

    /**
     * The counter is held by reference, so each call on this instance advances the same AtomicLong
     * and lengthens the next delay.
     */
    public CaseDispatcher(AtomicLong repeatCount, String name, DeviceDependentAssetFactory factory) {
        this.kind = 9;
        this.first = repeatCount;
        this.second = name;
        this.third = factory;
    }

    public CaseDispatcher(Observable viewStubProvider, LensCtaFeature lensCtaFeature, SchedulerProvider schedulers) {
        this.kind = 20;
        this.first = viewStubProvider;
        this.second = lensCtaFeature;
        this.third = schedulers;
    }

    public CaseDispatcher(Observable translucentHolderSignal, Observable colorSpecObservable, CarouselConfiguration configuration) {
        this.kind = 26;
        this.first = translucentHolderSignal;
        this.second = colorSpecObservable;
        this.third = configuration;
    }

    public CaseDispatcher(Observable viewStub, SchedulerProvider schedulers, ComponentHolder componentHolder) {
        this.kind = 22;
        this.first = viewStub;
        this.second = schedulers;
        this.third = componentHolder;
    }

    public CaseDispatcher(Observable actions, DebugViewPresenter presenter, Observable debugInfoActions) {
        this.kind = 18;
        this.first = actions;
        this.second = presenter;
        this.third = debugInfoActions;
    }

    public CaseDispatcher(Observable viewStub, LensConfigBuilder lensConfigBuilder, SchedulerProvider schedulers) {
        this.kind = 27;
        this.first = viewStub;
        this.second = lensConfigBuilder;
        this.third = schedulers;
    }

    public CaseDispatcher(ArBarPresenter presenter, DefaultArBarUseCase arBarUseCase, OrganicSwitch switchToOrganic) {
        this.kind = 10;
        this.first = presenter;
        this.second = arBarUseCase;
        this.third = switchToOrganic;
    }

    public CaseDispatcher(LensTimingTracker tracker, LensCore lensCore, DisposeSignal disposeSignal) {
        this.kind = 13;
        this.first = tracker;
        this.second = lensCore;
        this.third = disposeSignal;
    }

    public CaseDispatcher(LensId lensId, LensCore lensCore, DefaultCameraUseCase useCase) {
        this.kind = 25;
        this.first = lensId;
        this.second = lensCore;
        this.third = useCase;
    }

    public CaseDispatcher(LandmarkersDataHandler handler, SchedulerProvider qualifiedSchedulers, TransformerFactory responseTransformer) {
        this.kind = 23;
        this.first = handler;
        this.second = qualifiedSchedulers;
        this.third = responseTransformer;
    }

    public CaseDispatcher(ResultsPresenter presenter, Observable hideActions, Observable shownResults) {
        this.kind = 19;
        this.first = presenter;
        this.second = hideActions;
        this.third = shownResults;
    }

    public CaseDispatcher(RemoteAssetResolver resolver, LensAsset asset, LensInfo lens) {
        this.kind = 14;
        this.first = resolver;
        this.second = asset;
        this.third = lens;
    }

    public CaseDispatcher(DebugViewPresenter presenter, LensCore lensCore, LensInfo lens) {
        this.kind = 21;
        this.first = presenter;
        this.second = lensCore;
        this.third = lens;
    }

    public CaseDispatcher(ResultsSelector shownResults, ResultsSelector editRequestedResults, Observable stream) {
        this.kind = 15;
        this.first = shownResults;
        this.second = editRequestedResults;
        this.third = stream;
    }

    public CaseDispatcher(LensInfo lens, AvailabilityUseCase availabilityUseCase, AvailabilityView availabilityView) {
        this.kind = 12;
        this.first = lens;
        this.second = availabilityUseCase;
        this.third = availabilityView;
    }


    /**
     * Kind 4 executes both strings as given, with no bound arguments.
     */
    public CaseDispatcher(app.core.EventStore eventStore, String statement, String query) {
        this.kind = 4;
        this.first = eventStore;
        this.second = statement;
        this.third = query;
    }

    /**
     * Kind 5 appends rebuilt events to this list in place.
     */
    public CaseDispatcher(app.core.EventStore eventStore, List events, Combiner.TransportContext transportContext) {
        this.kind = 5;
        this.first = eventStore;
        this.second = events;
        this.third = transportContext;
    }

    /**
     * Kind 6 reaches the default branch of apply; the map and the builder are filled in place.
     */
    public CaseDispatcher(app.core.EventStore eventStore, Map droppedEvents, metrics.ClientMetrics.Builder clientMetricsBuilder) {
        this.kind = 6;
        this.first = eventStore;
        this.second = droppedEvents;
        this.third = clientMetricsBuilder;
    }

    public CaseDispatcher(app.core.EventStore eventStore, Combiner.Event event, Combiner.TransportContext transportContext) {
        this.kind = 3;
        this.first = eventStore;
        this.second = event;
        this.third = transportContext;
    }

    /**
     * Kind 1 reaches the default branch of startCapture and ties the opener to its session holder.
     */
    public CaseDispatcher(CaptureSessionOpener opener, session.SessionHolder sessionHolder, surface.SurfaceConfig surfaceConfig) {
        this.kind = 1;
        this.first = opener;
        this.second = sessionHolder;
        this.third = surfaceConfig;
    }

    public CaseDispatcher(FocusMeteringController controller, CaptureSettings settings, Rational aspectRatio) {
        this.kind = 0;
        this.first = controller;
        this.second = settings;
        this.third = aspectRatio;
    }

    public CaseDispatcher(app.lens2.PlaybackListener.EventTime eventTime, source.LoadInfo loadInfo, tracks.MediaData mediaData) {
        this.kind = 7;
        this.first = eventTime;
        this.second = loadInfo;
        this.third = mediaData;
    }
}
