/*
 * gRPC-instrumented contract for scheduling a ping callback on a given executor and for creating a
 * RecorderCallback from a method descriptor, metadata and call options.
 */
package app.lens2;

import java.util.concurrent.Executor;

import io.grpc.internal.ClientTransport.PingCallback;

public interface TaskRunner extends io.grpc.InternalInstrumented<io.grpc.InternalChannelz.SocketStats> {
    void schedule(PingCallback work, Executor executor);

    RecorderCallback createCall(io.grpc.MethodDescriptor<?, ?> callSpec, Metadata metadata, io.grpc.CallOptions componentSettings);
}
