/*
 * Wraps an RpcChannel so that every new call is created by an interceptor, which receives the
 * delegate channel to carry the call on. The service name comes straight from the delegate.
 */
package app.lens2;

import com.google.common.base.Preconditions;

import io.grpc.CallOptions;
import io.grpc.MethodDescriptor;


public class InterceptedChannel extends RpcChannel {
    public final RpcChannel delegate;
    public final ChannelInterceptor interceptor;

    public InterceptedChannel(RpcChannel delegate, ChannelInterceptor interceptor) {
        this.delegate = delegate;
        // Only the interceptor is null-checked, throwing NullPointerException at construction; the
        // delegate is stored unchecked.
        Preconditions.checkNotNull(interceptor, "interceptor");
        this.interceptor = interceptor;
    }

    @Override
    public <ReqT, RespT> ServiceConfigUtil newCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions) {
        return this.interceptor.newCall(method, callOptions, this.delegate);
    }

    @Override
    public String getServiceName() {
        return this.delegate.getServiceName();
    }
}
