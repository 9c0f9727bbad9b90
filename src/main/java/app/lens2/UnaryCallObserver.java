/*
 * Collects the one message of a unary gRPC call and completes the response future when the call
 * closes; a non-OK status fails it with a CallStatusException carrying the status and trailers.
 * Headers are ignored.
 */
package app.lens2;

import io.grpc.Status;

import java.util.Objects;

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
    public final void onClose(Status status, Metadata metadata) {
        if (status.isOk()) {
            if (this.response == null) {
                this.responseObserver.setException(new CallStatusException(Status.INTERNAL.withDescription("No value received for unary call"), metadata));
            }
            this.responseObserver.set(this.response);
            return;
        }
        this.responseObserver.setException(new CallStatusException(status, metadata));
    }

    @Override
    public final void onMessage(Object obj) {
        if (this.response == null) {
            this.response = obj;
            return;
        }
        // A second message throws an INTERNAL status exception at once instead of replacing the
        // first.
        throw Status.INTERNAL.withDescription("More than one value received for unary call").asRuntimeException();
    }
}
