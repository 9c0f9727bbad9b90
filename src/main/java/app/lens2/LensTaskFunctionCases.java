/*
 * A one-argument function whose constructors each store a payload and fix a kind, and whose invoke
 * switches on that kind to decide how to read both its argument and the payload. Many kinds take
 * an LSCoreManagerWrapper argument and register a listener or push data into it, returning
 * UnitValue.INSTANCE. Other kinds build a frame holder, turn profiling results into report
 * streams, record an error, map a shown result, or schedule a cache cleanup. Kind and payload are
 * fixed at construction, so the payload's runtime type must match the cast that its kind's case
 * performs.
 */
package app.lens2;

// Moved out of LensTaskFunction.java (stays on build/excluded.txt): its kinds 0, 2-5, 7, 9-12, 14, 17-19, 21,
// 24, 25 and 28 with their constructors, invoke's cases for them and the
// imports only they use. Each needs classes found nowhere (ValueCallback, FrameHolder, ResultHolder,
// ErrorSink, AnalyticsReporter, LoaderHolder, UriProvider, PlayerHandle, ClearExpiredAction ...) or
// still out (MultiTypeDelegate, MultiTypeProcessor, UriDataRouter, RequestsController ...).
// Kind 2 (UriDataRouter) went back to LensTaskFunction.java with its constructor.
// Kind 11 (AbstractDownloader, i.e. RemoteAssetsProcessor) went back with its constructor.
// Kind 9's constructor (LifecycleBinder) went back; its invoke case is still here.
// Kind 29 (LazyEventHolder, the hint processor; invoke's default) went back with its constructor.
// Kind 13 (AbstractDescriptor, LensModelConsumer's loading states) went back with its constructor.
// Kind 22 (ProcessorOutputs, the camera use case's requests) went back with its constructor.
// The original class header is kept below as it was; invoke's switch holds the moved cases.
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import android.graphics.Bitmap;
import android.os.SystemClock;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.UriResponse;
import com.belrorix.camerakit.internal.ErrorSink;
import com.belrorix.camerakit.internal.JsonSerializer2;
import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import callback.ValueCallback;
import persistence.ClearExpiredAction;
import support.RxLogging;
import app.camera.ui.ActionMapper;

/**
 * Every constructor passes 1 to the superclass and sets exactly one kind; the payload keeps its
 * declared constructor type only through that kind.
 */
public final class LensTaskFunction extends RenderableLambda implements ExtensionCallback {

    /**
     * Picks the case in invoke; for example, the Bitmap constructor sets 0 and the
     * PersistenceResult constructor sets 4.
     */
    public final int kind;
    /**
     * Held as Object and cast inside invoke, so a payload reaching the wrong kind fails with
     * ClassCastException at call time rather than at construction.
     */
    public final Object payload;

    public LensTaskFunction(LensOutputsRepository arg) {
        super(1);
        this.kind = 10;
        this.payload = arg;
    }

    public LensTaskFunction(ErrorSink arg) {
        super(1);
        this.kind = 7;
        this.payload = arg;
    }

    public LensTaskFunction(ResultHolder arg) {
        super(1);
        this.kind = 3;
        this.payload = arg;
    }

    public LensTaskFunction(AnalyticsReporter arg) {
        super(1);
        this.kind = 5;
        this.payload = arg;
    }

    public LensTaskFunction(MultiTypeDelegate arg) {
        super(1);
        this.kind = 28;
        this.payload = arg;
    }

    public LensTaskFunction(DefaultLensesComponent arg) {
        super(1);
        this.kind = 12;
        this.payload = arg;
    }

    public LensTaskFunction(LoaderHolder arg) {
        super(1);
        this.kind = 17;
        this.payload = arg;
    }

    public LensTaskFunction(SourceDispatcher arg) {
        super(1);
        this.kind = 18;
        this.payload = arg;
    }

    public LensTaskFunction(StatusHolder arg) {
        super(1);
        this.kind = 21;
        this.payload = arg;
    }

    /**
     * Kind 0 keeps the bitmap so that invoke can pair it with whatever callback it receives.
     */
    public LensTaskFunction(Bitmap bitmap) {
        super(1);
        this.kind = 0;
        this.payload = bitmap;
    }

    public LensTaskFunction(UriProvider arg) {
        super(1);
        this.kind = 24;
        this.payload = arg;
    }

    public LensTaskFunction(PlayerStateListener arg) {
        super(1);
        this.kind = 14;
        this.payload = arg;
    }

    public LensTaskFunction(SnapRecordingListener snapRecordingListener) {
        super(1);
        this.kind = 19;
        this.payload = snapRecordingListener;
    }

    public LensTaskFunction(PersistenceResult persistenceResult) {
        super(1);
        this.kind = 4;
        this.payload = persistenceResult;
    }

    public LensTaskFunction(RequestsController arg) {
        super(1);
        this.kind = 25;
        this.payload = arg;
    }

    /**
     * The argument's expected type depends on kind: kind 7 takes a Throwable, kind 18 a Number,
     * and many others an LSCoreManagerWrapper. Every case except 18 checks the argument with
     * Intrinsics, which throws on null.
     */
    @Override
    public Object invoke(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                ValueCallback valueCallback = (ValueCallback) obj;
                Intrinsics.checkNotNullParameter(valueCallback, "callback");
                Bitmap bitmap = (Bitmap) this.payload;
                // elapsedRealtimeNanos is a monotonic clock that counts from boot and includes
                // deep sleep, so wall-clock changes do not affect the stamp.
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // Each call builds a new holder with the stored bitmap, the given callback, NaN in
                // both float slots, and the current stamp.
                return new FrameHolder(bitmap, valueCallback, Float.NaN, Float.NaN, elapsedRealtimeNanos);
            case 3:
                ProfilingState profilingState = (ProfilingState) obj;
                Intrinsics.checkNotNullParameter(profilingState, "result");
                // Only a ProfileResult yields reports; any other ProfilingState ends in the
                // ScalarSingle below.
                if (profilingState instanceof ProfileResult) {
                    // A single serializer instance is fetched and used both for parsing and for
                    // writing both reports.
                    JsonSerializer2 jsonSerializer2 = ((ResultHolder) this.payload).serializerProvider.get();
                    ProfileResult profileResult = (ProfileResult) profilingState;
                    // The cpu profile string is parsed into a generic Object, wrapped in a
                    // LatencyReport with the lens id, the holder's user agent and the label "cpu",
                    // then serialized back to JSON; the next line does the same for gpu.
                    String json = jsonSerializer2.toJson(LatencyReport.create(profileResult.lensId, ((ResultHolder) this.payload).userAgent, "cpu", jsonSerializer2.fromJson(profileResult.cpuProfile, Object.class)));
                    String json2 = jsonSerializer2.toJson(LatencyReport.create(profileResult.lensId, ((ResultHolder) this.payload).userAgent, "gpu", jsonSerializer2.fromJson(profileResult.gpuProfile, Object.class)));
                    // The array always holds two reports, cpu at index 0 and gpu at index 1, and
                    // both carry the result's version; fromArray emits them in that order.
                    ProfileReport[] profileReportArr = new ProfileReport[2];
                    CacheBase2 lensId = profileResult.lensId;
                    Intrinsics.checkNotNullExpressionValue(json, "cpuReport");
                    profileReportArr[0] = new ProfileReport(lensId, json, profileResult.version);
                    CacheBase2 lensId2 = profileResult.lensId;
                    Intrinsics.checkNotNullExpressionValue(json2, "gpuReport");
                    profileReportArr[1] = new ProfileReport(lensId2, json2, profileResult.version);
                    return Observable.fromArray(profileReportArr);
                }
                // A result that is not a profile does not fail the stream; it produces a
                // ScalarSingle holding ErrorState.INSTANCE.
                return new ScalarSingle<>(ErrorState.INSTANCE);
            case 4:
                LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) obj;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper, "");
                PersistenceResult persistenceResult = (PersistenceResult) this.payload;
                LensId lensId3 = persistenceResult.lensId;
                int length = persistenceResult.data.length;
                Intrinsics.checkNotNullParameter("DefaultPersistenceProcessor", "tag");
                // Restores the lens's persistent store inside the manager from the saved byte
                // array, keyed by the id field of the lens id.
                lSCoreManagerWrapper.restorePersistentStore(((PersistenceResult) this.payload).lensId.id, ((PersistenceResult) this.payload).data);
                return UnitValue.INSTANCE;
            case 5:
                LSCoreManagerWrapper lSCoreManagerWrapper2 = (LSCoreManagerWrapper) obj;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper2, "$this$postAndAddToDispose");
                AnalyticsReporter analyticsReporter = (AnalyticsReporter) this.payload;
                // A new MultiTypeDelegate wraps the reporter on every invocation, and that
                // wrapper, not the reporter itself, becomes the analytics listener.
                MultiTypeDelegate multiTypeDelegate = new MultiTypeDelegate(analyticsReporter);
                Intrinsics.checkNotNullParameter("DefaultAnalyticsReporter", "tag");
                lSCoreManagerWrapper2.setAnalyticsListener(multiTypeDelegate);
                return UnitValue.INSTANCE;
            case 7:
                // Kind 7 records errors: the throwable is appended to the sink's errors collection
                // and the case always returns Boolean.TRUE.
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "");
                ((ErrorSink) this.payload).errors.add(th);
                return Boolean.TRUE;
            case 9:
                LSCoreManagerWrapper lSCoreManagerWrapper3 = (LSCoreManagerWrapper) obj;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper3, "$this$postAndAddToDispose");
                LifecycleBinder lifecycleBinder = (LifecycleBinder) this.payload;
                // The payload is treated as a LifecycleBinder, wrapped in a new MultiTypeDelegate,
                // and registered as the expressions listener.
                MultiTypeDelegate multiTypeDelegate2 = new MultiTypeDelegate(lifecycleBinder);
                Intrinsics.checkNotNullParameter("DefaultFaceFeaturesReporter", "tag");
                lSCoreManagerWrapper3.setExpressionsListener(multiTypeDelegate2);
                return UnitValue.INSTANCE;
            case 10:
                Signal signal = (Signal) obj;
                Intrinsics.checkNotNullParameter(signal, "shownResult");
                // The returned stream calls O with EditMedia.class on the repository's subject,
                // then x0 with an ActionMapper that holds the shown signal.
                return ((LensOutputsRepository) this.payload).subject.O(EditMedia.class).x0(new ActionMapper(signal));
            case 12:
                Lens2 lens2 = (Lens2) obj;
                Intrinsics.checkNotNullParameter(lens2, "lens");
                ((DefaultLensesComponent) this.payload).getMotionSensor().update(lens2);
                ((DefaultLensesComponent) this.payload).getDownloadPriorityProvider().accept(new SelectedByUser(lens2.lensId, SelectionSource.INSTANCE));
                return UnitValue.INSTANCE;
            case 14:
                PlayerHandle playerHandle = (PlayerHandle) obj;
                Intrinsics.checkNotNullParameter(playerHandle, "");
                PlayerStateListener playerStateListener = (PlayerStateListener) this.payload;
                // The handle is released before the player's listener list is scanned.
                playerHandle.release();
                VideoPlayer videoPlayer = playerHandle.player;
                // Every holder whose listener equals the payload is flagged released and then
                // removed from the player's listeners.
                for (ListenerHolder listenerHolder : videoPlayer.listeners) {
                    if (listenerHolder.listener.equals(playerStateListener)) {
                        listenerHolder.released = true;
                        videoPlayer.listeners.remove(listenerHolder);
                    }
                }
                return UnitValue.INSTANCE;
            case 17:
                AbstractSessionBase abstractSessionBase = (AbstractSessionBase) obj;
                Intrinsics.checkNotNullParameter(abstractSessionBase, "result");
                // Only ShownState5 builds a ShownState; any other session result maps to
                // RectangleMapper2.INSTANCE.
                if (abstractSessionBase instanceof ShownState5) {
                    ShownState5 shownState5 = (ShownState5) abstractSessionBase;
                    float f = shownState5.edits.start;
                    float f2 = shownState5.edits.end;
                    boolean enabled = shownState5.edits.enabled;
                    // The retriever's result is passed on cast to Observable, and the loader's
                    // progress stream is shared as is.
                    Object frameAt = ((VideoFrameRetriever) ((LoaderHolder) this.payload).frameRetriever).getFrameAt(shownState5.media, (Integer) 8);
                    Observable<Float> observable = ((LoaderHolder) this.payload).progress;
                    ViewInsets viewInsets = ViewInsets.DEFAULT;
                    // Trim start, trim end and the enabled flag come straight from the edits;
                    // insets are always ViewInsets.DEFAULT.
                    return new ShownState(f, f2, enabled, (Observable) frameAt, observable, viewInsets);
                }
                return RectangleMapper2.INSTANCE;
            case 18:
                // The argument is an age in milliseconds, taken from any Number through longValue.
                long longValue = ((Number) obj).longValue();
                // Cutoff equals the current time in milliseconds minus the age. For example, a now
                // of 10,000 and an age of 3,000 give a cutoff of 7,000, which is what
                // ClearExpiredAction receives.
                long a = ((DurationConverter) ((SourceDispatcher) this.payload).primary).now(TimeUnit.MILLISECONDS) - longValue;
                LensCacheStore lensCacheStore = (LensCacheStore) ((SourceDispatcher) this.payload).secondary;
                ClearExpiredAction clearExpiredAction = new ClearExpiredAction(lensCacheStore, a);
                // The action is wrapped in a DeferredCompletable and set to run on the store's own
                // scheduler; the completable is returned for the caller to subscribe to.
                CompletableResult completable = new DeferredCompletable(clearExpiredAction).runOn(lensCacheStore.scheduler);
                // The log message includes the computed cutoff, for example clearExpired(7000).
                // The log call's return value is not kept, so the unlogged completable built above
                // is what gets returned.
                RxLogging.log(completable, "SharedPreferencesPersistenceRepository", "clearExpired(" + a + ")", 4);
                return completable;
            case 19:
                LSCoreManagerWrapper lSCoreManagerWrapper6 = (LSCoreManagerWrapper) obj;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper6, "$this$postAndAddToDispose");
                // The payload is set as the snap recording listener directly, with no wrapper.
                lSCoreManagerWrapper6.setSnapRecordingListener((SnapRecordingListener) this.payload);
                return UnitValue.INSTANCE;
            case 21:
                LSCoreManagerWrapper lSCoreManagerWrapper8 = (LSCoreManagerWrapper) obj;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper8, "$this$postAndAddToDispose");
                // StatusHolder is wrapped in a new MultiTypeProcessor, which becomes the lens
                // life-cycle listener.
                MultiTypeProcessor multiTypeProcessor = new MultiTypeProcessor<>((StatusHolder) this.payload);
                Intrinsics.checkNotNullParameter("DefaultFilterApplicator", "tag");
                lSCoreManagerWrapper8.setLensLifeCycleListener(multiTypeProcessor);
                return UnitValue.INSTANCE;
            case 24:
                LSCoreManagerWrapper lSCoreManagerWrapper9 = (LSCoreManagerWrapper) obj;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper9, "");
                // The request id comes from the provider's request, and the response is answered
                // under that id.
                String requestId = ((UriProvider) this.payload).getRequest().id;
                UriProvider uriProvider = (UriProvider) this.payload;
                String contentType = uriProvider.getContentType();
                String eTag = uriProvider.getETag();
                int httpStatus = uriProvider.getHttpStatus();
                byte[] responseBytes = uriProvider.getPayload();
                String redirectUrl = uriProvider.getRedirectUrl();
                Map<String, String> headers = uriProvider.getHeaders();
                // Content type, ETag, HTTP status, body bytes, redirect URL and headers are read
                // one by one from the provider and packed into a single UriResponse.
                lSCoreManagerWrapper9.provideUriResponse(requestId, new UriResponse(contentType, eTag, httpStatus, responseBytes, redirectUrl, headers));
                return UnitValue.INSTANCE;
            case 25:
                LSCoreManagerWrapper lSCoreManagerWrapper10 = (LSCoreManagerWrapper) obj;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper10, "$this$postAndAddToDispose");
                // Registers the controller's clientInterfaceListener field, not the controller
                // itself.
                lSCoreManagerWrapper10.setClientInterfaceListener(((RequestsController) this.payload).clientInterfaceListener);
                return UnitValue.INSTANCE;
            case 28:
                LSCoreManagerWrapper lSCoreManagerWrapper11 = (LSCoreManagerWrapper) obj;
                Intrinsics.checkNotNullParameter(lSCoreManagerWrapper11, "$this$postAndAddToDispose");
                MultiTypeDelegate multiTypeDelegate3 = (MultiTypeDelegate) this.payload;
                // The payload is itself a MultiTypeDelegate and is adapted through a new
                // CallbackAdapter before it is set as the serialized-data listener.
                lSCoreManagerWrapper11.setSerializedDataListener(new CallbackAdapter(multiTypeDelegate3));
                return UnitValue.INSTANCE;
            // The default (kind 29, the hint processor) went back to LensTaskFunction.java.
        }
        // Any kind that no case matches drops out of the switch and throws
        // NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
