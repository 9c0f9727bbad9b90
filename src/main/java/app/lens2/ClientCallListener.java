package app.lens2;

import io.grpc.Status;

/** Receives what a call gets back: headers, messages, the close (gRPC's ClientCall.Listener). */
public abstract class ClientCallListener<T> {
    public void onHeaders(Metadata headers) {
    }

    public void onMessage(T message) {
    }

    public void onClose(Status status, Metadata trailers) {
    }

    public void onReady() {
    }
}
