package app.lens2;

import dispatch.SharedUtils;

public class InterceptedChannel extends RpcChannel {
    public final RpcChannel delegate;
    public final ChannelInterceptor interceptor;

    public InterceptedChannel(RpcChannel delegate, ChannelInterceptor interceptor) {
        this.delegate = delegate;
        SharedUtils.requireNonNull(interceptor, "interceptor");
        this.interceptor = interceptor;
    }

    @Override
    public <ReqT, RespT> RpcCall newCall(RpcMethod<ReqT, RespT> method, ComponentSettings callOptions) {
        return this.interceptor.newCall(method, callOptions, this.delegate);
    }

    @Override
    public String getServiceName() {
        return this.delegate.getServiceName();
    }
}
