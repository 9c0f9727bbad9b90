package app.lens2;

import com.belrorix.camerakit.internal.LensProtos;

import io.grpc.CallOptions;
import io.grpc.StatusRuntimeException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

/** The body of the repository's single-lens stream: one GetGroupLens call per subscriber (zoom/CaseDispatcher's kind 29). */
public final class GroupLensEmitter implements Subscriber {
    public final Object first;
    public final Object second;
    public final Object third;

    public GroupLensEmitter(LensId lensId, GrpcLensRepository repository, ScopedRequest stub) {
        this.first = lensId;
        this.second = repository;
        this.third = stub;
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
                lens = LensProtos.lensFromProto(lensProto, repository.groupId);
            }
            emitter.onSuccess(lens != null ? CollectionsKt.listOf(lens) : CollectionsKt.emptyList());
        } catch (StatusRuntimeException exception) {
            // On a failure the empty result is emitted before the error is passed on.
            emitter.onSuccess(CollectionsKt.emptyList());
            emitter.onError(exception);
        }
    }
}
