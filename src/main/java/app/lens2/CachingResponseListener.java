package app.lens2;

import io.grpc.MethodDescriptor;
import io.grpc.Status;

import com.belrorix.camerakit.internal.NetworkType;

/**
 * The listener of a call that went to the service before the cache (RemoteServiceCall): the answer
 * is passed on; a failed one is replaced by the answer cached for the same request, when there is
 * one that the network state lets the call use.
 */
public final class CachingResponseListener extends ForwardingCall {
    public final RemoteServiceCall call;
    public final MethodDescriptor method;
    public final Object message;
    public final NetworkType networkState;

    public CachingResponseListener(RemoteServiceCall call, MethodDescriptor method, Object message, NetworkType networkState, ClientCallListener responseListener) {
        super(responseListener);
        this.call = call;
        this.method = method;
        this.message = message;
        this.networkState = networkState;
    }

    @Override
    public void onClose(Status status, Metadata trailers) {
        if (status.isOk() || !this.call.readFromCache(this.method, this.message, this.networkState)) {
            super.onClose(status, trailers);
        }
    }
}
