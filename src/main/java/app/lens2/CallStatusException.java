package app.lens2;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;

/** A call's failure status with the trailers it closed with, in the tree's own Metadata. */
public final class CallStatusException extends StatusRuntimeException {
    public final Metadata trailers;

    public CallStatusException(Status status, Metadata trailers) {
        super(status);
        this.trailers = trailers;
    }
}
