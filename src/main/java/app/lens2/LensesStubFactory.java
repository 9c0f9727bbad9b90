package app.lens2;

import io.grpc.CallOptions;

/** Creates the lens service's blocking stub (TypedDispatcher's type 18). */
public final class LensesStubFactory implements ItemCreator<ScopedRequest> {
    @Override
    public ScopedRequest create(RpcChannel rpcChannel, CallOptions componentSettings) {
                return new ScopedRequest(rpcChannel, componentSettings);
    }
}
