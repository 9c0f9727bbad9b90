package app.lens2;

import io.grpc.CallOptions;
import io.grpc.MethodDescriptor;

/** Stands between a channel and its calls (gRPC's ClientInterceptor). */
public interface ChannelInterceptor {
    <ReqT, RespT> ServiceConfigUtil newCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions, RpcChannel next);
}
