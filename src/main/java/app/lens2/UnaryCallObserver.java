package app.lens2;

import com.belrorix.camerakit.internal.r66;

import java.util.Objects;

/**
 * Collects the single message of a unary call and completes the future when the call closes.
 */
public final class UnaryCallObserver extends ClientCallListener {
    public final GrpcResponseFuture responseObserver;
    public Object response;

    public UnaryCallObserver(GrpcResponseFuture generatedRespObserver) {
        this.responseObserver = generatedRespObserver;
    }

    @Override
    public final void onHeaders(Metadata metadata) {
    }

    @Override
    public final void onClose(CallStatus status, Metadata metadata) {
        if (status.isOk()) {
            if (this.response == null) {
                this.responseObserver.setException(new r66(CallStatus.INTERNAL.withDescription("No value received for unary call"), metadata, true));
            }
            GrpcResponseFuture future = this.responseObserver;
            Object value = this.response;
            Objects.requireNonNull(future);
            // Null in the value slot means "not completed", so a missing response is stored as a
            // marker.
            if (value == null) {
                value = AtomicNode.NULL_VALUE;
            }
            // The swap succeeds only if nothing completed the future yet. Otherwise the earlier
            // result stands.
            if (AtomicNode.ATOMIC_HELPER.casValue(future, null, value)) {
                AtomicNode.complete(future);
                return;
            }
            return;
        }
        this.responseObserver.setException(new r66(status, metadata, true));
    }

    @Override
    public final void onMessage(Object obj) {
        // The first message is kept. A second one is rejected as an internal error.
        if (this.response == null) {
            this.response = obj;
            return;
        }
        throw CallStatus.INTERNAL.withDescription("More than one value received for unary call").asException();
    }
}
