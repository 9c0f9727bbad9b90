package app.lens2;

import io.grpc.Status;

/** Hands the status a call closes with to a callback, then passes the close on to the listener. */
public final class CallbackListener extends ForwardingCall {
    public final ExtensionCallback<Status, UnitValue> callback;

    public CallbackListener(ExtensionCallback<Status, UnitValue> callback, ClientCallListener delegate) {
        super(delegate);
        this.callback = callback;
    }

    @Override
    public void onClose(Status status, Metadata trailers) {
        this.callback.invoke(status);
        super.onClose(status, trailers);
    }
}
