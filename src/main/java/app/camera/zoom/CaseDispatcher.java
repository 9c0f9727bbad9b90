package app.camera.zoom;

import io.grpc.CallOptions;
import io.grpc.StatusRuntimeException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.TimeUnit;
import com.belrorix.camerakit.internal.CameraKitUtils;
import app.lens2.DurationConverter;
import app.lens2.ErrorPredicate2;
import app.lens2.EventBuilder;
import app.lens2.GrpcLensRepository;
import app.lens2.Lens2;
import app.lens2.LensGroupMessage;
import app.lens2.LensId;
import app.lens2.Reader;
import app.lens2.RpcCalls;
import app.lens2.RpcChannel;
import app.lens2.ScopedRequest;
import app.lens2.ServiceConfigUtil;
import app.lens2.SingleEmitter;
import app.lens2.Subscriber;
import app.lens2.GrpcMetricPublisher;
import app.lens2.MetricsStub;
import app.lens2.Source;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

// Every kind but 2 and 11 (kinds 0, 1, 3-10, 12-28, that is startCapture, notifyResult, apply,
// handleCase and then whole, with their constructors), the original class header and the imports only
// they use, were moved with their lines to CaseDispatcherCases.java (stays on build/excluded.txt):
// each needs names found nowhere in the tree or still out of the build (see that file). This file
// keeps kind 2 (call, now execute), kind 11 (emit) and kind 29 (subscribeTo, LensLookupFunction's lens fetch,
// back in session 24 from GroupLensEmitter, a written copy). Move a kind back with its lines.
// sync.Dispatcher.Task is transport-runtime's SynchronizationGuard.CriticalSection (as in
// DispatchTask); Emitter and TaskEmitter are SingleEmitter; r66 is gRPC's StatusRuntimeException.
/**
 * Holds up to three captured values and runs the callback selected by {@code kind} on them.
 */
public final class CaseDispatcher implements SynchronizationGuard.CriticalSection, Source, Subscriber {
    /**
     * Fixed by whichever constructor was used. Each branch casts first, second and third to that
     * constructor's parameter types, so an instance works only in the method and branch that
     * handle its kind.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public Object execute() {
        // This method ignores kind and always reads the kind-2 fields; any other instance throws
        // ClassCastException.
        dispatch.ExecutorDispatcher dispatcher = (dispatch.ExecutorDispatcher) first;
        TransportContext transportContext = (TransportContext) second;
        EventInternal event = (EventInternal) third;
        // The event is written before the scheduler is given its transport context.
        dispatcher.writer.persist(transportContext, event);
        dispatcher.scheduler.schedule(transportContext, 1);
        return null;
    }

    @Override
    public void emit(final SingleEmitter emitter) {
        final GrpcMetricPublisher grpcMetricPublisher = (GrpcMetricPublisher) this.first;
        final Iterable iterable = (Iterable) this.second;
        final MetricsStub stub = (MetricsStub) this.third;
        try {
            // The publisher's own clock is passed to the transform.
            Object result = grpcMetricPublisher.transformer.invoke(iterable, stub, grpcMetricPublisher.clock);
            ((SingleEmitter) emitter).onSuccess(result);
        } catch (StatusRuntimeException exception) {
            exception.getMessage();
            ((SingleEmitter) emitter).onError(exception);
        }
    }

    @Override
    public void subscribeTo(ErrorPredicate2 emitter) {
        final LensId lensId = (LensId) this.first;
        final GrpcLensRepository repository = (GrpcLensRepository) this.second;
        final ScopedRequest stub = (ScopedRequest) this.third;
        try {
            final DurationConverter clock = repository.clock;
            final TimeUnit unit = TimeUnit.MILLISECONDS;
            clock.convertDuration(unit);
            Intrinsics.stringPlus("LOOK:", "GrpcLensRepository.getGroupLens[" + lensId.value + ":" + repository.groupId + "]");
            final EventBuilder requestBuilder = LensGroupMessage.newBuilder();
            final String groupId = repository.groupId;
            // copyOnWrite runs before each setter so the builder's message is not shared with one
            // already built.
            requestBuilder.ensureMutable();
            LensGroupMessage.setGroupId((LensGroupMessage) requestBuilder.instance, groupId);
            final String id = lensId.value;
            requestBuilder.ensureMutable();
            LensGroupMessage.setLensId((LensGroupMessage) requestBuilder.instance, id);
            final LensGroupMessage request = (LensGroupMessage) requestBuilder.build();
            final Reader lensProto = RpcCalls.blockingUnaryCall((RpcChannel) stub.origin, ServiceConfigUtil.getGroupLensMethod(), (CallOptions) stub.detail, request).getLens();
            repository.clock.convertDuration(unit);
            Lens2 lens;
            // A response without a lens yields an empty result instead of a singleton list.
            if (lensProto == null) {
                lens = null;
            } else {
                lens = CameraKitUtils.lensFromProto(lensProto, repository.groupId);
            }
            emitter.onSuccess(lens != null ? CollectionsKt.listOf(lens) : CollectionsKt.emptyList());
        } catch (StatusRuntimeException exception) {
            // On a failure the empty result is emitted before the error is passed on.
            emitter.onSuccess(CollectionsKt.emptyList());
            emitter.onError(exception);
        }
    }

    public CaseDispatcher(GrpcMetricPublisher publisher, Iterable events, MetricsStub stub) {
        // Kind 11 is read by emit(), which does not check kind.
        this.kind = 11;
        this.first = publisher;
        this.second = events;
        this.third = stub;
    }

    public CaseDispatcher(dispatch.ExecutorDispatcher dispatcher, TransportContext transportContext, EventInternal event) {
        // Kind 2 is read by execute(), which does not check kind.
        this.kind = 2;
        this.first = dispatcher;
        this.second = transportContext;
        this.third = event;
    }

    public CaseDispatcher(LensId lensId, GrpcLensRepository repository, ScopedRequest stub) {
        this.kind = 29;
        this.first = lensId;
        this.second = repository;
        this.third = stub;
    }
}
