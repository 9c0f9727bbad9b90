/*
 * Abstract channel that creates a call for a gRPC method descriptor and options and reports its
 * service name.
 */
package app.lens2;

import io.grpc.CallOptions;
import io.grpc.MethodDescriptor;


public abstract class RpcChannel {
    public abstract <RequestT, ResponseT> ServiceConfigUtil newCall(final MethodDescriptor<RequestT, ResponseT> method, final CallOptions options);

    public abstract String getServiceName();
}
