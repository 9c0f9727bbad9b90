/*
 * Collects gRPC method settings in public mutable fields and turns them into an io.grpc
 * MethodDescriptor through grpc's own builder.
 */
package app.lens2;

import io.grpc.MethodDescriptor;

public final class MethodDescriptorBuilder<ReqT, RespT> {

    public MethodDescriptor.MethodType methodType;
    public String fullMethodName;
    public MethodDescriptor.Marshaller<ReqT> requestMarshaller;
    public MethodDescriptor.Marshaller<RespT> responseMarshaller;
    public boolean idempotent;
    public boolean responseMarshalled;
    public boolean requestMarshalled;

    /**
     * Creates a new descriptor on every call. grpc requires the type, the full method name and
     * both marshallers to be non-null.
     */
    public MethodDescriptor<ReqT, RespT> build() {
        return MethodDescriptor.<ReqT, RespT>newBuilder()
                .setType(methodType)
                .setFullMethodName(fullMethodName)
                .setRequestMarshaller(requestMarshaller)
                .setResponseMarshaller(responseMarshaller)
                .setIdempotent(requestMarshalled)
                .setSafe(responseMarshalled)
                .setSampledToLocalTracing(idempotent)
                .build();
    }
}
