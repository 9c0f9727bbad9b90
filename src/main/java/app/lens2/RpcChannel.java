package app.lens2;

import app.lens2.xy3;

public abstract class RpcChannel {
    public abstract <RequestT, ResponseT> xy3 newCall(final RpcMethod<RequestT, ResponseT> method, final ComponentSettings options);

    public abstract String getServiceName();
}
