package app.lens2;

import io.grpc.CallOptions;
import io.grpc.MethodDescriptor;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;

import java.util.concurrent.ExecutionException;

/** Blocking calls over the SDK's channel (gRPC's ClientCalls): one request, its one answer. */
public final class RpcCalls {
    private RpcCalls() {
    }

    /**
     * Starts a unary call, sends the request and waits for its answer; a failed call comes out as
     * a StatusRuntimeException with its status, an interrupt cancels it.
     */
    public static <ReqT, RespT> RespT blockingUnaryCall(RpcChannel channel, MethodDescriptor<ReqT, RespT> method,
                                                        CallOptions callOptions, ReqT request) {
        ServiceConfigUtil call = channel.newCall(method, callOptions);
        GrpcResponseFuture<RespT> future = new GrpcResponseFuture<>(call);
        try {
            call.start(new UnaryCallObserver(future), new Metadata());
            call.request(2);
            call.sendMessage(request);
            call.halfClose();
        } catch (RuntimeException | Error e) {
            call.cancel(null, e);
            throw e;
        }
        try {
            return future.get();
        } catch (InterruptedException e) {
            call.cancel("Thread interrupted", e);
            Thread.currentThread().interrupt();
            throw Status.CANCELLED.withDescription("Thread interrupted").withCause(e).asRuntimeException();
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof StatusRuntimeException) {
                throw (StatusRuntimeException) cause;
            }
            throw Status.UNKNOWN.withDescription("unexpected exception").withCause(cause).asRuntimeException();
        }
    }
}
