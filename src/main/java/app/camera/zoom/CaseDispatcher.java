package app.camera.zoom;

import io.grpc.StatusRuntimeException;
import app.lens2.SingleEmitter;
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
// keeps kind 2 (call, now execute) and kind 11 (emit). Move a kind back with its lines.
// sync.Dispatcher.Task is transport-runtime's SynchronizationGuard.CriticalSection (as in
// DispatchTask); Emitter and TaskEmitter are SingleEmitter; r66 is gRPC's StatusRuntimeException.
/**
 * Holds up to three captured values and runs the callback selected by {@code kind} on them.
 */
public final class CaseDispatcher implements SynchronizationGuard.CriticalSection, Source {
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
}