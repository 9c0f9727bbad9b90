package app.lens2;

public final class MethodDescriptorBuilder<ReqT, RespT> {

    public com.belrorix.camerakit.internal.b5_2 methodType;
    public String fullMethodName;
    public MessageMarshaller<ReqT> requestMarshaller;
    public MessageMarshaller<RespT> responseMarshaller;
    public boolean idempotent;
    public boolean responseMarshalled;
    public boolean requestMarshalled;

    public RpcMethodDescriptor<ReqT, RespT> build() {
        return new RpcMethodDescriptor<>(
                methodType,
                fullMethodName,
                requestMarshaller,
                responseMarshaller,
                null,
                requestMarshalled,
                responseMarshalled,
                idempotent);
    }
}
