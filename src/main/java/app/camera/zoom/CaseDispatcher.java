package app.camera.zoom;

import io.grpc.CallOptions;
import io.grpc.StatusRuntimeException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import java.util.concurrent.TimeUnit;
import com.belrorix.camerakit.internal.CameraKitUtils;
import app.lens2.BaseValueProvider;
import app.lens2.Flowable;
import app.lens2.FunctionSelector;
import app.lens2.IoFunction;
import app.lens2.LensCore2;
import app.lens2.LensTag2;
import app.lens2.Observable;
import app.lens2.ProcessorOutputs;
import app.lens2.QueryCriteriaById;
import app.lens2.SourceObservable2;
import com.belrorix.camerakit.internal.TracingUtils;
import java.util.Objects;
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

// Every kind but 2, 11, 17 and 24 (kinds 0, 1, 3-10, 12-16, 18-23, 25-28, that is startCapture, notifyResult, apply,
// handleCase and then whole, with their constructors), the original class header and the imports only
// they use, were moved with their lines to CaseDispatcherCases.java (stays on build/excluded.txt):
// each needs names found nowhere in the tree or still out of the build (see that file). This file
// keeps kind 2 (call, now execute), kind 11 (emit) and kind 29 (subscribeTo, LensLookupFunction's lens fetch,
// back from GroupLensEmitter, a written copy) and kind 24 (handleCase, here
// IoFunction's apply2; the camera use case's lens request on a lens core, LensTaskFunction kind 22's
// LensSelectionMapper: DefaultCameraUseCase is ProcessorOutputs and its lensRepository clock, CameraAction
// BaseValueProvider, ApplyLensAction LensTag2 and its origin tag, LensQuery QueryCriteriaById,
// BackpressuredStream Flowable and its adapter SourceObservable2, LensResultFilters.NON_EMPTY
// FunctionSelector.IS_NON_EMPTY_LIST, FirstLensMapper FunctionSelector.LIST_FIRST_ITEM; LensQueryErrors
// and playback.LensApplyFunction are written) and kind 17 (apply2, the carousel presenter's
// LensItemMapper, a lens's download status as its carousel item's loading state; LensCarouselMapper is the
// presenter, CarouselPresenter, LensInfo Lens2, LensSelection CacheBase2, LensStatus DescriptorHolder with
// NotLoadedState EmptyValue and ReadyState EmptyState18 (as LensFilterOperator kind 15 makes them),
// SingleValueStream ScalarSingle, BackpressuredStream Flowable with its adapter SourceObservable2,
// ProgressMapper SharedFunction.STEP_21; the item states are the AbstractProvider states that TypeMapper2
// kind 9 reads: NotDownloadedItem NoOpTransform, SelectedItem Idle6, UnselectedItem EmptyProvider).
// Move a kind back with its lines.
// sync.Dispatcher.Task is transport-runtime's SynchronizationGuard.CriticalSection (as in
// DispatchTask); Emitter and TaskEmitter are SingleEmitter; r66 is gRPC's StatusRuntimeException.
/**
 * Holds up to three captured values and runs the callback selected by {@code kind} on them.
 */
public final class CaseDispatcher implements SynchronizationGuard.CriticalSection, Source, Subscriber, IoFunction {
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

    // handleCase in the first commit: IoFunction's apply2.
    @Override
    public Object apply2(Object o) {
        switch (this.kind) {
            case 17: {
                final Lens2 lens = (Lens2) this.second;
                final app.lens2.CacheBase2 selectedLensId = (app.lens2.CacheBase2) this.third;
                final app.lens2.DescriptorHolder status = (app.lens2.DescriptorHolder) o;
                Observable result;
                if (Intrinsics.areEqual(status, app.lens2.EmptyValue.INSTANCE)) {
                    final app.lens2.NoOpTransform item = app.lens2.NoOpTransform.INSTANCE;
                    result = new app.lens2.ScalarSingle<>(item);
                } else if (status instanceof app.lens2.InProgressState) {
                    final Flowable progress = ((app.lens2.InProgressState) status).progress;
                    Objects.requireNonNull(progress);
                    result = new SourceObservable2<>(progress).map(app.lens2.SharedFunction.STEP_21);
                } else {
                    // Status must be not-loaded, in-progress or ready; anything else throws le7.
                    if (!Intrinsics.areEqual(status, app.lens2.EmptyState18.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // A ready lens is shown as selected only when its id equals the current
                    // selection.
                    final app.lens2.AbstractProvider state = Intrinsics.areEqual(lens.id, selectedLensId) ? app.lens2.Idle6.idle : app.lens2.EmptyProvider.INSTANCE;
                    result = new app.lens2.ScalarSingle<>(state);
                }
                return result;
            }
            case 24: {
                final ProcessorOutputs useCase = (ProcessorOutputs) this.first;
                final BaseValueProvider action = (BaseValueProvider) this.second;
                final LensId lensId = (LensId) this.third;
                final LensCore2 lensCore = (LensCore2) o;
                // Only ApplyLensAction (LensTag2) is accepted; any other CameraAction throws
                // ClassCastException here.
                final LensTag2 applyAction = (LensTag2) action;
                final LensId actionLensId = applyAction.lensId;
                final boolean reapply = applyAction.reapply;
                final String origin = applyAction.tag;
                final QueryCriteriaById query = new QueryCriteriaById(actionLensId);
                final Flowable lensResults = useCase.clock.query(query);
                Objects.requireNonNull(lensResults);
                // Only non-empty query results pass, reduced to their first lens; errors are
                // replaced by LensQueryErrors instead of ending the stream.
                final Observable results = TracingUtils.traceSingle(new SourceObservable2<>(lensResults).filter(FunctionSelector.IS_NON_EMPTY_LIST).map(FunctionSelector.LIST_FIRST_ITEM), Intrinsics.stringPlus("LOOK:", "DefaultCameraUseCase:resultsWhenWithLens")).onErrorReturn(lenses.LensQueryErrors.INSTANCE);
                query.toString();
                // switchMap drops the apply for an earlier result once a newer one arrives.
                return results.switchMap(new playback.LensApplyFunction(reapply, lensCore, useCase, lensId, origin));
            }
        }
        // The other kinds were moved with their lines to CaseDispatcherCases.java.
        throw new IllegalStateException("CaseDispatcher kind " + this.kind);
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
            emitter.isRecoverable(exception);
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

    public CaseDispatcher(app.lens2.CarouselPresenter mapper, Lens2 lens, app.lens2.CacheBase2 selectedLensId) {
        this.kind = 17;
        this.first = mapper;
        this.second = lens;
        this.third = selectedLensId;
    }

    public CaseDispatcher(ProcessorOutputs useCase, BaseValueProvider action, LensId lensId) {
        this.kind = 24;
        this.first = useCase;
        this.second = action;
        this.third = lensId;
    }

    public CaseDispatcher(LensId lensId, GrpcLensRepository repository, ScopedRequest stub) {
        this.kind = 29;
        this.first = lensId;
        this.second = repository;
        this.third = stub;
    }
}
