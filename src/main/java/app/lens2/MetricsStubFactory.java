package app.lens2;

import io.grpc.CallOptions;

/** Creates the blocking stub of the lens service's metrics calls. */
public final class MetricsStubFactory implements ItemCreator<MetricsStub> {
    @Override
    public MetricsStub create(RpcChannel rpcChannel, CallOptions callOptions) {
        return new MetricsStub(rpcChannel, callOptions);
    }
}
